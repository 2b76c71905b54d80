// Stand-in for the ad SDK's VideoRewardLayout: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

public class VideoRewardLayout extends RewardLayout {
    public VideoRewardLayout(Object p0, Object p1, boolean p2) {}
}
