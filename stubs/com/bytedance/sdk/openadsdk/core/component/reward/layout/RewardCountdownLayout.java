// Stand-in for the ad SDK's RewardCountdownLayout: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

public class RewardCountdownLayout extends RewardLayout {
    public RewardCountdownLayout(Object p0, Object p1, boolean p2) {}
    public Object showCountdown(int p0, int p1) { return null; }
}
