/*
 * Describes one bean property for JSON writing: its name, ordinal, features, format, label,
 * declared type, and the field or getter it is read from. getFieldValue reads the value, and
 * writeFieldName emits the name. Subclasses decide through writeIfPresent and writeValue whether
 * and how the value is written.
 */
package json.writer;

import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.JSONWriter;
import com.alibaba.fastjson2.writer.ObjectWriter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * Writes one property of a bean, read from its field or its getter, as a named value.
 */
public abstract class PropertyWriter {

    public final String name;
    public final int ordinal;
    public final long features;
    public final String format;
    public final String label;
    public final Type fieldType;
    public final Class fieldClass;
    public final Field field;
    public final Method method;

    public PropertyWriter(String name, int ordinal, long features, String format, String label, Type fieldType, Class fieldClass, Field field, Method method) {
        this.name = name;
        this.ordinal = ordinal;
        this.features = features;
        this.format = format;
        this.label = label;
        this.fieldType = fieldType;
        this.fieldClass = fieldClass;
        this.field = field;
        this.method = method;
        // Access is opened once here, so private fields and getters can be read on every call
        // without opening them again.
        if (field != null) {
            field.setAccessible(true);
        }
        if (method != null) {
            method.setAccessible(true);
        }
    }

    public Object getFieldValue(Object object) {
        try {
            // The field wins when both are set, so one of field or method must be non-null.
            // Reflection failures are wrapped in a JSONException that names the property.
            return field != null ? field.get(object) : method.invoke(object);
        } catch (ReflectiveOperationException e) {
            throw new JSONException("cannot read property " + name, e);
        }
    }

    public void writeFieldName(JSONWriter jsonWriter) {
        jsonWriter.writeName(name);
        // Only the text form writes a colon after the name, giving "name":; the JSONB binary form
        // has no separator.
        if (!jsonWriter.jsonb) {
            jsonWriter.writeColon();
        }
    }

    public ObjectWriter resolveWriter(JSONWriter jsonWriter, Class serializeType) {
        return jsonWriter.getObjectWriter(serializeType);
    }

    public abstract boolean writeIfPresent(JSONWriter jsonWriter, Object object);

    public abstract void writeValue(JSONWriter jsonWriter, Object object);
}
