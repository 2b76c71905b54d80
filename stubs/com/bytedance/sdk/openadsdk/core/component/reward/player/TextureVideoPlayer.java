// Stand-in for the ad SDK's TextureVideoPlayer: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.player;

import android.widget.FrameLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.slot.AdSlotInfo;

public class TextureVideoPlayer {
    public TextureVideoPlayer(TTBaseVideoActivity p0, FrameLayout p1, Object p2, AdSlotInfo p3) {}
}
