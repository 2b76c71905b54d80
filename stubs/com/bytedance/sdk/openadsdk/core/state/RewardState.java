// Stand-in for the ad SDK's RewardState: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.state;

public class RewardState {
    public static Object rewardSeconds;
}
