// Stand-in for com.didi.drouter.annotation.Service (DRouter, not served): marks a class as the implementation of the given service interfaces.
package com.didi.drouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Service {
    Class<?>[] function();

    int cache() default 0;
}
