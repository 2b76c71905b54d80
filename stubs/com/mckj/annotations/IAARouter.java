/* Stand-in for the router-registration marker annotation of the com.mckj annotations (not served). */
package com.mckj.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface IAARouter {
}
