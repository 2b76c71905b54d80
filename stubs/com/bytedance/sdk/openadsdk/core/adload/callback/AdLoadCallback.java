// Stand-in for the ad SDK's AdLoadCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.adload.callback;

import com.bytedance.sdk.openadsdk.core.component.reward.RewardAdRequest;

public class AdLoadCallback {
    public void onCompleted(RewardAdRequest p0) {}
    public void onError(int p0, Object p1) {}
    public void onReady(RewardAdRequest p0) {}
}
