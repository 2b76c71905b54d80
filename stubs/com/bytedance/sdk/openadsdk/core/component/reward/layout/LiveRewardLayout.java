// Stand-in for the ad SDK's LiveRewardLayout: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

public class LiveRewardLayout extends RewardLayout {
    public LiveRewardLayout(Object p0, Object p1, boolean p2) {}
    public Object hideOverlay() { return null; }
    public Object showOverlay() { return null; }
}
