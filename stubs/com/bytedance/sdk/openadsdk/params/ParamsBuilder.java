// Stand-in for the ad SDK's ParamsBuilder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.params;

public class ParamsBuilder {
    public static com.bytedance.sdk.openadsdk.params.ParamsBuilder create() { return null; }
    public WithType withType(int p0) { return null; }
}
