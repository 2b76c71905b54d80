// Stand-in for the ad SDK's AdSdkInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.info;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class AdSdkInfo {
    public static int getAdType(AdModel p0) { return 0; }
}
