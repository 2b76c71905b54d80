/*
 * Pairs the annotation with NAMER, a Gson FieldNamingStrategy that has to be registered on the
 * GsonBuilder before the names take effect.
 */
package json.annotation;

import com.google.gson.FieldNamingStrategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The name a field has in the server's JSON. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonField {
    String value();

    /** Reads and writes each field under its JsonField name, others under their own (Gson reads a SerializedName first). */
    FieldNamingStrategy NAMER = field -> {
        // Reading the annotation from the Field works because of RUNTIME retention; a field
        // without it keeps its Java name.
        JsonField name = field.getAnnotation(JsonField.class);
        return name != null ? name.value() : field.getName();
    };
}
