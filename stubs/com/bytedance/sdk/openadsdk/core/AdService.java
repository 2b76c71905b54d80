// Stand-in for the ad SDK's AdService: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdService {
    // The ad info query of the SDK context, under this service's name.
    public com.bytedance.sdk.openadsdk.core.config.AdInfo3 fetchAdInfo(com.bytedance.sdk.openadsdk.core.config.AdModel ad, String logExtra) { return SdkContext.getInstance().queryAdInfo(ad, logExtra); }
}
