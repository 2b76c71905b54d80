// Stand-in for the ad SDK's DefaultVideoPlayer: the reward/full-screen video player that draws on a surface view.
package com.bytedance.sdk.openadsdk.core.component.reward.player;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.slot.AdSlotInfo;
import com.bytedance.sdk.openadsdk.core.video.playback2.AbstractVideoPlayer;

public class DefaultVideoPlayer extends AbstractVideoPlayer {
    private final AdSlotInfo adSlot;

    public DefaultVideoPlayer(TTBaseVideoActivity activity, FrameLayout container, AdContext adInfo, AdSlotInfo adSlot) {
        super(activity, container, adInfo instanceof AdModel ? (AdModel) adInfo : null, null);
        this.adSlot = adSlot;
    }

    public AdSlotInfo getAdSlot() { return adSlot; }

    @Override
    public int getAdScene() {
        return TextureVideoPlayer.SCENE_REWARD;
    }

    @Override
    public boolean isTextureRender() {
        return false;
    }
}
