// Stand-in for com.mckj.annotations.IAARouter (a routing annotation library, not served): marks a class that the router registers.
package com.mckj.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IAARouter {
}
