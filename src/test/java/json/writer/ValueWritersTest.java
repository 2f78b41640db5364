/*
 * Tests the array and string ObjectWriters by writing a value as text through write and as JSONB
 * through writeJSONB, then parsing it back. When the data is written without a class name, JSONB
 * reads arrays back as Lists. With WriteClassName, the bytes carry the type, which the
 * SupportAutoType read uses to rebuild the Java array.
 */
package json.writer;

import static org.junit.Assert.*;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONB;
import com.alibaba.fastjson2.JSONReader;
import com.alibaba.fastjson2.JSONWriter;
import com.alibaba.fastjson2.JSONWriter.Feature;
import com.alibaba.fastjson2.writer.ObjectWriter;
import java.math.BigDecimal;
import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ValueWritersTest {

    static String text(ObjectWriter w, Object value, Feature... features) {
        JSONWriter jw = JSONWriter.of(features);
        w.write(jw, value, null, null, 0);
        return jw.toString();
    }

    /**
     * The field type is given as Object.class, so only WriteClassName, not the declared type, can
     * restore the array class.
     */
    static Object binary(ObjectWriter w, Object value, Feature... features) {
        JSONWriter jw = JSONWriter.ofJSONB(features);
        w.writeJSONB(jw, value, null, Object.class, 0);
        return JSONB.parseObject(jw.getBytes(), Object.class, JSONReader.Feature.SupportAutoType);
    }

    @Test
    public void bigDecimalArrayReadsBack() {
        // The trailing zero in 1.50 and the 20-digit value check precision, since
        // BigDecimal.equals also compares scale; the null checks that elements are skipped
        // correctly.
        BigDecimal[] values = {new BigDecimal("1.50"), null, new BigDecimal("-12345678901234567890.1")};
        List<BigDecimal> list = Arrays.asList(values);
        assertEquals(list, JSON.parseArray(text(BigDecimalArrayWriter.INSTANCE, values), BigDecimal.class));
        assertEquals(list, binary(BigDecimalArrayWriter.INSTANCE, values));
        assertArrayEquals(values, (BigDecimal[]) binary(BigDecimalArrayWriter.INSTANCE, values, Feature.WriteClassName));
    }

    @Test
    public void bigDecimalArrayNullAndEmpty() {
        assertEquals("null", text(BigDecimalArrayWriter.INSTANCE, null));
        // WriteNullListAsEmpty turns a null array into [] in text.
        assertEquals("[]", text(BigDecimalArrayWriter.INSTANCE, null, Feature.WriteNullListAsEmpty));
        assertNull(binary(BigDecimalArrayWriter.INSTANCE, null));
        assertEquals("[]", text(BigDecimalArrayWriter.INSTANCE, new BigDecimal[0]));
    }

    @Test
    public void shortArrayReadsBack() {
        short[] values = {1, -2, Short.MAX_VALUE, Short.MIN_VALUE};
        assertEquals("[1,-2,32767,-32768]", text(ShortArrayWriter.INSTANCE, values));
        // Without a class name, JSONB short values come back as Integers in a List.
        assertEquals(Arrays.asList(1, -2, 32767, -32768), binary(ShortArrayWriter.INSTANCE, values));
        assertArrayEquals(values, (short[]) binary(ShortArrayWriter.INSTANCE, values, Feature.WriteClassName));
    }

    @Test
    public void shortArrayNullEmptyAndMapper() {
        assertEquals("null", text(ShortArrayWriter.INSTANCE, null));
        assertNull(binary(ShortArrayWriter.INSTANCE, null));
        assertEquals("[]", text(ShortArrayWriter.INSTANCE, new short[0]));
        // The mapper turns the buffer into a short[] before writing, so a ShortBuffer writes like
        // an array.
        ShortArrayWriter mapped = new ShortArrayWriter(o -> ((ShortBuffer) o).array());
        ShortBuffer buffer = ShortBuffer.wrap(new short[]{7, 8});
        assertEquals("[7,8]", text(mapped, buffer));
        assertArrayEquals(new short[]{7, 8}, (short[]) binary(mapped, buffer, Feature.WriteClassName));
    }

    @Test
    public void stringReadsBack() {
        // Covers quote and newline escaping plus two-byte and three-byte UTF-8 characters.
        String value = "a \"quoted\"\n\u00e9\u4e2d";
        assertEquals(value, JSON.parse(text(StringValueWriter.INSTANCE, value)));
        assertEquals(value, binary(StringValueWriter.INSTANCE, value));
    }
}
