// Stand-in for the ad SDK's NativeVideoController: the control layer of a native ad's video (its render view, play/pause button,
// progress, loading, cover, traffic tip and end card). It keeps what it is told to show; the layout itself is not drawn here.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.component.video.api.controller.ControlListener;
import com.bykv.vk.openvk.component.video.api.controller.ControlView;
import com.bykv.vk.openvk.component.video.api.player.PlayerView;
import com.bykv.vk.openvk.component.video.api.renderview.RenderView;
import com.bykv.vk.openvk.component.video.api.renderview.SSRenderTextureView;
import com.bykv.vk.openvk.component.video.api.view.MediaView;
import com.bykv.vk.openvk.component.video.impl.player.SimpleVideoPlayer;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.material.MaterialMeta;
import com.bytedance.sdk.openadsdk.core.video.base.BaseVideoPlayer;
import com.bytedance.sdk.openadsdk.res.layout.video.LayoutVideoPlayLayoutForLive;

import java.lang.ref.WeakReference;
import java.util.EnumSet;

public class NativeVideoController extends SimpleVideoPlayer implements MediaView, PlayerView, ControlView {
    private final Context context;
    private final LayoutVideoPlayLayoutForLive layout;
    private final boolean useTexture;
    private final EnumSet<ControlView.Option> options;
    private final AdModel adModel;
    private final BaseVideoPlayer player;
    private final MaterialMeta material;
    private RenderView renderView;
    private ControlListener controlListener;
    private ViewGroup container;
    private boolean attached;
    private boolean loading;
    private boolean controlsVisible;
    private boolean playButtonVisible;
    private boolean paused;
    private boolean trafficTipVisible;
    private boolean endCardVisible;
    private boolean replayVisible;
    private int coverVisibility = View.VISIBLE;
    private int seekBarProgress;
    private int progressPercent;
    private long seekPosition;
    private long position;
    private long total;
    private int videoWidth;
    private int videoHeight;

    public NativeVideoController(Context context, LayoutVideoPlayLayoutForLive layout, boolean useTexture, EnumSet<ControlView.Option> options,
                                 AdModel adModel, BaseVideoPlayer player, MaterialMeta material) {
        this.context = context;
        this.layout = layout;
        this.useTexture = useTexture;
        this.options = options;
        this.adModel = adModel;
        this.player = player;
        this.material = material;
    }

    @Override
    public void setControlListener(ControlListener listener) { this.controlListener = listener; }

    @Override
    public RenderView getRenderView() {
        if (renderView == null && useTexture && context != null) {
            renderView = new SSRenderTextureView(context);
        }
        return renderView;
    }

    /** A surface view must exist before playing; a texture is made on demand. */
    @Override
    public boolean requiresSurface() { return !useTexture; }

    public boolean isPlaying() { return player != null && player.isPlaying(); }

    public void attachTo(ViewGroup container) {
        this.container = container;
        attached = container != null;
        RenderView view = getRenderView();
        if (container != null && view != null && view.getView().getParent() == null) {
            container.addView(view.getView());
        }
    }

    public void enterFullScreen(ViewGroup container) { attachTo(container); }

    public void exitFullScreen(ViewGroup container) { attachTo(container); }

    public void prepareViews() {
        endCardVisible = false;
        replayVisible = false;
    }

    public void resetViews() {
        seekBarProgress = 0;
        progressPercent = 0;
        position = 0L;
        loading = false;
        setCompleted(false);
    }

    public void showLoading() { loading = true; }

    public void hideLoading() { loading = false; }

    public boolean isLoading() { return loading; }

    public void showControls(boolean fromUser, boolean animate, boolean keep) { controlsVisible = true; }

    public void hideControls() { controlsVisible = false; }

    public void setControlsVisible(boolean visible, boolean animate) { controlsVisible = visible; }

    public void refreshControls() {
        paused = !isPlaying();
    }

    public void setPlayButtonVisible(boolean visible) { playButtonVisible = visible; }

    public void setPlayState(boolean paused, boolean animate) { this.paused = paused; }

    public void setCoverVisibility(int visibility) { coverVisibility = visibility; }

    public void setSeekBarProgress(int progress) { seekBarProgress = progress; }

    @Override
    public void setSeekPosition(long position) {
        super.setSeekPosition(position);
        this.seekPosition = position;
    }

    public void setProgressPercent(int percent) { progressPercent = percent; }

    public int getProgressPercent() { return progressPercent; }

    public void updateProgress(long position, long total) {
        this.position = position;
        this.total = total;
        setPosition(position);
    }

    /** A seek is allowed only within the video's length. */
    public boolean canSeekTo(int progress) {
        return progress >= 0 && progress <= 100 && total > 0L;
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public boolean showTrafficTip(int progress, int cacheType, boolean pause) {
        trafficTipVisible = true;
        return false;
    }

    public void hideTrafficTip() { trafficTipVisible = false; }

    public void showEndCard(AdModel adModel, WeakReference<Context> contextRef, boolean fromComplete) { endCardVisible = true; }

    public void hideEndCard() { endCardVisible = false; }

    public boolean isEndCardVisible() { return endCardVisible; }

    public void showReplayView() { replayVisible = true; }

    @Override
    public void release() {
        super.release();
        if (container != null && renderView != null) {
            container.removeView(renderView.getView());
        }
        attached = false;
    }
}
