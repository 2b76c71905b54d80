// stand-in for the ad SDK's KsJson: only the members its callers use
package com.ksad.json.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface KsJson {
}
