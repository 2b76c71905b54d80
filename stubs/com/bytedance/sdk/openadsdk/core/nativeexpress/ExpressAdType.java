// Stand-in for the ad SDK's ExpressAdType: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

public class ExpressAdType {
    public static int fromTag(String p0) { return 0; }
}
