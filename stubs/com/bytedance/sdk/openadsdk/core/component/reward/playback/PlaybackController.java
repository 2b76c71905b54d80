// Stand-in for the ad SDK's PlaybackController: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.playback;

public class PlaybackController {
    public Object updateRewardText(boolean p0, String p1, Object p2, boolean p3, boolean p4) { return null; }
}
