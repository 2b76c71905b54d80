// Stand-in for the app's second renamed copy of Retrofit's @GET.
package oo000ooO.o0Ooo0Oo;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ooooo000_2 {
    String value() default "";
}
