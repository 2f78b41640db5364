package json.writer;

import java.lang.reflect.Type;

public final class StringValueWriter
        extends BaseValueWriter {
    public static final StringValueWriter INSTANCE = new StringValueWriter();

    @Override
    public final void writeBinary(json.JsonOutput jsonWriter, Object object, Object fieldName, Type fieldType, long features) {
        final String value = (String) object;
        jsonWriter.writeString(value);
    }

    @Override
    public final void write(json.JsonOutput jsonWriter, Object object, Object fieldName, Type fieldType, long features) {
        final String value = (String) object;
        jsonWriter.writeString(value);
    }
}
