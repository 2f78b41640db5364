/*
 * Serializes a short[] either as a count-prefixed binary array, optionally preceded by its type
 * name, or as a comma-separated text array. When a mapper is supplied, it first converts the
 * incoming object into the short[] to write. A null input is written as null in both modes.
 */
package json.writer;

import java.lang.reflect.Type;
import java.util.function.Function;

public final class ShortArrayWriter
        extends com.alibaba.fastjson2.writer.ObjectWriterPrimitiveImpl {
    public static final ShortArrayWriter INSTANCE = new ShortArrayWriter(null);

    public static final byte[] TYPE_NAME_BYTES = com.alibaba.fastjson2.JSONB.toBytes("[S");
    /**
     * 64-bit FNV hash of the same "[S" name, passed alongside the name bytes when type info is
     * written.
     */
    public static final long TYPE_HASH = com.alibaba.fastjson2.util.Fnv.hashCode64("[S");

    /**
     * Optional conversion from the incoming object to a short[]; INSTANCE has none, so its input
     * must already be a short[].
     */
    public final Function mapper;

    public ShortArrayWriter(Function mapper) {
        this.mapper = mapper;
    }

    @Override
    public final void writeJSONB(
            com.alibaba.fastjson2.JSONWriter jsonWriter, Object object, Object fieldName, Type fieldType, long features) {
        if (object == null) {
            jsonWriter.writeNull();
            return;
        }

        if (jsonWriter.isWriteTypeInfo(object, fieldType)) {
            jsonWriter.writeTypeName(TYPE_NAME_BYTES, TYPE_HASH);
        }

        // The type-info check above sees the original object, and the mapper runs only after it.
        short[] values = (short[]) (mapper != null && object != null ? mapper.apply(object) : object);
        jsonWriter.startArray(values.length);
        for (int i = 0; i < values.length; i++) {
            // Each short is widened to int and written as a 32-bit integer.
            jsonWriter.writeInt32(values[i]);
        }
    }

    @Override
    public final void write(
            com.alibaba.fastjson2.JSONWriter jsonWriter, Object object, Object fieldName, Type fieldType, long features) {
        if (object == null) {
            jsonWriter.writeNull();
            return;
        }

        short[] values = (short[]) (mapper != null ? mapper.apply(object) : object);

        jsonWriter.startArray();
        for (int i = 0; i < values.length; i++) {
            if (i != 0) {
                jsonWriter.writeComma();
            }
            jsonWriter.writeInt32(values[i]);
        }
        jsonWriter.endArray();
    }
}
