// Stand-in for the ad SDK's RewardCallbackWrapper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.request;

import com.bytedance.sdk.openadsdk.api.model.data.AdData;

public class RewardCallbackWrapper {
    public RewardCallbackWrapper(Object p0) {}
    public void onCache(AdData p0) {}
    public void onStart() {}
    public void onSuccess(AdData p0) {}
}
