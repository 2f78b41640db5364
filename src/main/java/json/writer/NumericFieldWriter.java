/*
 * Writes one Integer or Long property of a bean, with kind fixed by the constructor used: 0 for
 * the Integer form, 1 for the Long form. writeIfPresent reads the value through getFieldValue,
 * then either delegates to writeInt or writeLong, writes a numeric null, or skips the field. Both
 * helpers write the field name first, then quote or format the number according to asString,
 * format and the writer's features. writeValue writes the bare value with no field name.
 */
package json.writer;

import com.alibaba.fastjson2.JSONWriter.Feature;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public abstract class NumericFieldWriter
        extends PropertyWriter {

    // 0 for Integer fields, 1 for Long fields
    public final int kind;
    /**
     * Set from WriteNonStringValueAsString or format "string" in the Integer form, and from
     * BrowserCompatible in the Long form; writeInt always quotes when it is set, while writeLong
     * quotes only values outside the 53-bit range.
     */
    public final boolean asString;

    public NumericFieldWriter(String name, int ordinal, long features, String format, String label, Type fieldType, Class fieldClass, Field field, Method method) {
        super(name, ordinal, features, format, label, fieldType, fieldClass, field, method);
        kind = 0;
        this.asString = (features & Feature.WriteNonStringValueAsString.mask) != 0 || "string".equals(format);
    }

    public NumericFieldWriter(int ordinal, long features, Class valueType, String name, String format, String label, Field field, Method method) {
        super(name, ordinal, features, format, label, valueType, valueType, field, method);
        kind = 1;
        this.asString = (features & Feature.BrowserCompatible.mask) != 0;
    }

    @Override
    public final com.alibaba.fastjson2.writer.ObjectWriter resolveWriter(com.alibaba.fastjson2.JSONWriter jsonWriter, Class serializeType) {
        // For Integer fields the shared IntegerValueWriter is used only when the runtime class
        // equals the declared field class; any other class is looked up on the writer, and Long
        // fields defer to the parent.
        switch (kind) {
            case 0:
                if (serializeType == fieldClass) {
                    return IntegerValueWriter.INSTANCE;
                }
                return jsonWriter.getObjectWriter(serializeType);
            default:
                return super.resolveWriter(jsonWriter, serializeType);
        }
    }

    /**
     * Returns true when something was written. A getter exception is swallowed and the field
     * omitted only if the writer ignores getter errors; otherwise it is rethrown.
     */
    @Override
    public boolean writeIfPresent(com.alibaba.fastjson2.JSONWriter jsonWriter, Object object) {
        boolean writeNulls;
        switch (kind) {
            case 0:
                Integer intField;
                try {
                    intField = (Integer) getFieldValue(object);
                } catch (RuntimeException e) {
                    if (jsonWriter.isIgnoreErrorGetter()) {
                        return false;
                    }
                    throw e;
                }

                if (intField != null) {
                    writeInt(jsonWriter, intField.intValue());
                    return true;
                }

                // Field features and context features are OR-ed, so enabling WriteNulls,
                // NullAsDefaultValue or WriteNullNumberAsZero on either one writes the name plus a
                // numeric null instead of omitting the field.
                writeNulls = ((features | jsonWriter.context.getFeatures())
                        & (Feature.WriteNulls.mask | Feature.NullAsDefaultValue.mask
                        | Feature.WriteNullNumberAsZero.mask)) != 0;

                if (writeNulls) {
                    writeFieldName(jsonWriter);
                    jsonWriter.writeNumberNull();
                    return true;
                }
                return false;
            default:
                Long longField = null;
                try {
                    longField = (Long) getFieldValue(object);
                } catch (RuntimeException e) {
                    if (jsonWriter.isIgnoreErrorGetter()) {
                        return false;
                    }
                    throw e;
                }

                if (longField != null) {
                    writeLong(jsonWriter, longField.longValue());
                    return true;
                }

                writeNulls = ((features | jsonWriter.context.getFeatures())
                        & (Feature.WriteNulls.mask | Feature.NullAsDefaultValue.mask
                        | Feature.WriteNullNumberAsZero.mask)) != 0;

                if (writeNulls) {
                    writeFieldName(jsonWriter);
                    jsonWriter.writeNumberNull();
                    return true;
                }
                return false;
        }
    }

    /**
     * Unlike writeIfPresent, getter exceptions propagate here, and a null Integer goes through
     * writeNumberNull while a null Long goes through writeNull.
     */
    @Override
    public void writeValue(com.alibaba.fastjson2.JSONWriter jsonWriter, Object object) {
        switch (kind) {
            case 0:
                Integer intField = (Integer) getFieldValue(object);
                if (intField == null) {
                    jsonWriter.writeNumberNull();
                } else {
                    jsonWriter.writeInt32(intField.intValue());
                }
                break;
            default:
                Long longField = (Long) getFieldValue(object);
                if (longField == null) {
                    jsonWriter.writeNull();
                } else {
                    jsonWriter.writeInt64(longField.longValue());
                }
                break;
        }
    }

    public final void writeInt(com.alibaba.fastjson2.JSONWriter jsonWriter, int value) {
        writeFieldName(jsonWriter);

        if (asString) {
            jsonWriter.writeString(Integer.toString(value));
            return;
        }

        // A format such as "%05d" turns 42 into the string "00042" in text output; binary output
        // ignores the format and writes the plain int.
        if (format != null) {
            if (format != null && !jsonWriter.jsonb) {
                jsonWriter.writeString(String.format(format, value));
            } else {
                jsonWriter.writeInt32(value);
            }
            return;
        }

        jsonWriter.writeInt32(value);
    }

    public final void writeLong(com.alibaba.fastjson2.JSONWriter jsonWriter, long value) {
        final long WRITE_AS_STRING_FEATURES = Feature.WriteLongAsString.mask
                | Feature.WriteNonStringValueAsString.mask;

        // Either feature, on the field or the context, forces every long to be quoted regardless
        // of its size.
        boolean writeInt53AsString = ((jsonWriter.context.getFeatures()
                | features)
                & WRITE_AS_STRING_FEATURES) != 0;

        writeFieldName(jsonWriter);

        if (!writeInt53AsString) {
            // values beyond the 53-bit safe range are quoted, except in binary output
            boolean browserSafe = value >= -9007199254740991L && value <= 9007199254740991L;
            // With asString set in text output, 9007199254740993 becomes "9007199254740993", while
            // 123 stays a bare number because it is within ±(2^53−1).
            writeInt53AsString = asString && !browserSafe && !jsonWriter.jsonb;
        }

        if (writeInt53AsString) {
            jsonWriter.writeString(Long.toString(value));
            return;
        }

        jsonWriter.writeInt64(value);
    }
}
