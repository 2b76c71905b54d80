// Stand-in for the app's second renamed copy of Retrofit's @Query.
package oo000ooO.o0Ooo0Oo;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface oOO0oO {
    String value();

    boolean encoded() default false;
}
