/*
 * Annotation that gives a field or method a short serialized key; ConfigFieldNamer reads it from
 * fields only.
 */
package ads.settings.model.entity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is required because ConfigFieldNamer looks the annotation up through
 * reflection while Gson is running.
 */
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigKey {

    String value();

}
