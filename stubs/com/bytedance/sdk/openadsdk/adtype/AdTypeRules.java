// Stand-in for the ad SDK's AdTypeRules: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.adtype;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class AdTypeRules {
    public static boolean canPlayWithoutSurface(AdModel p0) { return false; }
}
