// Stand-in for the ad SDK's TextureVideoPlayer: the reward/full-screen video player that draws on a texture view.
package com.bytedance.sdk.openadsdk.core.component.reward.player;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.slot.AdSlotInfo;
import com.bytedance.sdk.openadsdk.core.video.playback2.AbstractVideoPlayer;

public class TextureVideoPlayer extends AbstractVideoPlayer {
    /** The scene of a reward/full-screen video (its timeout comes from the slot's settings). */
    public static final int SCENE_REWARD = 3;

    private final AdSlotInfo adSlot;

    public TextureVideoPlayer(TTBaseVideoActivity activity, FrameLayout container, AdContext adInfo, AdSlotInfo adSlot) {
        super(activity, container, adInfo instanceof AdModel ? (AdModel) adInfo : null, null);
        this.adSlot = adSlot;
    }

    public AdSlotInfo getAdSlot() { return adSlot; }

    @Override
    public int getAdScene() {
        return SCENE_REWARD;
    }
}
