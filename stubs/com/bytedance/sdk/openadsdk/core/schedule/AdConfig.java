// Stand-in for the ad SDK's AdConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.schedule;

public class AdConfig {
    public static boolean isAsyncIpDetectEnabled() { return false; }
}
