// Stand-in for the ad SDK's ExtraSettings: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config2;

public class ExtraSettings {
    public static com.bytedance.sdk.openadsdk.core.config2.ExtraSettings parse(String p0) { return null; }
}
