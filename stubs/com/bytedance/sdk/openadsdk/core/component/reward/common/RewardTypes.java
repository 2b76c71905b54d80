// Stand-in for the ad SDK's RewardTypes: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.common;

public class RewardTypes {
    public static Object toRewardType(boolean p0) { return null; }
}
