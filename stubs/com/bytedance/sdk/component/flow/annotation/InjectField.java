// Stand-in for the ad SDK flow framework's field injection mark (com.bytedance.sdk.component.flow.annotation.InjectField):
// the field takes the flow context's value under the key.
package com.bytedance.sdk.component.flow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectField {
    String key();
}
