// Stand-in for the ad SDK's Bridge2: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.bridge;

import java.lang.reflect.Method;

public interface Bridge2 {
    <T> T call(int p0, Object... p1);
    void registerMethod(int p0, Method p1);
    void setTarget(Object p0);
}
