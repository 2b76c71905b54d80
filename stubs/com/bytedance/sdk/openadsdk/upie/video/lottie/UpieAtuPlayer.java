// Stand-in for the ad SDK's UpieAtuPlayer: plays an "atu" styled ad video through the media player it wraps, on the given render view.
package com.bytedance.sdk.openadsdk.upie.video.lottie;

import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.api.renderview.RenderView;
import com.bykv.vk.openvk.component.video.impl.player.NativeMediaPlayer;

public class UpieAtuPlayer extends UpieLottiePlayer {
    private final VideoModel model;

    public UpieAtuPlayer(RenderView renderView, Object animConfig, NativeMediaPlayer player, VideoModel model) {
        super(player, animConfig, renderView);
        this.model = model;
    }

    public VideoModel getModel() { return model; }
}
