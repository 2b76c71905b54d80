// Stand-in for the ad SDK's AdService: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdService {
    // No ad service here: no ad info is fetched.
    public com.bytedance.sdk.openadsdk.core.config.AdInfo3 fetchAdInfo(com.bytedance.sdk.openadsdk.core.config.AdModel ad, String logExtra) { return null; }
}
