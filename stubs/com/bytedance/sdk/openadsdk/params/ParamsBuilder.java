// Stand-in for the ad SDK's ParamsBuilder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.params;

public class ParamsBuilder {
    public static Create create() { return null; }
}
