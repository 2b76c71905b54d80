// Stand-in for the ad SDK's UpieLottiePlayer: plays an ad video through the media player it wraps, with an animation drawn over it
// on its render view (the animation renderer is not here, so only the wrapped player's playing is done).
package com.bytedance.sdk.openadsdk.upie.video.lottie;

import com.bykv.vk.openvk.component.video.api.IVideoPlayer;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.api.renderview.RenderView;

import java.util.Map;

public class UpieLottiePlayer implements IVideoPlayer {
    private final IVideoPlayer player;
    private final Object animConfig;
    private final RenderView renderView;

    public UpieLottiePlayer(IVideoPlayer player, Object animConfig, RenderView renderView) {
        this.player = player;
        this.animConfig = animConfig;
        this.renderView = renderView;
    }

    public Object getAnimConfig() { return animConfig; }

    public RenderView getRenderView() { return renderView; }

    @Override public void setListener(Listener listener) { player.setListener(listener); }
    @Override public void setDataSource(VideoModel model) { player.setDataSource(model); }
    @Override public void setPlayParams(Map<String, Object> params) { player.setPlayParams(params); }
    @Override public void start(boolean autoPlay, long position, boolean loop) { player.start(autoPlay, position, loop); }
    @Override public void pause() { player.pause(); }
    @Override public void resume() { player.resume(); }
    @Override public void restart() { player.restart(); }
    @Override public void stop() { player.stop(); }
    @Override public void release() { player.release(); }
    @Override public void seekTo(long position) { player.seekTo(position); }
    @Override public boolean isPlaying() { return player.isPlaying(); }
    @Override public boolean isPaused() { return player.isPaused(); }
    @Override public boolean isStopped() { return player.isStopped(); }
    @Override public int getCurrentPosition() { return player.getCurrentPosition(); }
}
