// Stand-in for the ad SDK's RewardJointEndCardFrameLayout: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.endcard.layout;

public class RewardJointEndCardFrameLayout {
    public RewardJointEndCardFrameLayout(Object p0, Object p1) {}
}
