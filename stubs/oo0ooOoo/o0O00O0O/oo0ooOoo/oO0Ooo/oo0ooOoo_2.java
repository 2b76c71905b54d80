/* Stand-in for the repackaged JSON library's field-name annotation: the name a field has in JSON. */
package oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface oo0ooOoo_2 {
    String value();

    String[] alternate() default {};
}
