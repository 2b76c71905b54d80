// Stand-in for the ad SDK's AdSdkInfo: an ad's type, as the SDK's AdUtils2 reads it.
package com.bytedance.sdk.openadsdk.core.info;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;

public class AdSdkInfo {
    public static int getAdType(AdModel p0) { return p0 == null ? 0 : AdUtils2.getAdType(p0); }
}
