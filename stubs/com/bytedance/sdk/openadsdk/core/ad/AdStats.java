// Stand-in for the ad SDK's AdStats: an ad's count (the weight its cache keeps it by), as the SDK's AdUtils2 reads it.
package com.bytedance.sdk.openadsdk.core.ad;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;

public class AdStats {
    public static long getAdCount(AdModel p0) { return p0 == null ? 0 : AdUtils2.getAdCount(p0); }
}
