/*
 * Annotation kept at run time on fields and methods, so reflection-based JSON parsing can read
 * these names while the app runs.
 */
package app.core.data.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The name a field has in JSON (as app.json.annotation.JsonField, under the name these callers import). */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonField {
    String value();

    // Empty unless set, so by default only value counts.
    String[] alternate() default {};
}
