package json.writer;

import java.lang.reflect.Type;
import java.math.BigDecimal;

public final class BigDecimalArrayWriter
        extends BaseValueWriter {

    public static final BigDecimalArrayWriter INSTANCE = new BigDecimalArrayWriter();

    public static final byte[] TYPE_NAME_BYTES = json.BinaryEncoding.toBytes("[BigDecimal");

    @Override
    public final void writeBinary(
            json.JsonOutput jsonWriter, Object object, Object fieldName, Type fieldType, long features) {
        if (object == null) {
            jsonWriter.writeNull();
            return;
        }


        boolean writeTypeInfo = jsonWriter.shouldWriteTypeName(object, fieldType);
        if (writeTypeInfo) {
            jsonWriter.writeTypeName(TYPE_NAME_BYTES, -2138534155605614069L);
        }

        BigDecimal[] array = (BigDecimal[]) object;
        jsonWriter.startSizedArray(array.length);
        for (BigDecimal item : array) {
            jsonWriter.writeDecimal(item, 0, null);
        }
    }

    @Override
    public final void write(
            json.JsonOutput jsonWriter, Object object, Object fieldName, Type fieldType, long features) {
        if (object == null) {
            if (jsonWriter.isEnabled(4194368)) {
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
