// Stand-in for the ad SDK's RewardTypeHelper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.util;

public class RewardTypeHelper {
    public static Object getRewardType(boolean p0) { return null; }
}
