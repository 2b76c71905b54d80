// Stand-in for the ad SDK's AdLoadCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.adload.api;

import com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoAd;

public class AdLoadCallback {
    public Object onAdClosed(RewardVideoAd p0) { return null; }
    public Object onAdReady(RewardVideoAd p0) { return null; }
}
