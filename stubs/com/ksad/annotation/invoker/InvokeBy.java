// stand-in for the ad SDK's InvokeBy: only the members its callers use
package com.ksad.annotation.invoker;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface InvokeBy {
    Class<?> invokerClass();
    String methodId();
}
