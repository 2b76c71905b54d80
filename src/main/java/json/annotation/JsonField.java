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

    /** Reads and writes each field under its JSON name (JsonField or oo0ooOoo_2), others under their own. */
    FieldNamingStrategy NAMER = field -> {
        JsonField name = field.getAnnotation(JsonField.class);
        if (name != null) {
            return name.value();
        }
        oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2 other = field.getAnnotation(oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2.class);
        return other != null ? other.value() : field.getName();
    };
}
