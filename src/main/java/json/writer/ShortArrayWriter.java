package json.writer;

import java.lang.reflect.Type;
import java.util.function.Function;

public final class ShortArrayWriter
        extends BaseValueWriter {
    public static final ShortArrayWriter INSTANCE = new ShortArrayWriter(null);

    public static final byte[] TYPE_NAME_BYTES = json.BinaryEncoding.toBytes("[S");
    public static final long TYPE_HASH = util.Hashing.hash64("[S");

    public final Function mapper;

    public ShortArrayWriter(Function mapper) {
        this.mapper = mapper;
    }

    @Override
    public final void writeBinary(
            json.JsonOutput jsonWriter, Object object, Object fieldName, Type fieldType, long features) {
        boolean writeTypeInfo = jsonWriter.shouldWriteTypeName(object, fieldType);
        if (writeTypeInfo) {
            jsonWriter.writeTypeName(TYPE_NAME_BYTES, TYPE_HASH);
        }

        short[] values = (short[]) (mapper != null && object != null ? mapper.apply(object) : object);
        jsonWriter.startSizedArray(values.length);
        for (int i = 0; i < values.length; i++) {
            jsonWriter.writeInt32(values[i]);
        }
    }

    @Override
    public final void write(
            json.JsonOutput jsonWriter, Object object, Object fieldName, Type fieldType, long features) {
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
