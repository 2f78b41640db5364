package json.writer;

import com.alibaba.fastjson2.JSONWriter;
import com.alibaba.fastjson2.writer.ObjectWriterPrimitiveImpl;

import java.lang.reflect.Type;

/**
 * Writes an Integer value as a number, and null as a number null.
 */
public final class IntegerValueWriter
        extends ObjectWriterPrimitiveImpl {
    public static final IntegerValueWriter INSTANCE = new IntegerValueWriter();

    @Override
    public void write(JSONWriter jsonWriter, Object object, Object fieldName, Type fieldType, long features) {
        jsonWriter.writeInt32((Integer) object);
    }
}
