/* Stand-in for DRouter's @Service annotation (not served): marks a service implementation and the interfaces it serves. */
package com.didi.drouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Service {
    Class<?>[] function();

    int cache() default 0;
}
