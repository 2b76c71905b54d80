// Stand-in for the ad SDK's RewardRequester: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.request;

import com.bytedance.sdk.openadsdk.api.model.record.AdRecord;

public class RewardRequester {
    private static final RewardRequester INSTANCE = new RewardRequester();
    public static com.bytedance.sdk.openadsdk.core.component.reward.request.RewardRequester getInstance() { return INSTANCE; }
    public Object request(AdRecord p0, String p1, int p2, RewardCallbackWrapper p3) { return null; }
}
