// Stand-in for the ad SDK's AdStats: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ad;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class AdStats {
    public static long getAdCount(AdModel p0) { return 0; }
}
