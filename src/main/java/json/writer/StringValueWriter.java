/*
 * Writes a value cast to String through writeString in both binary and text modes; it adds no type
 * name, feature handling or null check of its own, and a non-String object fails the cast.
 */
package json.writer;

import java.lang.reflect.Type;

public final class StringValueWriter
        extends com.alibaba.fastjson2.writer.ObjectWriterPrimitiveImpl {
    public static final StringValueWriter INSTANCE = new StringValueWriter();

    @Override
    public final void writeJSONB(com.alibaba.fastjson2.JSONWriter jsonWriter, Object object, Object fieldName, Type fieldType, long features) {
        jsonWriter.writeString((String) object);
    }

    @Override
    public final void write(com.alibaba.fastjson2.JSONWriter jsonWriter, Object object, Object fieldName, Type fieldType, long features) {
        jsonWriter.writeString((String) object);
    }
}
