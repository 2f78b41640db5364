/*
 * Serializes a BigDecimal[] in two encodings. writeJSONB writes null for a null array, adds a type
 * name when the writer asks for one, then writes a count-prefixed binary array of decimals. write
 * emits a bracketed, comma-separated text array instead, and a null array may become an empty one
 * depending on writer features.
 */
package json.writer;

import com.alibaba.fastjson2.JSONWriter.Feature;

import java.lang.reflect.Type;
import java.math.BigDecimal;

public final class BigDecimalArrayWriter
        extends com.alibaba.fastjson2.writer.ObjectWriterPrimitiveImpl {

    public static final BigDecimalArrayWriter INSTANCE = new BigDecimalArrayWriter();

    public static final byte[] TYPE_NAME_BYTES = com.alibaba.fastjson2.JSONB.toBytes("[BigDecimal");

    @Override
    public final void writeJSONB(
            com.alibaba.fastjson2.JSONWriter jsonWriter, Object object, Object fieldName, Type fieldType, long features) {
        if (object == null) {
            jsonWriter.writeNull();
            return;
        }


        // The type name is written only when the writer decides this object needs type info for
        // the declared fieldType.
        if (jsonWriter.isWriteTypeInfo(object, fieldType)) {
            jsonWriter.writeTypeName(TYPE_NAME_BYTES, -2138534155605614069L);
        }

        BigDecimal[] array = (BigDecimal[]) object;
        // The element count goes into the array header, so no endArray call follows the loop.
        jsonWriter.startArray(array.length);
        for (BigDecimal item : array) {
            // Passing 0 features and a null format means no per-element formatting is applied.
            jsonWriter.writeDecimal(item, 0, null);
        }
    }

    @Override
    public final void write(
            com.alibaba.fastjson2.JSONWriter jsonWriter, Object object, Object fieldName, Type fieldType, long features) {
        if (object == null) {
            // With WriteNullListAsEmpty or NullAsDefaultValue enabled a null array prints as [],
            // otherwise as null; the binary path above ignores these features.
            if (jsonWriter.isEnabled(Feature.WriteNullListAsEmpty.mask | Feature.NullAsDefaultValue.mask)) {
                jsonWriter.startArray();
                jsonWriter.endArray();
            } else {
                jsonWriter.writeNull();
            }
            return;
        }

        BigDecimal[] array = (BigDecimal[]) object;
        jsonWriter.startArray();
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                jsonWriter.writeComma();
            }
            jsonWriter.writeDecimal(array[i], 0, null);
        }
        jsonWriter.endArray();
    }
}
