// Stand-in for the ad SDK's ComponentHost: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.visibility;

public class ComponentHost {
    public Object getComponent(Class p0) { return null; }
}
