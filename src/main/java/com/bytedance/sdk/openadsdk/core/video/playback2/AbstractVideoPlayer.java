/*
 * Drives playback of an ad video on top of BaseVideoPlayer. play() checks the VideoModel, prepares
 * the NativeVideoController views and creates an IVideoPlayer chosen by ad style: an
 * animation-backed player, a live player, a custom player or a native player. startPlay then hands
 * the model to that player and starts it once the player is ready. Player callbacks arrive through
 * playerEventListener and are mostly reposted to handler, where they update the loading UI, push
 * progress through updateProgress, run completion and error handling, and cancel the delayed
 * buffering timeout task. Start and completion counters, maxPosition and stateFlags are shared by
 * these paths and decide which playback events get reported; release() drops the player, the
 * controller and every pending handler task.
 */
package com.bytedance.sdk.openadsdk.core.video.playback2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bykv.vk.openvk.component.video.api.IVideoPlayer;
import com.bykv.vk.openvk.component.video.api.controller.ControlListener;
import com.bykv.vk.openvk.component.video.api.controller.ControlView;
import com.bykv.vk.openvk.component.video.api.controller.listener.AdEventListener;
import com.bykv.vk.openvk.component.video.api.controller.listener.FullScreenListener;
import com.bykv.vk.openvk.component.video.api.controller.listener.VideoProgressListener;
import com.bykv.vk.openvk.component.video.api.model.MediaInfo;
import com.bykv.vk.openvk.component.video.api.model.PlayerError;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.api.renderview.RenderView;
import com.bykv.vk.openvk.component.video.impl.player.NativeMediaPlayer;
import com.bykv.vk.openvk.component.video.impl.util.ProgressUtils;
import com.stringcodec.runtime.primary.StringDecoder;
import com.bytedance.sdk.component.player.custom.CustomMediaPlayer;
import com.bytedance.sdk.component.player.live.LiveMediaPlayer;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.MainHandler;
import com.bytedance.sdk.component.utils.NetworkMonitor;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.anim.UpieAdUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdStyleUtils;
import com.bytedance.sdk.openadsdk.core.config.AdVideoData;
import com.bytedance.sdk.openadsdk.core.config.ExpressConfig;
import com.bytedance.sdk.openadsdk.core.config.PlayConfig;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.host.VideoHost;
import com.bytedance.sdk.openadsdk.core.live.LiveReportManager;
import com.bytedance.sdk.openadsdk.core.material.MaterialMeta;
import com.bytedance.sdk.openadsdk.core.report.EventRecord;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.video.base.BaseVideoPlayer;
import com.bytedance.sdk.openadsdk.core.video.live.LiveVideoHelper;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController;
import com.bytedance.sdk.openadsdk.core.widget.VideoTipLayout;
import com.bytedance.sdk.openadsdk.event.callback.EventParamsFiller;
import com.bytedance.sdk.openadsdk.event.status.NetworkStatus;
import com.bytedance.sdk.openadsdk.feature.ImageVideoUtils;
import com.bytedance.sdk.openadsdk.res.layout.video.LayoutVideoPlayLayoutForLive;
import com.bytedance.sdk.openadsdk.upie.video.lottie.UpieAtuPlayer;
import com.bytedance.sdk.openadsdk.upie.video.lottie.UpieLottiePlayer;
import com.bytedance.sdk.openadsdk.upie.video.lottie.UpieVideoView;

import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import strings.decode.runtime.codec.impl.AltStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频播放器的抽象类，统一处理视频播放的通用逻辑
 */
public abstract class AbstractVideoPlayer extends BaseVideoPlayer {

    //视频原始宽高
    private int sourceWidth;
    private int sourceHeight;
    /**
     * Set when the first frame renders; reportPlayEnd measures the reported play time as the
     * current time minus this value.
     */
    private long lastPlayTime;
    //拖动进度条得到的跳转位置
    private long seekPosition2;
    //视频进度变化的事件管理类
    private VideoProgressListener playerListener;
    /**
     * Held weakly, so toggleFullScreen notifies the listener only while it is still reachable.
     */
    private WeakReference<FullScreenListener> stateListenerRef;
    //视频总时长
    public long duration;
    /**
     * Business-side callback. It is cleared in release(), so no callbacks reach it after the
     * player is released.
     */
    private ProgressCallback progressCallback;

    /**
     * Written by seekTo only while stateFlags lacks 2, and passed into the progress map that
     * getVideoParams builds.
     */
    public long startPosition = 0L;

    /**
     * Set in play(): true when the URL lacks the expected prefix and the ad is not a live ad.
     */
    public boolean sourcePrefixMismatch = false;

    /**
     * Set to true by seekTo together with startPosition.
     */
    public boolean needsReload = false;

    /**
     * Entries from this map go into getVideoParams first, so entries in the base progress map with
     * the same key replace them.
     */
    public Map<String, Object> extraInfo = null;

    //记录每个视频的开始播放次数
    private final AtomicInteger startCount = new AtomicInteger(0);
    //记录每个视频的播放完成次数
    private final AtomicInteger completeCount = new AtomicInteger(0);
    //开始播放时间
    private long playStartTime = 0L;
    //播放时长
    private long playDuration = 0L;

    // 缓冲开始后延迟执行的超时通知任务
    private final Runnable progressUpdateTask = new Runnable() {
        // Posted with a delay by scheduleTimeoutTask when buffering starts. It is removed on
        // start, first frame, buffer end, resume, error, completion and release, so it runs only
        // if buffering outlasts the delay; then both listeners get onPlayTimeout.
        @Override
        public void run() {
            if (playerListener != null) {
                playerListener.onPlayTimeout();
            }
            if (progressCallback != null) {
                progressCallback.onPlayTimeout();
            }
        }
    };

    /**
     * Becomes true when the user chooses to continue from the traffic tip, and false again when
     * the tip is shown. While it is true, network type changes do not trigger handleNetworkChange.
     */
    private boolean isUserStopped = false;

    /**
     * True while the player is buffering: set on buffer start, cleared on buffer end and on first
     * frame. It is the value that isStarted() returns.
     */
    private boolean isStarted = false;

    private boolean soundEnabled = true;

    /**
     * Only adjustReversedLayout sets this, and only after it has built new layout params; nothing
     * in this class resets it.
     */
    private boolean isSizeAdjusted = false; // 标记是否已经调整过尺寸

    /**
     * 视频监听事件处理，监听视频信息获取、视频状态变化、加载和错误
     */
    public IVideoPlayer.Listener playerEventListener = new IVideoPlayer.Listener() {
        @Override
        public void onPrepared(IVideoPlayer player) {
            // Only logs. The actual start is requested from the runnable that startPlay queues,
            // not from here.
            Logger2.debug(StringDecoder.decodeString(new byte[]{}, 23),
                    StringDecoder.decodeString(new byte[]{}, 111));
        }

        @Override
        public void onStart(IVideoPlayer player) {
            Logger2.debug(AltStringDecoder.decode(new byte[]{}, 16),
                    StringDecoder.decodeString(new byte[]{}, 49));
            // UI and timeout changes are posted to handler so that they run on the handler's
            // thread rather than on the player's callback thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    handler.removeCallbacks(progressUpdateTask);
                    if (videoController != null) {
                        // 0 is View.VISIBLE; for live ads this tells a VideoHost context that the
                        // video is visible.
                        setHostVisibility(0);
                        videoController.hideLoading();
                    }
                }
            });
        }

        @Override
        public void onCompletion(IVideoPlayer player) {
            Logger2.debug(AltStringDecoder.decode(new byte[]{}, 134),
                    AltStringDecoder.decode(new byte[]{}, 195));
            // Completion is handled with fullDot false. In continue-play mode this withholds
            // onComplete from progressCallback and sets isPendingPlay, so checkPendingComplete can
            // send a deferred completion later.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    handlePlayComplete(false);
                }
            });
            // These reports run immediately on the callback thread, not through handler.
            // reportPlayEnd acts only for live ads.
            reportPlayEnd(4);
            reportClose(4);
        }

        @Override
        public void onBufferingUpdate(IVideoPlayer player, int percent) {
            Logger2.debug(AltStringDecoder.decode(new byte[]{}, 151),
                    StringDecoder.decodeString(new byte[]{}, 231));
        }

        @Override
        public void onRenderStart(IVideoPlayer player, long position) {
            Logger2.debug(AltStringDecoder.decode(new byte[]{}, 72),
                    StringDecoder.decodeString(new byte[]{}, 158));
            // The first rendered frame ends any buffering state: loading is hidden, the timeout
            // task is cancelled and isStarted is cleared.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (videoController != null) {
                        setHostVisibility(0);
                        videoController.hideLoading();
                        handler.removeCallbacks(progressUpdateTask);
                        isStarted = false;
                    }
                }
            });
            // Records the render position through seekTo. This takes effect only while stateFlags
            // lacks 2, and it also calls prepareResume and sets needsReload.
            seekTo(position, false);
            // Start time for the play duration that reportPlayEnd computes later.
            lastPlayTime = System.currentTimeMillis();
            // Sends the live first-frame event, at most once per flag 1024.
            reportFirstFrame();
            if (progressCallback != null) {
                progressCallback.onFirstFrame();
            }
        }

        @Override
        public void onError(IVideoPlayer player, PlayerError error) {
            // A null error is dropped entirely: no report and no callback.
            if (error == null) {
                return;
            }
            Logger2.debug(StringDecoder.decodeString(new byte[]{}, 202),
                    new StringBuilder(AltStringDecoder.decode(new byte[]{}, 231)).append(error.getCode())
                            .append(AltStringDecoder.decode(new byte[]{}, 214)).append(error.getMessage())
                            .toString());

            handler.post(new Runnable() {
                @Override
                public void run() {
                    int what = error.getCode();
                    // Code 308 gets a filter. If the failing player is a NativeMediaPlayer other
                    // than the current player2 and its inner type is 200 or 203, the error is only
                    // logged. createPlayer passes a null player here, which never matches
                    // instanceof, so those errors always go on to be reported.
                    if (what == 308) {
                        IVideoPlayer current = player2;
                        if (current != null) {
                            // 出错的不是当前播放器时，忽略其解码错误
                            if (current != player && player instanceof NativeMediaPlayer) {
                                int innerErrorType = ((NativeMediaPlayer) player).getInnerErrorType();
                                if (innerErrorType == 200 || innerErrorType == 203) {
                                    Logger2.warn(StringDecoder.decodeString(new byte[]{}, 104),
                                            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 160)).append(what)
                                                    .append(AltStringDecoder.decode(new byte[]{}, 10)).append(innerErrorType).toString());
                                    return;
                                }
                            }
                        }
                    }
                    // Normal error path: report the error, cancel the timeout and clear the
                    // loading UI. The listener gets the elapsed playDuration and the percent of
                    // currentPosition over duration.
                    int extra = error.getExtra();
                    String msg = error.getMessage();
                    reportError(what, extra, msg, null);
                    handler.removeCallbacks(progressUpdateTask);
                    if (videoController != null) {
                        setHostVisibility(0);
                        videoController.hideLoading();
                    }
                    if (playerListener != null) {
                        playerListener.onPlayError(playDuration,
                                ProgressUtils.percent(currentPosition, duration));
                    }
                    if (progressCallback != null) {
                        progressCallback.onError(what, error.getMessage());
                    }
                }
            });

            // reportPlayError runs at once, outside the posted block and before the 308 filter, so
            // filtered errors still reach it (live ads only).
            int code = error.getCode();
            String message = error.getMessage();
            reportPlayError(code, message);
        }

        @Override
        public void onResume(IVideoPlayer player, boolean b) {
            Logger2.debug(StringDecoder.decodeString(new byte[]{}, 19),
                    AltStringDecoder.decode(new byte[]{}, 92));
            handler.post(new Runnable() {
                @Override
                public void run() {
                    handler.removeCallbacks(progressUpdateTask);
                    if (videoController != null) {
                        setHostVisibility(0);
                        videoController.hideLoading();
                    }
                }
            });
        }

        @Override
        public void onVideoSizeChanged(IVideoPlayer player, int width, int height) {
            Logger2.debug(AltStringDecoder.decode(new byte[]{}, 24),
                    AltStringDecoder.decode(new byte[]{}, 10));
            // Stores the source size first, because the runnable that adjustVideoSize posts reads
            // these fields later.
            sourceWidth = width;
            sourceHeight = height;
            adjustVideoSize();
        }

        @Override
        public void onBufferStart(IVideoPlayer player, int what, int extra, int percent) {
            Logger2.debug(AltStringDecoder.decode(new byte[]{}, 124),
                    StringDecoder.decodeString(new byte[]{}, 185));
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (videoController != null) {
                        // 8 is View.GONE. The host is told the video is hidden, loading is shown,
                        // and the timeout is armed.
                        setHostVisibility(8);
                        videoController.showLoading();
                        scheduleTimeoutTask();
                        isStarted = true;
                    }
                }
            });
        }

        @Override
        public void onBufferEnd(IVideoPlayer player, int percent) {
            Logger2.debug(StringDecoder.decodeString(new byte[]{}, 137),
                    StringDecoder.decodeString(new byte[]{}, 46));
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (videoController != null) {
                        setHostVisibility(0);
                        videoController.hideLoading();
                        handler.removeCallbacks(progressUpdateTask);
                        isStarted = false;
                    }
                }
            });
        }

        @Override
        public void onProgress(IVideoPlayer player, long current, long total) {
            // Updates within 50 ms of the last stored position are skipped. With currentPosition
            // 1000, a report of 1030 is dropped and 1060 is kept. currentPosition changes only
            // inside the posted updateProgress, so the comparison uses the last update that has
            // already been applied.
            if (Math.abs(current - currentPosition) < 50L) {
                return;
            }
            Logger2.debug(StringDecoder.decodeString(new byte[]{}, 102),
                    StringDecoder.decodeString(new byte[]{}, 142), Long.valueOf(current),
                    AltStringDecoder.decode(new byte[]{}, 118), Long.valueOf(total));
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (positionListener != null) {
                        positionListener.onPositionChanged(current, total);
                    }
                    updateProgress(current, total);
                    // 预览模式下播放超过60秒后停止播放
                    if (adInfo.getPreviewMode() == 2 && total > 60000L && current >= 60000L
                            && !previewLimitReached) {
                        previewLimitReached = true;
                        player.stop();
                        handlePlayComplete(false);
                    }
                }
            });
        }

        @Override
        public void onMetaInfo(IVideoPlayer player, JSONObject metaInfo, String reason) {
            if (AdSdkManager.get().isDebugEnabled()) {
                metaInfo.optString(AltStringDecoder.decode(new byte[]{}, 18));
                metaInfo.optString(AltStringDecoder.decode(new byte[]{}, 123));
                metaInfo.optString(StringDecoder.decodeString(new byte[]{}, 96));
                metaInfo.optString(AltStringDecoder.decode(new byte[]{}, 164));
                metaInfo.optString(StringDecoder.decodeString(new byte[]{}, 60));
                metaInfo.optString(StringDecoder.decodeString(new byte[]{}, 64));
                metaInfo.optString(StringDecoder.decodeString(new byte[]{}, 119));
                metaInfo.optString(StringDecoder.decodeString(new byte[]{}, 132));
                metaInfo.optLong(StringDecoder.decodeString(new byte[]{}, 148));
                metaInfo.optLong(AltStringDecoder.decode(new byte[]{}, 44));
            }
            // The player's meta info is sent as a context event tagged with the ad and this
            // player's ad type name, whether or not debug mode is on.
            EventReporter.sendContextEvent(contextRef.get(), adInfo, videoCacheKey,
                    StringDecoder.decodeString(new byte[]{}, 89), metaInfo);
        }
    };

    /**
     * 记录网络类型
     */
    private int networkType = 1;

    /**
     * 网络变化的回调
     */
    private final NetworkMonitor.Listener networkChangeReceiver = new NetworkMonitor.Listener() {

        // Only the detected type is forwarded; the connectivity flag and the intent are not used.
        @Override
        public void onNetworkChanged(Context context, Intent intent, boolean isConnected, int netType) {
            onNetworkTypeChanged(context, netType);
        }
    };

    private boolean pendingFlag = false;

    // 用来记录上一次播放的最大时间
    private long maxPosition = 0L;

    /**
     * Set by handlePlayComplete(false) and consumed by checkPendingComplete, which clears it
     * before posting the deferred full completion.
     */
    private AtomicBoolean isPendingPlay = new AtomicBoolean(false);

    /**
     * Container that the controller attaches to; adjustVideoLayout also resizes it to match the
     * render view.
     */
    public ViewGroup containerView;

    /**
     * Passed to the NativeVideoController that initController creates.
     */
    public MaterialMeta materialInfo;

    //视频广告类型
    private final int adType;
    //视频缓存key
    private final String videoCacheKey;

    /**
     * 构造方法
     */
    public AbstractVideoPlayer(Context context, ViewGroup containerView, AdModel ad, MaterialMeta material) {
        // The starting network type, so that onNetworkTypeChanged ignores reports that do not
        // change it.
        networkType = NetworkUtils.getNetworkType(context);
        this.containerView = containerView;
        contextRef = new WeakReference<>(context);
        adInfo = ad;
        this.materialInfo = material;
        // initController reads adInfo and materialInfo, so both must be assigned before this call.
        initController(context);
        adType = AdUtils2.getSlotType(adInfo);
        videoCacheKey = AdUtils2.getAdTypeName(adInfo);
    }

    /**
     * True when there is no ad, or when the configured play percent equals exactly 100. For
     * example, 99.5 returns false.
     */
    public boolean isFullPlayRequired() {
        AdModel ad = adInfo;
        if (ad == null) {
            return true;
        }
        return ad.getPlayPercent() == 100.0F;
    }

    /**
     * Returns null when the context has been collected or there is no controller; every layout
     * method and createPlayer treat null as "do nothing".
     */
    private RenderView getRenderView() {
        WeakReference<Context> contextRef = this.contextRef;
        if (contextRef != null && contextRef.get() != null) {
            NativeVideoController controller = this.videoController;
            if (controller != null) {
                return controller.getRenderView();
            }
        }
        return null;
    }

    /**
     * 播放完成时通知外部回调；续播模式下只有主动结束时才通知
     */
    private void notifyComplete(boolean fullDot) {
        // Without continue-play, every completion notifies the callback. With continue-play, only
        // a full-dot completion (from checkPendingComplete) does.
        if (progressCallback != null && (!isContinuePlayEnabled() || fullDot)) {
            progressCallback.onComplete();
        }
    }

    /**
     * Returns false only for the two animation styles when no render view exists. Before that,
     * error 60008/10005 goes through playerEventListener with a null player, and the message
     * records whether the controller was missing.
     */
    private boolean createPlayer() {
        AdModel ad = adInfo;
        boolean isAtuStyle = UpieAdUtils.isAtuStyle(ad);
        if (isAtuStyle) {
            RenderView displayView = getRenderView();
            if (displayView == null) {
                if (playerEventListener != null) {
                    PlayerError error = new PlayerError(60008, 10005,
                            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 133))
                                    .append(videoController == null).toString());
                    playerEventListener.onError(null, error);
                }
                Logger2.warn(StringDecoder.decodeString(new byte[]{}, 93),
                        AltStringDecoder.decode(new byte[]{}, 132));
                return false;
            }
            int cacheType = adInfo.getCacheMode();
            NativeMediaPlayer mediaPlayer = new NativeMediaPlayer(String.valueOf(cacheType));
            VideoModel model = AdVideoData.getOrCreatePrimaryVideo(ad);
            // The animation player wraps a native player, the render view and the ad's primary
            // VideoModel.
            player2 = new UpieAtuPlayer(displayView, UpieAdUtils.getAnimConfig(ad), mediaPlayer, model);
        } else if (UpieAdUtils.isLottieStyle(ad)) {
            RenderView displayView = getRenderView();
            if (displayView == null) {
                if (playerEventListener != null) {
                    PlayerError error = new PlayerError(60008, 10005,
                            new StringBuilder(AltStringDecoder.decode(new byte[]{}, 191))
                                    .append(videoController == null).toString());
                    playerEventListener.onError(null, error);
                }
                Logger2.warn(AltStringDecoder.decode(new byte[]{}, 174),
                        AltStringDecoder.decode(new byte[]{}, 26));
                return false;
            }
            int cacheType = adInfo.getCacheMode();
            // The custom player needs both the SDK flag and player type 1 on videoModel. play()
            // assigns videoModel before it calls createPlayer, so the check sees the model being
            // played.
            IVideoPlayer video = SdkConfig.isCustomPlayerEnabled() && videoModel.getPlayerType() == 1
                    ? new CustomMediaPlayer(SdkContext.getContext(), String.valueOf(cacheType))
                    : new NativeMediaPlayer(String.valueOf(cacheType));
            player2 = new UpieLottiePlayer(video, UpieAdUtils.getAnimConfig(ad), displayView);
        } else {
            int cacheType = adInfo.getCacheMode();
            // Live ads always use the live player, whatever the custom-player flag says. It is
            // built with isTextureRender(), the video ratio and the live player settings.
            if (LiveVideoHelper.isLiveAd(adInfo)) {
                player2 = new LiveMediaPlayer(SdkContext.getContext(), isTextureRender(),
                        (long) AdVideoData.getVideoRatio(adInfo), SdkContext.getSettings().getLivePlayerConfig(), null);
            } else if (SdkConfig.isCustomPlayerEnabled() && videoModel.getPlayerType() == 1) {
                player2 = new CustomMediaPlayer(SdkContext.getContext(), String.valueOf(cacheType));
            } else {
                player2 = new NativeMediaPlayer(String.valueOf(cacheType));
            }
        }
        return true;
    }

    /**
     * 重置控制器的界面状态
     */
    private void resetController() {
        // Used by seekPlayer when the controller says the seek needs it: it zeroes the seek bar,
        // hides all controls, reports the host as hidden and resets the views.
        NativeVideoController controller = this.videoController;
        if (controller != null) {
            controller.setSeekBarProgress(0);
            this.videoController.setControlsVisible(false, false);
            this.videoController.setPlayButtonVisible(false);
            this.videoController.hideControls();
            setHostVisibility(8);
            this.videoController.resetViews();
        }
    }

    /**
     * Runs only when flag 64 is unmarked, or playback has started, or the play limit still allows
     * it; it then marks 64. In continue-play mode a full-dot call reports finish and, outside play
     * scene 8, restarts the report cycle from 0. A non-final call only pins progress to the end
     * and leaves the finish report for later. Without continue-play, progress is pinned and finish
     * is reported at once.
     */
    private void updateCompletedProgress(boolean fullDot) {
        if (!stateFlags.contains(64) || hasStarted() || isWithinPlayLimit()) {
            stateFlags.mark(64);
            if (isContinuePlayEnabled() && adInfo != null) {
                if (fullDot) {
                    reportFinish();
                    if (adInfo.getPlayScene() != 8) {
                        stateFlags.clear();
                        reportStart();
                        seekTo(0L, true);
                    }
                    return;
                }
                // Pins progress and the maximum reached at the full duration. For a 30000 ms
                // video, position, max and total all become 30000.
                long total = duration;
                updateProgress(total, total);
                maxProgress = currentPosition = duration;
                return;
            }
            long total = duration;
            updateProgress(total, total);
            maxProgress = currentPosition = duration;
            reportFinish();
        }
    }

    /**
     * Returns false, meaning lay out, only when context, render view and player all exist and the
     * ad has no native config, no ext info and an adjust mode other than 1. Every other case skips
     * the layout.
     */
    private boolean shouldSkipLayout() throws Throwable {
        WeakReference<Context> contextRef = this.contextRef;
        if (contextRef != null && contextRef.get() != null && getRenderView() != null && player2 != null) {
            AdModel ad = adInfo;
            if (ad != null && ExpressConfig.getNativeConfig(ad) == null
                    && ExpressConfig.getExtInfo(adInfo) == null && adInfo.getAdjustMode() != 1) {
                return false;
            }
        }
        return true;
    }

    public boolean isPendingPlay() {
        return isPendingPlay.get();
    }

    /**
     * Reports close with reason -1, then releases the player and controller.
     */
    @Override
    public void close() {
        reportClose(-1);
        release();
    }

    @Override
    public boolean isStarted() {
        return isStarted;
    }

    /**
     * @return 视频播放的总次数
     */
    public int getPlayCount() {
        // 图文视频使用completeCount记录播放次数
        if (ImageVideoUtils.isImageVideo(adInfo)) {
            return completeCount.get();
        }
        return startCount.get();
    }

    /**
     * @param currentPosition 当前播放的位置
     * @return 从开始到现在累计播放了多少毫秒
     */
    public long getTotalPlayTime(long currentPosition) {
        long videoDuration = getVideoDuration();
        long startOffset = getStartOffset();
        long totalTime = videoDuration * getPlayCount() + (currentPosition - startOffset);
        long max = this.maxPosition;
        if (totalTime < max) {
            return max;
        }
        this.maxPosition = totalTime;
        return totalTime;
    }

    @Override
    public int getMaxProgressPercent() {
        return ProgressUtils.percent(maxProgress, duration);
    }

    /**
     * Dereferences player2 directly, so callers must only use it while a player exists.
     */
    public boolean isPlayerStopped() {
        return player2.isStopped();
    }

    @Override
    public void resume() {
        NativeVideoController controller = this.videoController;
        if (controller != null) {
            controller.prepareViews();
            this.videoController.hideTrafficTip();
            this.videoController.hideEndCard();
        }
        Logger2.debug(AltStringDecoder.decode(new byte[]{}, 28),
                StringDecoder.decodeString(new byte[]{}, 109), Boolean.valueOf(resumeDirectly));
        IVideoPlayer player = this.player2;
        if (player != null) {
            // A paused player resumes directly when resumeDirectly is set, when the model is
            // preloaded or when the ad uses the atu style; otherwise it restores resumeState. A
            // player that is not paused is started at currentPosition with the loop flag.
            if (player.isPaused()) {
                if (!resumeDirectly) {
                    VideoModel model = this.videoModel;
                    if ((model == null || !model.isPreloaded()) && !UpieAdUtils.isAtuStyle(adInfo)) {
                        restoreState(resumeState);
                    } else {
                        resumePlayback();
                    }
                } else {
                    resumePlayback();
                }
                Logger2.debug(StringDecoder.decodeString(new byte[]{}, 189),
                        AltStringDecoder.decode(new byte[]{}, 222), Boolean.valueOf(resumeDirectly));
            } else {
                this.player2.start(false, currentPosition, loopEnabled);
            }
        }
        // Same report gate as reportContinueIfNeeded and pause: flag 64 unmarked, or playback
        // started, or within the play limit; and also flag 2 marked or an image video.
        if ((!stateFlags.contains(64) || hasStarted() || isWithinPlayLimit())
                && (stateFlags.contains(2) || ImageVideoUtils.isImageVideo(adInfo))) {
            reportContinue();
        }
    }

    public boolean isPlaying() {
        IVideoPlayer player = this.player2;
        return player != null && player.isPlaying();
    }

    public void reportContinueIfNeeded() {
        if ((!stateFlags.contains(64) || hasStarted() || isWithinPlayLimit())
                && (stateFlags.contains(2) || ImageVideoUtils.isImageVideo(adInfo))) {
            reportContinue();
        }
    }

    /**
     * Sends a play event only when an ad exists. Its extra JSON holds an image-video marker and
     * the media quality when that quality is positive, and it is stored as a string field.
     */
    public void reportVideoPlay() {
        AdModel ad = adInfo;
        if (ad != null) {
            String tag = AdUtils2.getAdTypeName(ad);
            new EventRecord.Builder()
                    .setLabel(StringDecoder.decodeString(new byte[]{}, 255)).setAdType(tag).setPlacementId(adInfo.getAdId())
                    .setValue(adInfo.getLogExtra()).send(new EventParamsFiller() {
                @Override
                public void fill(JSONObject jsonObject) throws JSONException {
                    JSONObject extType = new JSONObject();
                    if (ImageVideoUtils.isImageVideo(adInfo)) {
                        extType.put(AltStringDecoder.decode(new byte[]{}, 15), 1);
                    }
                    if (videoModel != null) {
                        MediaInfo mediaAssetInfo = videoModel.getMediaInfo();
                        if (mediaAssetInfo != null && mediaAssetInfo.getQuality() > 0.0) {
                            extType.put(AltStringDecoder.decode(new byte[]{}, 19), mediaAssetInfo.getQuality());
                        }
                    }
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 238), extType.toString());
                }
            });
        }
    }

    @Override
    public int getCurrentPosition() {
        IVideoPlayer player = this.player2;
        if (player == null) {
            return 0;
        }
        return player.getCurrentPosition();
    }

    /**
     * 根据广告配置选择视频尺寸的适配方式
     */
    public void adjustVideoSize() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!AdStyleUtils.isCustomScale(adInfo) && isFullPlayRequired()) {
                    if (LiveVideoHelper.isLiveAd(adInfo) && adInfo.getOrientation() == 2
                            && isFullPlayRequired()) {
                        return;
                    }
                    if (isFullPlayRequired()) {
                        if (adInfo != null && adInfo.getScaleType() == 0) {
                            adjustFitLayout(sourceWidth, sourceHeight);
                            return;
                        }
                        if (adInfo != null && adInfo.getScaleType() == 2) {
                            adjustFullVideoLayout(sourceWidth, sourceHeight);
                            return;
                        }
                        adjustVideoLayout(sourceWidth, sourceHeight);
                        return;
                    }
                    adjustCenterLayout(sourceWidth, sourceHeight);
                    return;
                }
                adjustCenterLayout(sourceWidth, sourceHeight);
            }
        });
    }

    /**
     * Live ads only, and at most once per flag 1024. The cost is the time since flag 1 was marked.
     * Only scenes 1 and 2 send an event; other scenes just mark the flag.
     */
    public void reportFirstFrame() {
        if (!LiveVideoHelper.isLiveAd(adInfo)) {
            return;
        }
        int type = getAdScene();
        boolean reported = stateFlags.contains(1024);
        long startTime = stateFlags.getMarkTime(1);
        if (!reported) {
            stateFlags.mark(1024);
            if (type == 1) {
                long cost = System.currentTimeMillis() - startTime;
                String networkStatus = NetworkStatus.getStatus(videoController);
                EventReporter.reportLongString(adInfo, StringDecoder.decodeString(new byte[]{}, 189), cost, networkStatus);
                return;
            }
            if (type == 2) {
                long cost = System.currentTimeMillis() - startTime;
                String networkStatus = NetworkStatus.getStatus(videoController);
                EventReporter.reportLongString(adInfo, AltStringDecoder.decode(new byte[]{}, 69), cost, networkStatus);
            }
        }
    }

    /**
     * 按广告场景取超时时间，延迟执行超时通知任务
     */
    public void scheduleTimeoutTask() {
        int type = getAdScene();
        int time = 5;
        if (type != 2 && type != 1 && type != 5) {
            if (type == 3) {
                time = SdkContext.getSettings().getTimeoutMillis(String.valueOf(adType));
            }
        } else {
            time = SdkContext.getSettings().getTimeoutSeconds() * 1000;
        }
        handler.removeCallbacks(progressUpdateTask);
        handler.postDelayed(progressUpdateTask, time);
    }

    /**
     * False until playback has started. With a play count below 2, it is true only when
     * maxPosition came within 400 ms of the duration; a 15000 ms video needs maxPosition ≥ 14600.
     * With two or more plays it is true once started.
     */
    public boolean hasPlayedThrough() {
        boolean result = hasStarted();
        if (result && getPlayCount() < 2) {
            long totalDuration = getVideoDuration() - 400L;
            if (maxPosition >= totalDuration) {
                return true;
            }
            result = false;
        }
        return result;
    }

    public boolean isSizeAdjusted() {
        return isSizeAdjusted;
    }

    @Override
    public void release() {
        IVideoPlayer player = this.player2;
        if (player != null) {
            player.release();
            this.player2 = null;
        }
        NativeVideoController controller = this.videoController;
        if (controller != null) {
            controller.release();
        }
        handler.removeCallbacks(progressUpdateTask);
        handler.removeCallbacksAndMessages(null);
        playerListener = null;
        progressCallback = null;
    }

    /**
     * 播放完成后的处理
     */
    public void handlePlayComplete(boolean fullDot) {
        if (!isControllable()) {
            return;
        }
        if (videoController == null) {
            return;
        }
        handler.removeCallbacks(progressUpdateTask);
        setHostVisibility(0);
        videoController.hideLoading();
        playDuration = System.currentTimeMillis() - playStartTime;
        videoController.setCompleted(true);
        if (adInfo.getEndCardInfo() != null) {
            videoController.showEndCard(adInfo, contextRef, true);
        } else {
            videoController.showReplayView();
        }
        updateCompletedProgress(fullDot);
        if (!fullDot) {
            isPendingPlay.set(true);
        }
        VideoProgressListener listener = this.playerListener;
        if (listener != null) {
            listener.onPlayComplete(playDuration, ProgressUtils.percent(currentPosition, duration));
        }
        notifyComplete(fullDot);
        isCompleted = true;
    }

    public long getMaxPosition() {
        return maxPosition;
    }

    /**
     * In continue-play mode, finishing requires reaching the end (hasPlayedThrough); otherwise any
     * start counts.
     */
    public boolean isPlayFinished() {
        if (isContinuePlayEnabled()) {
            return hasPlayedThrough();
        }
        return hasStarted();
    }

    @Override
    public Map<String, Object> getVideoParams() {
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> extraInfo = this.extraInfo;
        if (extraInfo != null) {
            for (Map.Entry<String, Object> objectEntry : extraInfo.entrySet()) {
                data.put(objectEntry.getKey(), objectEntry.getValue());
            }
        }
        Map<String, Object> baseVideoInfo = AdUtils2.buildVideoProgressMap(startPosition, adInfo, getVideoPlayer());
        for (Map.Entry<String, Object> objectEntry : baseVideoInfo.entrySet()) {
            data.put(objectEntry.getKey(), objectEntry.getValue());
        }
        return data;
    }

    @Override
    public boolean isWithinPlayLimit() {
        if (!ImageVideoUtils.isImageVideo(adInfo)) {
            return super.isWithinPlayLimit();
        }
        double mediaPlayTimeLimit = PlayConfig.getMaxCount(adInfo);
        return completeCount.get() <= mediaPlayTimeLimit;
    }

    @Override
    public boolean hasStarted() {
        return startCount.get() > 0;
    }

    /**
     * 根据屏幕和视频宽高调整视频布局
     */
    private void adjustVideoLayout(int width, int height) {
        try {
            Logger2.debug(AltStringDecoder.decode(new byte[]{}, 173),
                    new StringBuilder(AltStringDecoder.decode(new byte[]{}, 153)).append(adInfo.getLayoutInfo()).toString());
            // The ratio tests below use exact float equality, so only sources whose sizes divide
            // to exactly 0.5625 or 1.7777778 take the fitted branches.
            if (shouldSkipLayout()) {
                return;
            }
            Logger2.debug(StringDecoder.decodeString(new byte[]{}, 45),
                    AltStringDecoder.decode(new byte[]{}, 218));
            // 获取屏幕的宽和高
            int[] screen = ScreenUtils.getScreenSize(SdkContext.getContext());
            boolean isVerticalVideo = false;
            if (adInfo.getOrientation() == 1) {
                isVerticalVideo = true;
            }
            float screenWidth = screen[0];
            float screenHeight = screen[1];
            float videoWidth = width;
            float videoHeight = height;

            if (isVerticalVideo) {
                if (videoWidth > videoHeight) {
                    adjustReversedLayout(screenWidth, screenHeight, videoWidth, videoHeight, true);
                    return;
                }
            } else if (videoWidth < videoHeight) {
                adjustReversedLayout(screenWidth, screenHeight, videoWidth, videoHeight, false);
                return;
            }

            //  视频宽高比例
            float videoRatio = videoWidth / videoHeight;
            //  屏幕宽高比例
            float screenRatio = screenWidth / screenHeight;

            boolean changeSize;
            if (isVerticalVideo) {
                //  竖向视频以9:16的比例为准
                if (screenRatio < 0.5625F && videoRatio == 0.5625F) {
                    videoWidth = 9.0F * screenHeight / 16.0F;
                    changeSize = true;
                    videoHeight = screenHeight;
                } else {
                    changeSize = false;
                }
            } else if (screenRatio > 1.7777778F && videoRatio == 1.7777778F) {
                //  横向视频以16:9的比例为准
                videoHeight = 9.0F * screenWidth / 16.0F;
                changeSize = true;
                videoWidth = screenWidth;
            } else {
                changeSize = false;
            }

            Logger2.debug(StringDecoder.decodeString(new byte[]{}, 65),
                    new StringBuilder(AltStringDecoder.decode(new byte[]{}, 89)).append(videoHeight)
                            .append(AltStringDecoder.decode(new byte[]{76, 70, 111, 120, 87, 68, 86, 107, 73, 101, 79,
                                    110, 118, 43, 86, 66, 10}, 120))
                            .append(videoWidth).toString());
            if (!changeSize) {
                Logger2.debug(AltStringDecoder.decode(new byte[]{66, 87, 48, 79, 98, 81, 74, 90, 72, 100, 43, 98, 107,
                                115, 56, 70, 74, 66, 81, 84, 10}, 139),
                        new StringBuilder(AltStringDecoder.decode(new byte[]{110, 110, 118, 73, 83, 113, 99, 103, 112,
                                43, 112, 108, 110, 85, 116, 115, 114, 119, 68, 119, 54, 52, 79, 56, 109, 66, 82, 43,
                                43, 101, 50, 66, 78, 86, 87, 53, 81, 121, 119, 86, 98, 54, 85, 49, 105, 83, 81, 108,
                                73, 83, 116, 67, 80, 80, 110, 113, 69, 114, 55, 122, 118, 51, 107, 70, 69, 122, 49,
                                99, 122, 71, 69, 104, 74, 106, 121, 102, 10, 108, 117, 74, 80, 122, 110, 116, 56, 104,
                                71, 71, 119, 118, 84, 87, 69, 106, 47, 104, 100, 119, 79, 88, 56, 110, 84, 77, 76, 82,
                                70, 86, 66, 66, 56, 113, 122, 57, 47, 102, 115, 113, 43, 53, 108, 47, 48, 117, 113,
                                122, 43, 85, 101, 73, 119, 61, 61, 10}, 31))
                                .append(screenHeight)
                                .append(AltStringDecoder.decode(new byte[]{118, 119, 79, 78, 57, 112, 102, 78, 117, 110,
                                        52, 74, 68, 70, 113, 51, 108, 43, 65, 61, 10}, 26))
                                .append(screenWidth).toString());
            } else {
                // When a fitted size was computed, it replaces the screen size as the final layout
                // size.
                screenWidth = videoWidth;
                screenHeight = videoHeight;
            }
            int finalWidth = (int) screenWidth;
            int finalHeight = (int) screenHeight;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(finalWidth, finalHeight);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            RenderView vSurfaceTextrue = getRenderView();
            if (vSurfaceTextrue instanceof TextureView || vSurfaceTextrue instanceof UpieVideoView) {
                if (vSurfaceTextrue instanceof TextureView) {
                    ((TextureView) vSurfaceTextrue).setLayoutParams(layoutParams);
                } else {
                    ((UpieVideoView) vSurfaceTextrue).setLayoutParams(layoutParams);
                }
                // Only this layout method also resizes the container to the computed size.
                ViewGroup.LayoutParams vp = this.containerView.getLayoutParams();
                if (vp != null) {
                    vp.height = finalHeight;
                    vp.width = finalWidth;
                    this.containerView.setLayoutParams(vp);
                }
            }
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decodeString(new byte[]{}, 232),
                    AltStringDecoder.decode(new byte[]{}, 183), e);
        }
    }

    @Override
    public void replay() {
        if (player2 != null) {
            if (!isBelowPlayLimit()) {
                startCount.getAndAdd(1);
                reportVideoPlay();
            }
            completeCount.getAndAdd(1);
            if (!isContinuePlayEnabled()) {
                stateFlags.clear();
                reportStart();
                seekTo(0L, true); // 设置播放器进度为开头
            }
            setLoopRunning(false);
            player2.restart();
        }
    }

    /**
     * 设置播放数据并在准备完成后开始播放
     */
    private void startPlay(VideoModel model) throws Exception {
        if (model == null) {
            onLoadFailed(AltStringDecoder.decode(new byte[]{}, 193));
            return;
        }
        this.videoModel = model;
        long position = computeStartPosition(model);
        if (player2 != null) {
            AdModel ad = adInfo;
            if (ad != null) {
                model.setCacheKey(String.valueOf(AdUtils2.getSlotType(ad)));
            }
            model.setSourceType(1);
            player2.setDataSource(model);
            player2.setPlayParams(buildPlayParams());
        }
        //播放开始时间
        playStartTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(model.getUrl())) {
            // Hiding and then showing the cover leaves it visible while playback is pending.
            videoController.setCoverVisibility(8);
            videoController.setCoverVisibility(0);
            postWhenReady(new Runnable() {
                @Override
                public void run() {
                    // If flag 1 is already marked when the runnable runs, this load is treated as
                    // failed and nothing starts.
                    if (stateFlags.isMarked(1)) {
                        onLoadFailed(StringDecoder.decodeString(new byte[]{}, 111));
                        return;
                    }
                    stateFlags.clear();
                    // In continue-play mode, a start is not reported again once the video has been
                    // played through.
                    if (!isContinuePlayEnabled() || !hasPlayedThrough()) {
                        reportStart();
                    }
                    playStartTime = System.currentTimeMillis();
                    videoController.setSeekBarProgress(0);
                    // A fresh player (currentPosition 0) starts at the computed start position;
                    // otherwise it continues from currentPosition.
                    if (player2 != null && currentPosition == 0L) {
                        player2.start(true, position, loopEnabled);
                        return;
                    }
                    if (player2 != null) {
                        player2.start(true, currentPosition, loopEnabled);
                    }
                }
            });
            return;
        }
        onLoadFailed(AltStringDecoder.decode(new byte[]{}, 188));
    }

    @Override
    public boolean isBelowPlayLimit() {
        if (!ImageVideoUtils.isImageVideo(adInfo)) {
            return super.isWithinPlayLimit();
        }
        double mediaPlayTimeLimit = PlayConfig.getMaxCount(adInfo);
        return completeCount.get() < mediaPlayTimeLimit;
    }

    @SuppressLint("InflateParams")
    private void initController(Context context) {
        EnumSet<ControlView.Option> set = EnumSet.noneOf(ControlView.Option.class);
        set.add(ControlView.Option.hideCloseBtn);
        set.add(ControlView.Option.hideBackBtn);
        (videoController = new NativeVideoController(context.getApplicationContext(),
                new LayoutVideoPlayLayoutForLive(context), true, set, adInfo, this, materialInfo))
                .setControlListener((ControlListener) this);
    }

    @Override
    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    /**
     * Works only for an Activity context; failures from setRequestedOrientation are swallowed.
     * Non-landscape values set the window fullscreen flag and landscape values clear it.
     */
    public void setOrientation(int orientation) {
        if (!isControllable()) {
            return;
        }
        boolean isLandscape = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        Context context = contextRef.get();
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        try {
            activity.setRequestedOrientation(orientation);
        } catch (Throwable e) {
        }
        if (!isLandscape) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void pausePlayer() {
        IVideoPlayer player = this.player2;
        if (player != null) {
            player.pause();
        }
    }

    /**
     * 移动网络下暂停并显示流量提示，wifi下隐藏提示
     */
    private boolean handleNetworkChange(int progress) {
        int type = NetworkUtils.getNetworkType(SdkContext.getContext());
        if (type != 4 && type != 0) {
            pause();
            isPanelShown = true;
            isUserStopped = false;
            NativeVideoController controller = this.videoController;
            if (controller != null) {
                AdModel ad = adInfo;
                if (ad != null) {
                    return controller.showTrafficTip(progress, ad.getCacheMode(), true);
                }
            }
        } else if (type == 4) {
            isPanelShown = false;
            NativeVideoController controller = this.videoController;
            if (controller != null) {
                controller.hideTrafficTip();
            }
        }
        return true;
    }

    /**
     * 跳转到指定位置
     */
    public void seekTo(long position, boolean needPlay) {
        if (!stateFlags.contains(2)) {
            startPosition = position;
            prepareResume(needPlay);
            needsReload = true;
        }
    }

    /**
     * The controller decides from the slider progress; seekPlayer resets the controller when this
     * returns true.
     */
    private boolean checkSeek(int progress) {
        return videoController.canSeekTo(progress);
    }

    @Override
    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * 视频铺满宽或高，另一边按比例缩放
     */
    private void adjustFullVideoLayout(int width, int height) {
        try {
            WeakReference<Context> contextRef = this.contextRef;
            if (contextRef != null && contextRef.get() != null && getRenderView() != null && player2 != null
                    && adInfo != null) {
                int[] screen = ScreenUtils.getScreenSize(SdkContext.getContext());
                boolean isVerticalVideo = adInfo.getOrientation() == 1;
                float screenWidth = screen[0];
                float screenHeight = screen[1];
                float videoWidth = width;
                float videoHeight = height;
                if (isVerticalVideo) {
                    if (videoWidth > videoHeight) {
                        adjustReversedLayout(screenWidth, screenHeight, videoWidth, videoHeight, true);
                        return;
                    }
                    screenHeight = videoHeight * screenWidth / videoWidth;
                } else {
                    if (videoWidth < videoHeight) {
                        adjustReversedLayout(screenWidth, screenHeight, videoWidth, videoHeight, false);
                        return;
                    }
                    screenWidth = videoWidth * screenHeight / videoHeight;
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) screenWidth, (int) screenHeight);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                if (this.containerView != null) {
                    RenderView vSurfaceTextrue = getRenderView();
                    if (vSurfaceTextrue instanceof TextureView) {
                        ((TextureView) vSurfaceTextrue).setLayoutParams(layoutParams);
                        return;
                    }
                    if (vSurfaceTextrue instanceof UpieVideoView) {
                        ((UpieVideoView) vSurfaceTextrue).setLayoutParams(layoutParams);
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decodeString(new byte[]{}, 113),
                    AltStringDecoder.decode(new byte[]{}, 172), e);
        }
    }

    @Override
    public void pause() {
        IVideoPlayer player = this.player2;
        if (player != null) {
            player.pause();
        }
        if ((!stateFlags.contains(64) || hasStarted() || isWithinPlayLimit())
                && (stateFlags.contains(2) || ImageVideoUtils.isImageVideo(adInfo))) {
            reportPause((Map<String, Object>) null);
        }
    }

    @Override
    public boolean play(VideoModel model) {
        if (model == null) {
            onLoadFailed(AltStringDecoder.decode(new byte[]{}, 136));
            return false;
        }
        IVideoPlayer player = this.player2;
        if (player != null && player.isPaused()) {
            this.player2.resume();
            return true;
        }
        this.videoModel = model;
        model.getUrl();
        if (TextUtils.isEmpty(model.getUrl())) {
            Logger2.warn(StringDecoder.decodeString(new byte[]{}, 141),
                    StringDecoder.decodeString(new byte[]{}, 75));
            onLoadFailed(StringDecoder.decodeString(new byte[]{}, 235));
            return false;
        }
        // Computed from the model's URL; it only sets the public flag and is not used elsewhere in
        // this class.
        sourcePrefixMismatch = !model.getUrl().startsWith(AltStringDecoder.decode(new byte[]{}, 21))
                && !LiveVideoHelper.isLiveAd(adInfo);
        loopEnabled = model.isLoop();
        if (model.getStartPosition() > 0L) {
            long start = model.getStartPosition();
            currentPosition = start;
            long max = this.maxProgress;
            this.maxProgress = max > start ? max : start;
        }
        NativeVideoController controller = this.videoController;
        if (controller != null) {
            controller.prepareViews();
            setHostVisibility(8);
            this.videoController.resetViews();
            this.videoController.setVideoSize(model.getWidth(), model.getHeight());
            this.videoController.attachTo(containerView);
        }
        try {
            if (this.player2 == null) {
                if (!createPlayer()) {
                    onLoadFailed(AltStringDecoder.decode(new byte[]{}, 199));
                    return false;
                }
                this.player2.setListener(playerEventListener);
            }
            resetPlayState();
            playDuration = 0L;
            startPlay(model);
            return true;
        } catch (Throwable e) {
            onLoadFailed(e.getMessage());
            Logger2.warn(StringDecoder.decodeString(new byte[]{}, 17),
                    new StringBuilder(StringDecoder.decodeString(new byte[]{}, 160)).append(e.getMessage()).toString());
            return false;
        }
    }

    /**
     * 按屏幕宽高适配视频
     */
    private void adjustFitLayout(int width, int height) {
        try {
            WeakReference<Context> contextRef = this.contextRef;
            if (contextRef != null && contextRef.get() != null && getRenderView() != null && player2 != null) {
                AdModel ad = adInfo;
                if (ad != null) {
                    boolean isVerticalVideo = ad.getOrientation() == 1;
                    int[] screen = ScreenUtils.getScreenSize(SdkContext.getContext());
                    adjustReversedLayout(screen[0], screen[1], width, height, isVerticalVideo);
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Live ads only, and only when the context is a VideoHost: 0 reports the video as visible, and
     * every other value reports it as hidden.
     */
    public void setHostVisibility(int visibility) {
        if (contextRef == null) {
            return;
        }
        if (!LiveVideoHelper.isLiveAd(adInfo)) {
            return;
        }
        if (contextRef.get() == null) {
            return;
        }
        Context context = contextRef.get();
        if (context != null && context instanceof VideoHost) {
            ((VideoHost) context).onVideoVisibilityChanged(visibility == 0);
        }
    }

    /**
     * 续播模式下播放到结尾时补发播放完成
     */
    private void checkPendingComplete(long position, long total) {
        if (isContinuePlayEnabled()) {
            int scene = adInfo.getPlayScene();
            if (isLongVideoScene(scene)) {
                long startOffset = getStartOffset();
                if (isPlayFinished() && position >= startOffset - 200L && isPendingPlay.get()
                        && Math.abs(position - total) > 200L) {
                    isPendingPlay.set(false);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            handlePlayComplete(true);
                            if (scene == 8) {
                                getPlaybackRecord().clear();
                            }
                        }
                    });
                }
            }
        }
        getTotalPlayTime(position);
    }

    @Override
    public void onBackClick(ControlView t, View view) {
        if (isFullScreen) {
            setFullScreen(false);
            NativeVideoController controller = this.videoController;
            if (controller != null) {
                controller.exitFullScreen(containerView);
            }
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        reportPlayEnd(1);
        stop(true, 3);
    }

    @Override
    public void onSeekStart(ControlView t, int progress) {
        NativeVideoController controller = this.videoController;
        if (controller != null) {
            controller.refreshControls();
        }
    }

    /**
     * Shows the real percent only when playback has neither started nor stayed within the limit;
     * otherwise the bar shows 100. Exceptions from the listener or the callback are logged so that
     * they cannot break progress handling.
     */
    private void updateProgress(long position, long total) {
        this.currentPosition = position;
        duration = total;
        videoController.updateProgress(position, total);
        int percent = ProgressUtils.percent(position, total);
        if (!hasStarted() && !isWithinPlayLimit()) {
            videoController.setProgressPercent(percent);
        } else {
            videoController.setProgressPercent(100);
        }
        checkPendingComplete(position, total);
        try {
            VideoProgressListener listener = this.playerListener;
            if (listener != null) {
                listener.onProgressUpdate(position, total);
            }
            ProgressCallback callback = progressCallback;
            if (callback != null) {
                callback.onProgress(position, total);
            }
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decodeString(new byte[]{}, 51),
                    StringDecoder.decodeString(new byte[]{}, 41), e);
        }
    }

    @Override
    public void onCloseClick(ControlView t, View view) {
        NativeVideoController controller = this.videoController;
        if (controller != null) {
            controller.release();
        }
        reportPlayEnd(1);
        stop(true, 3);
    }

    @Override
    public void setFullScreenListener(FullScreenListener listener) {
        stateListenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onFullScreenClick(ControlView t, View view) {
        toggleFullScreen(t, view, false, false);
    }

    @Override
    public void setVideoProgressListener(VideoProgressListener listener) {
        this.playerListener = listener;
    }

    /**
     * The fullscreen flag flips even when the context is not an Activity; in that case no
     * orientation change or callback follows. An active click uses reverse landscape. The listener
     * receives the new state.
     */
    public void toggleFullScreen(ControlView t, View view, boolean isActiveClick, boolean soundEnable) {
        if (!isControllable()) {
            return;
        }
        setFullScreen(!isFullScreen);
        if (!(contextRef.get() instanceof Activity)) {
            return;
        }
        if (isFullScreen) {
            setOrientation(isActiveClick ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            NativeVideoController controller = this.videoController;
            if (controller != null) {
                controller.enterFullScreen(containerView);
                this.videoController.setPlayButtonVisible(false);
            }
        } else {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            NativeVideoController controller = this.videoController;
            if (controller != null) {
                controller.exitFullScreen(containerView);
                this.videoController.setPlayButtonVisible(false);
            }
        }
        //调用外部全屏/非全屏回调
        WeakReference<FullScreenListener> stateRef = this.stateListenerRef;
        FullScreenListener callback = stateRef != null ? stateRef.get() : null;
        if (callback != null) {
            callback.onFullScreenChanged(isFullScreen);
        }
    }

    @Override
    public void pause(Map<String, Object> map) {
        IVideoPlayer player = this.player2;
        if (player != null) {
            player.pause();
        }
        if ((!stateFlags.contains(64) || hasStarted() || isWithinPlayLimit())
                && (stateFlags.contains(2) || ImageVideoUtils.isImageVideo(adInfo))) {
            reportPause(map);
        }
    }

    @Override
    public void startAt(long position) {
        currentPosition = Math.max(position, getPlaybackRecord().getLastPosition());
        maxProgress = Math.max(maxProgress, getMaxPlayedPosition());
        NativeVideoController controller = this.videoController;
        if (controller != null) {
            controller.prepareViews();
        }
        IVideoPlayer player = this.player2;
        if (player != null) {
            player.start(false, currentPosition, loopEnabled);
            this.player2.seekTo(currentPosition);
        }
    }

    @Override
    public void stop(boolean byUser, int reason) {
        reportClose(reason);
        release();
    }

    /**
     * Nothing happens without a player.
     */
    private void seekPlayer(long position, boolean resetController) {
        if (player2 == null) {
            return;
        }
        if (resetController) {
            resetController();
        }
        player2.seekTo(position);
    }

    /**
     * 在容器内按比例完整显示视频
     */
    private void adjustCenterLayout(int width, int height) {
        try {
            if (getRenderView() != null && player2 != null) {
                ViewGroup container = this.containerView;
                if (container != null) {
                    int containerWidth = container.getWidth();
                    int containerHeight = this.containerView.getHeight();
                    float videoWidth = width;
                    float videoHeight = height;
                    float finalWidth = containerWidth;
                    float finalHeight = containerHeight;
                    if (videoWidth / (finalWidth * 1.0F) <= videoHeight / (finalHeight * 1.0F)) {
                        finalWidth = finalHeight / (videoHeight * 1.0F) * videoWidth;
                    } else {
                        finalHeight = finalWidth / (videoWidth * 1.0F) * videoHeight;
                    }
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) finalWidth, (int) finalHeight);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    RenderView vSurfaceTextrue = getRenderView();
                    if (vSurfaceTextrue instanceof TextureView) {
                        ((TextureView) vSurfaceTextrue).setLayoutParams(layoutParams);
                        return;
                    }
                    if (vSurfaceTextrue instanceof UpieVideoView) {
                        ((UpieVideoView) vSurfaceTextrue).setLayoutParams(layoutParams);
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.error(AltStringDecoder.decode(new byte[]{}, 251),
                    AltStringDecoder.decode(new byte[]{}, 79), e);
        }
    }

    @Override
    public void setVideoModel(VideoModel model) {
        this.videoModel = model;
    }

    /**
     * 视频方向与期望方向相反时，按屏幕一边缩放视频
     *
     * @param isVertical true为竖屏，false为横屏
     */
    private void adjustReversedLayout(float screenWidth, float screenHeight, float videoW, float videoH, boolean isVertical) {
        try {
            if (videoW <= 0.0F || videoH <= 0.0F) {
                videoW = AdVideoData.getVideoWidth(adInfo);
                videoH = AdVideoData.getVideoHeight(adInfo);
            }
            if (!(videoH <= 0.0F) && !(videoW <= 0.0F)) {
                RelativeLayout.LayoutParams layoutParams;
                if (isVertical) {
                    if (videoW < videoH) {
                        return;
                    }
                    layoutParams = new RelativeLayout.LayoutParams((int) screenWidth, (int) (videoH * screenWidth / videoW));
                } else {
                    if (videoW > videoH) {
                        return;
                    }
                    layoutParams = new RelativeLayout.LayoutParams((int) (videoW * screenHeight / videoH), (int) screenHeight);
                }
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                RenderView vSurfaceTextrue = getRenderView();
                if (vSurfaceTextrue instanceof TextureView) {
                    ((TextureView) vSurfaceTextrue).setLayoutParams(layoutParams);
                } else if (vSurfaceTextrue instanceof UpieVideoView) {
                    ((UpieVideoView) vSurfaceTextrue).setLayoutParams(layoutParams);
                }
                isSizeAdjusted = true;
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onPlayPauseClick(ControlView t, View view) {
        if (player2 != null && isControllable()) {
            if (player2.isPlaying()) {
                pause();
                this.videoController.setPlayState(true, false);
                this.videoController.refreshControls();
                return;
            }
            if (!player2.isPaused()) {
                NativeVideoController controller = this.videoController;
                if (controller != null) {
                    controller.attachTo(containerView);
                }
                startAt(currentPosition);
                NativeVideoController controller1 = this.videoController;
                if (controller1 != null) {
                    controller1.setPlayState(false, false);
                    return;
                }
            } else {
                resume();
                NativeVideoController controller = this.videoController;
                if (controller != null) {
                    controller.setPlayState(false, false);
                }
            }
        }
    }

    @Override
    public void onSeekStop(ControlView view, int progress) {
        if (player2 == null) {
            return;
        }
        seekPlayer(seekPosition2, checkSeek(progress));
    }

    @Override
    public void onSeekChanged(ControlView view, int percent, boolean fromUser) {
        if (!isControllable()) {
            return;
        }
        long total = duration;
        long newPosition = (long) (percent * total * 1.0F / 100.0F);
        if (total > 0L) {
            seekPosition2 = (int) newPosition;
        } else {
            seekPosition2 = 0L;
        }
        NativeVideoController controller = this.videoController;
        if (controller != null) {
            controller.setSeekPosition(seekPosition2);
        }
    }

    @Override
    public void onControllerVisibilityChanged(ControlView t, View view, boolean landscape, boolean isActiveClick) {
        if (needsRestart) {
            pause();
        }
        if (landscape && !needsRestart && !isPlayerStopped()) {
            videoController.setPlayState(!isPlaying(), false);
            videoController.showControls(isActiveClick, true, false);
        }
        IVideoPlayer player = this.player2;
        if (player != null && player.isPlaying()) {
            videoController.refreshControls();
            videoController.hideControls();
            return;
        }
        videoController.refreshControls();
    }

    @Override
    public void retry() {
        NativeVideoController controller = this.videoController;
        if (controller != null) {
            controller.hideControls();
            this.videoController.prepareViews();
        }
        NativeVideoController controller1 = this.videoController;
        if (controller1 != null) {
            controller1.hideEndCard();
        }
        startAt(-1L);
    }

    @Override
    public void onTipAction(VideoTipLayout.Action type, String value) {
        switch (type) {
            case PAUSE_VIDEO:
                pause();
                return;
            case RELEASE_VIDEO:
                stop(true, 3);
                return;
            case CONTINUE_PLAY:
                resume();
                isPanelShown = false;
                isUserStopped = true;
                break;
            default:
                break;
        }
    }

    /**
     * @param detectType 网络类型
     */
    private void onNetworkTypeChanged(Context context, int detectType) {
        if (!isControllable()) {
            return;
        }
        if (this.networkType == detectType) {
            return; //网络没变直接跳过
        }
        if (!isUserStopped) {
            MainHandler.get().post(new Runnable() {
                @Override
                public void run() {
                    handleNetworkChange(2);
                }
            });
        }
        this.networkType = detectType;
    }

    /**
     * 播放结束事件上报
     */
    @Override
    public void reportPlayEnd(int eventCode) {
        if (!LiveVideoHelper.isLiveAd(adInfo)) {
            return;
        }
        int type = getAdScene();
        long playTime = System.currentTimeMillis() - this.lastPlayTime;
        JSONObject obj = new JSONObject();
        try {
            obj.putOpt(AltStringDecoder.decode(new byte[]{}, 10), eventCode);
            obj.putOpt(AltStringDecoder.decode(new byte[]{}, 41), getCurrentPosition());
            obj.putOpt(AltStringDecoder.decode(new byte[]{}, 204), getProgressPercent());
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }

        if (!stateFlags.contains(512)) {
            stateFlags.mark(512);
            if (type == 1) {
                String networkStatus = NetworkStatus.getStatus(videoController);
                EventReporter.reportLongJsonString(adInfo, AltStringDecoder.decode(new byte[]{}, 202), playTime, obj, networkStatus);
            } else if (type == 2) {
                String networkStatus = NetworkStatus.getStatus(videoController);
                EventReporter.reportLongJsonString(adInfo, AltStringDecoder.decode(new byte[]{}, 154), playTime, obj, networkStatus);
            }
        }

        // The duration goes to the live-room report when LiveReportManager recognizes the ad as a
        // live room, and to LiveVideoHelper otherwise.
        if (LiveVideoHelper.isLiveAd(adInfo)) {
            if (LiveReportManager.getInstance().isLiveRoom(adInfo)) {
                LiveReportManager.getInstance().reportDuration(StringDecoder.decodeString(new byte[]{}, 3), adInfo, playTime);
                return;
            }
            LiveVideoHelper.reportDuration(AltStringDecoder.decode(new byte[]{}, 152), adInfo, playTime);
        }
    }

    /**
     * 播放失败事件上报
     */
    private void reportPlayError(int errorCode, String errorMsg) {
        if (!LiveVideoHelper.isLiveAd(adInfo)) {
            return;
        }
        int type = getAdScene();
        if (type == 1) {
            String networkStatus = NetworkStatus.getStatus(videoController);
            EventReporter.reportIntStringPair(adInfo, StringDecoder.decodeString(new byte[]{}, 183), errorCode, errorMsg, networkStatus);
            return;
        }
        if (type == 2) {
            String networkStatus = NetworkStatus.getStatus(videoController);
            EventReporter.reportIntStringPair(adInfo, StringDecoder.decodeString(new byte[]{}, 4), errorCode, errorMsg, networkStatus);
        }
    }

    public void setProgressCallback(ProgressCallback callback) {
        progressCallback = callback;
    }

    @Override
    public boolean isSilentMode() {
        // Always false in this class.
        return false;
    }

    @Override
    public void onMoreClick(ControlView t, View view) {
    }

    @Override
    public boolean isTextureRender() {
        // Always true; createPlayer passes it to LiveMediaPlayer.
        return true;
    }

    /**
     * The scene value decides timeout length and which live events are sent; this class handles
     * scenes 1, 2, 3 and 5.
     */
    public abstract int getAdScene();

    @Override
    public void setPortrait(boolean isVertical) {
    }

    @Override
    public void setAdEventListener(AdEventListener listener) {
    }

    /**
     * 给业务侧的播放回调
     */
    public interface ProgressCallback {

        /**
         * Called from onRenderStart on the player's callback thread, not through handler.
         */
        void onFirstFrame();

        /**
         * Called when the buffering timeout task runs.
         */
        void onPlayTimeout();

        /**
         * Called from notifyComplete, and in continue-play mode only on a full completion.
         */
        void onComplete();

        /**
         * Called on handler with the error code and message, after the 308 filter.
         */
        void onError(int errorCode, String errorMsg);

        /**
         * Called from updateProgress after the 50 ms filter has passed.
         */
        void onProgress(long current, long duration);
    }
}
