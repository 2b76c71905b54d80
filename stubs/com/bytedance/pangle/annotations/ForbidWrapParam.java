// Stand-in for the plugin framework's marker that a parameter is not to be wrapped (SDK internal annotation).
package com.bytedance.pangle.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER})
public @interface ForbidWrapParam {
}
