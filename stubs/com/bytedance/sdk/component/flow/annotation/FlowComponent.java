// Stand-in for the ad SDK flow framework's mark of a flow node class (com.bytedance.sdk.component.flow.annotation.FlowComponent).
package com.bytedance.sdk.component.flow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FlowComponent {
}
