/*
 * Tests NumericFieldWriter on a bean's Integer and Long fields in fastjson2's text and JSONB
 * output, then parses the bytes back to check the values. ints and longs build writers over the
 * public fields through the two constructor overloads. object writes a named field inside an
 * object through writeIfPresent, and value writes the bare value through writeValue. Most tests
 * run both formats in one loop. Later tests cover the writers that resolveWriter returns and
 * getter failures.
 */
package json.writer;

import static org.junit.Assert.*;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONB;
import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.JSONWriter;
import com.alibaba.fastjson2.JSONWriter.Feature;
import org.junit.Test;

public class NumericFieldWriterTest {

    /**
     * Values come from the public fields; getBad always throws and is only reached by the
     * getter-based writers in getterErrors.
     */
    public static class Bean {
        public Integer i;
        public Long l;

        Bean(Integer i, Long l) {
            this.i = i;
            this.l = l;
        }

        public Integer getBad() {
            throw new IllegalStateException("broken getter");
        }
    }

    /**
     * Name, features and format come first; the field is read through Bean.i with no getter.
     */
    static NumericFieldWriter ints(long features, String format) throws Exception {
        return new NumericFieldWriter("i", 0, features, format, null, Integer.class, Integer.class,
                Bean.class.getField("i"), null) { };
    }

    /**
     * The other overload, with no format, over Bean.l.
     */
    static NumericFieldWriter longs(long features) throws Exception {
        return new NumericFieldWriter(1, features, Long.class, "l", null, null, Bean.class.getField("l"), null) { };
    }

    static JSONWriter out(boolean jsonb, Feature... features) {
        return jsonb ? JSONWriter.ofJSONB(features) : JSONWriter.of(features);
    }

    /**
     * Wraps the field in an object so the parsed result is a JSONObject keyed by the writer's
     * name, and parses with the reader that matches the format.
     */
    static JSONObject object(boolean jsonb, PropertyWriter w, Object bean, Feature... features) {
        JSONWriter jw = out(jsonb, features);
        jw.startObject();
        w.writeIfPresent(jw, bean);
        jw.endObject();
        return jsonb ? JSONB.parseObject(jw.getBytes()) : JSON.parseObject(jw.toString());
    }

    static Object value(boolean jsonb, PropertyWriter w, Object bean) {
        JSONWriter jw = out(jsonb);
        w.writeValue(jw, bean);
        return jsonb ? JSONB.parse(jw.getBytes()) : JSON.parse(jw.toString());
    }

    @Test
    public void integerFieldReadsBack() throws Exception {
        Bean bean = new Bean(-7, null);
        for (boolean jsonb : new boolean[]{false, true}) {
            // A negative value round-trips as an Integer in both formats, as an object field and
            // as a bare value.
            assertEquals(-7, object(jsonb, ints(0, null), bean).get("i"));
            assertEquals(-7, value(jsonb, ints(0, null), bean));
        }
    }

    @Test
    public void integerAsStringAndFormat() throws Exception {
        Bean bean = new Bean(7, null);
        // The mask is given to the writer itself, not the JSONWriter, and still turns the number
        // into the string "7".
        assertEquals("7", object(false, ints(Feature.WriteNonStringValueAsString.mask, null), bean).get("i"));
        assertEquals("7", object(true, ints(0, "string"), bean).get("i"));
        // "%03d" pads in text; the JSONB case shows the format is not applied there and the value
        // stays the number 7.
        assertEquals("007", object(false, ints(0, "%03d"), bean).get("i"));
        assertEquals(7, object(true, ints(0, "%03d"), bean).get("i"));
    }

    @Test
    public void longFieldReadsBackPast53Bits() throws Exception {
        // 2^53 + 1 = 9007199254740993 is the first integer a double cannot hold, so equality shows
        // the value never went through a double.
        Bean bean = new Bean(null, (1L << 53) + 1);
        for (boolean jsonb : new boolean[]{false, true}) {
            assertEquals((1L << 53) + 1, object(jsonb, longs(0), bean).get("l"));
            assertEquals((1L << 53) + 1, value(jsonb, longs(0), bean));
            // browser-compatible quotes unsafe values in text only
            Object safe = jsonb ? (Object) ((1L << 53) + 1) : "9007199254740993";
            assertEquals(safe, object(jsonb, longs(Feature.BrowserCompatible.mask), bean).get("l"));
        }
        // 5 is inside the safe range, so BrowserCompatible leaves it a number; WriteLongAsString
        // on the JSONWriter quotes it anyway.
        assertEquals(5, object(false, longs(Feature.BrowserCompatible.mask), new Bean(null, 5L)).get("l"));
        assertEquals("5", object(false, longs(0), new Bean(null, 5L), Feature.WriteLongAsString).get("l"));
    }

    @Test
    public void nullFields() throws Exception {
        Bean bean = new Bean(null, null);
        for (PropertyWriter w : new PropertyWriter[]{ints(0, null), longs(0)}) {
            String key = w.name;
            // A null value writes nothing and returns false unless a nulls feature is on.
            assertFalse(w.writeIfPresent(JSONWriter.of(), bean));
            assertTrue(object(false, w, bean, Feature.WriteNulls).containsKey(key));
            assertTrue(object(true, w, bean, Feature.WriteNulls).containsKey(key));
            // WriteNullNumberAsZero writes 0 where the field would be null.
            assertEquals(0, object(false, w, bean, Feature.WriteNullNumberAsZero).get(key));
            assertNull(value(false, w, bean));
        }
        // WriteNulls given as a writer feature keeps the key just as it does on the JSONWriter.
        assertTrue(object(false, ints(Feature.WriteNulls.mask, null), bean).containsKey("i"));
    }

    @Test
    public void resolvesWriters() throws Exception {
        JSONWriter jw = JSONWriter.of();
        // For Integer the writer hands back the shared IntegerValueWriter instance.
        assertSame(IntegerValueWriter.INSTANCE, ints(0, null).resolveWriter(jw, Integer.class));
        jw.startArray();
        // Builds one array by hand with commas between parts; the expected text shows null written
        // as null, the String writer quoting, and 2^60 written as a plain number because
        // BrowserCompatible is off.
        IntegerValueWriter.INSTANCE.write(jw, 5, null, null, 0);
        jw.writeComma();
        IntegerValueWriter.INSTANCE.write(jw, null, null, null, 0);
        jw.writeComma();
        ints(0, null).resolveWriter(jw, String.class).write(jw, "s", null, null, 0);
        jw.writeComma();
        longs(0).resolveWriter(jw, Long.class).write(jw, 1L << 60, null, null, 0);
        jw.endArray();
        assertEquals("[5,null,\"s\"," + (1L << 60) + "]", jw.toString());
    }

    @Test
    public void getterErrors() throws Exception {
        java.lang.reflect.Method bad = Bean.class.getMethod("getBad");
        // No field is given, only the getBad method, so every write goes through the throwing
        // getter.
        for (NumericFieldWriter w : new NumericFieldWriter[]{
                new NumericFieldWriter("bad", 0, 0, null, null, Integer.class, Integer.class, null, bad) { },
                new NumericFieldWriter(0, 0, Long.class, "bad", null, null, null, bad) { }}) {
            // IgnoreErrorGetter turns the failure into an absent field.
            assertFalse(w.writeIfPresent(JSONWriter.of(Feature.IgnoreErrorGetter), new Bean(1, 1L)));
            try {
                w.writeIfPresent(JSONWriter.of(), new Bean(1, 1L));
                fail();
            } catch (JSONException e) {
                // Without that feature the getter's IllegalStateException arrives two causes below
                // the JSONException.
                assertTrue(e.getCause().getCause() instanceof IllegalStateException);
            }
        }
    }
}
