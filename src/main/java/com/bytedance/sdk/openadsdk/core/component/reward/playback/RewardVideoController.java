/*
 * Wraps one VideoPlayer for a reward video activity. The player is either built by initPlayer from
 * the container and ad data or handed in through bind. Pause, mute, seek, stop and release calls
 * are forwarded to it only after checking that it is not null. Alongside the player the class
 * keeps playback bookkeeping: the recorded position, the progress pushed through setPlayProgress,
 * the remaining countdown in seconds, and the paused and ended flags. Report methods fill a
 * PlayState.Builder from the player's duration, buffer and position, and set flags on an
 * AbstractVideoPlayer to mark what has already been reported.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.playback;

import android.widget.FrameLayout;

import com.guard.runtime.text.StringDecoder;
import com.bykv.vk.openvk.component.video.api.PlayerStatus;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bykv.vk.openvk.component.video.api.player.PlayerSession;
import com.bykv.vk.openvk.component.video.api.player.VideoPlayer;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.controller.RewardCountdownController;
import com.bytedance.sdk.openadsdk.core.component.reward.player.DefaultVideoPlayer;
import com.bytedance.sdk.openadsdk.core.component.reward.player.TextureVideoPlayer;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdVideoData;
import com.bytedance.sdk.openadsdk.core.slot.AdSlotInfo;
import com.bytedance.sdk.openadsdk.core.video.playback2.AbstractVideoPlayer;
import com.bytedance.sdk.openadsdk.core.video.playback2.VideoPlaybackController;
import com.bytedance.sdk.openadsdk.core.video.playback3.AbstractVideoController;
import com.bytedance.sdk.openadsdk.report.counter.AdVideoReporter;
import com.bytedance.sdk.openadsdk.report.model.PlayState;
import com.bytedance.sdk.openadsdk.util.AdTypeChecker;
import com.bytedance.sdk.openadsdk.util.MediaEngineHolder;

import java.io.File;
import java.util.Map;

import strings.protect.runtime.codec.text.StringCipher;

/**
 * 视频控制封装类
 */
public class RewardVideoController {

    /**
     * Position captured by pauseAndRecord or setLastPosition; getLatestPosition falls back to it
     * once the player is released, and seekActivity restarts from it.
     */
    public long lastPosition;
    /**
     * Set by startVideo only when the cached video file exists and is non-empty; nothing here
     * clears it again.
     */
    public boolean fileCached;

    // 视频当前进度
    public long playProgress;
    /**
     * Last value returned by the offset branch of getCurrentProgressMs, kept so later reads never
     * drop below it.
     */
    private long playedDuration;
    private FrameLayout videoContainer;
    /**
     * Null until initPlayer or bind sets it and again after releasePlayer, which is why almost
     * every method checks it first.
     */
    public VideoPlayer player;
    public boolean useTextureView;
    /**
     * Set when pauseAndRecord releases an unprepared player and cleared by restartIfCompleted when
     * it asks for auto-play again.
     */
    public boolean paused = false;
    private AdSlotInfo adSlot;
    /**
     * Once markEnded sets it, setPlayerParams and seekAndPlay return without touching the player.
     */
    public boolean ended = false;
    private TTBaseVideoActivity activity;
    private String videoTag;
    /**
     * Remaining seconds, seeded by initPlayer and recomputed by setPlayProgress, where it is
     * clamped at zero.
     */
    public int countdown;
    private AdContext adInfo;
    /**
     * Makes initPlayer run only once per instance.
     */
    private boolean initialized = false;
    /**
     * Request supplied through bind; when present, startVideo loads it unchanged instead of
     * building a new one.
     */
    private VideoLoader preloader;
    /**
     * Gap in milliseconds above which getCurrentProgressMs prefers the offset-based time over
     * playProgress.
     */
    private final int threshold = 210;

    public RewardVideoController(TTBaseVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * 暂停视频播放并记录恢复位置。
     */
    private void pauseAndRecord() {
        // Without a status object nothing is recorded, not even the position.
        if (player == null || player.getStatus() == null) {
            return;
        }
        // The position is taken before the possible release below, so a later restart can seek
        // back to it.
        lastPosition = player.getCurrentPosition();
        // Only a released or not yet prepared player is reset and released; a prepared player
        // keeps its state and only has its position recorded.
        if (player.getStatus().isReleased() || !player.getStatus().isPrepared()) {
            player.reset();
            player.release();
            paused = true;
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        if (player == null) {
            return;
        }
        player.pause();
    }

    /**
     * Returns true when it asked the player to auto-play again, either because the status reports
     * playing or stopped, or because there is no status but the paused flag is on; seekActivity
     * uses the true result to restart at the saved position.
     */
    public boolean restartIfCompleted() {
        if (player != null) {
            if (player.getStatus() != null) {
                PlayerStatus status = player.getStatus();
                if (status.isPlaying() || status.isStopped()) {
                    ((AbstractVideoPlayer) player).checkAutoPlay();
                    return true;
                }
            } else if (isPaused()) {
                setPaused(false);
                ((AbstractVideoPlayer) player).checkAutoPlay();
                return true;
            }
        }
        return false;
    }

    /**
     * Null when no player is held, which isVideoPlayable and the report methods test before use.
     */
    public AbstractVideoPlayer getVideoController() {
        return (AbstractVideoPlayer) getPlayer();
    }

    /**
     * 获取总时长
     */
    public long getVideoDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0L;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * 获取播放器状态
     */
    public int getVideoStatus() {
        if (player != null) {
            return player.getPlayerState();
        }
        return 0;
    }

    public int getCountdown() {
        return countdown;
    }

    public void mute() {
        if (player == null) {
            return;
        }
        // Mutes only while the status reports paused; a playing, stopped or status-less player
        // keeps its sound.
        if(isControllerPaused()) {
            player.setMute(true);
        }
    }

    /**
     * 关闭当前页面
     */
    public void closeActivity() {
        // Any failure while closing is caught and logged with its message, so the caller never
        // sees an exception.
        try {
            activity.performClose(1);
        } catch (Throwable e) {
            Logger2.error(StringCipher.decrypt(new byte[]{}, 191),
                    new StringBuilder(StringDecoder.decode(new byte[]{}, 110)).append(e.getMessage()).toString());
        }
    }

    /**
     * 获取当前播放进度(毫秒)
     */
    public long getCurrentProgressMs() {
        // Example: an offset of 1.5 and a play count of 2 give 3000; with playProgress at 500 the
        // gap 2500 exceeds 210, so 3500 is stored in playedDuration and returned. Otherwise the
        // larger of playProgress and playedDuration is returned.
        if (isPlayerReady()) {
            double percent = AdVideoData.getVideoParams(adInfo).getOffsetSeconds();
            double videoTime = percent * 1000 * getVideoController().getPlayCount();
            if (videoTime - playProgress > threshold) {
                playedDuration = (long) (playProgress + videoTime);
                return (long) (playProgress + videoTime);
            }
        }
        return Math.max(playProgress, playedDuration);
    }

    /**
     * 判断播放器是否准备好
     */
    public boolean isPlayerReady() {
        if (player != null) {
            return player.isReady();
        }
        return false;
    }

    /**
     * 视频播放时长
     */
    public long getPlayDuration() {
        // Reads the same player.getDuration() as getVideoDuration.
        if (player != null) {
            return player.getDuration();
        }
        return 0L;
    }

    public PlayerSession getPlayerSession() {
        if (player != null) {
            return player.getSession();
        }
        return null;
    }

    /**
     * 结束
     */
    public void finishWithResult() {
        // Like closeActivity, a failing finish is caught and logged rather than thrown.
        try {
            activity.performFinish(1);
        } catch (Throwable e) {
            Logger2.error(StringCipher.decrypt(new byte[]{}, 138),
                    new StringBuilder(StringCipher.decrypt(new byte[]{}, 160)).append(e.getMessage()).toString());
        }
    }

    /**
     * True only for a player that exists without a status object, the case restartIfCompleted
     * handles through the paused flag.
     */
    public boolean hasNoController() {
        return player != null && player.getStatus() == null;
    }

    public boolean hasPlayer() {
        return player != null;
    }

    public boolean isCompleted() {
        if (player == null) {
            return false;
        }
        return player.isCompleted();
    }

    public boolean isVideoPlayable() {
        AbstractVideoPlayer videoController = getVideoController();
        if (videoController == null) {
            return false;
        }
        return videoController.isPlaybackActive();
    }

    /**
     * 获取缓冲进度
     */
    public long getBufferedPosition() {
        if (player != null) {
            return player.getBufferedPosition();
        }
        return 0L;
    }

    public boolean isPlayerPlaying() {
        return player != null && player.getStatus() != null && player.getStatus().isPlaying();
    }

    /**
     * 是否静音
     * @param isMute
     */
    public void setMuted(boolean isMute) {
        if (player != null) {
            player.setMute(isMute);
        }
    }

    /**
     * 上报
     */
    public void reportVideoStats() {
        // The start time comes from computeSeekPosition over the latest position and
        // getTotalPlayed, and the report type is fixed at 3.
        PlayState.Builder builder = new PlayState.Builder();
        long totalDuration = getTotalPlayed();
        long endTime = getLatestPosition();
        if (getVideoController() != null) {
            long startTime = getVideoController().computeSeekPosition(endTime, totalDuration);
            builder.setStartTime(startTime);
        }
        builder.setTotalDuration(totalDuration);
        builder.setBufferedPosition(getBufferedPosition());
        builder.setReportType(3);
        builder.setBufferState(getBufferState());

        int setzero = 0;
        if (player instanceof AbstractVideoPlayer) {
            ((AbstractVideoPlayer) player).playFlags.addFlag(32);
            setzero = ((AbstractVideoPlayer) player).playFlags.hasFlag(2) ? 1 : 0;
        }
        AdVideoReporter.reportVideoExtras(player, builder, (Map<String, Object>) activity.getReportParams(), setzero ^ 1);
    }

    /**
     * 获取进度
     */
    public long getProgressTime() {
        // getCurrentProgressMs runs first in every case, so its update of playedDuration still
        // happens when looping overrides the result with computeSeekPosition of playProgress over
        // the duration.
        long progressTime = getCurrentProgressMs();
        AbstractVideoPlayer controller = getVideoController();
        if (controller != null && controller.isLoopEnabled()) {
            long videoLoopProgress = controller.computeSeekPosition(playProgress, getVideoDuration());
            return videoLoopProgress;
        }
        return progressTime;
    }

    /**
     * 视频是否静音
     */
    public boolean isVideoMuted() {
        if (player != null) {
            return player.isMuted();
        }
        return false;
    }

    public boolean isVideoPrepared() {
        if (player != null) {
            return player.isPrepared();
        }
        return false;
    }

    /**
     * Example: a value of 75 from getVideoRatio becomes 60 when the duration mode is 2 and stays
     * 75 otherwise; without a primary video the result is 0.
     */
    public double getVideoDurationSeconds() {
        if (AdVideoData.getOrCreatePrimaryVideo(adInfo) != null) {
            double duration = AdVideoData.getVideoRatio(adInfo);
            if (((com.bytedance.sdk.openadsdk.core.config.AdModel) adInfo).getDurationMode() == 2 && duration > 60.0) {
                duration = 60.0;
            }
            return duration;
        }
        return 0;
    }

    /**
     * Reads the live position while a player exists, else the recorded lastPosition.
     */
    public long getLatestPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return lastPosition;
    }

    public boolean isPlayerPrepared() {
        return player != null && player.isInitialized();
    }

    public boolean isControllerPaused() {
        return player != null && player.getStatus() != null && player.getStatus().isPaused();
    }

    public void sendPlayerEvent(Map<String, Object> map) {
        if (player != null) {
            player.sendEvent(map);
        }
    }

    /**
     * 通过播放视频记录的状态，计算进行上报状态
     *
     * @param isEnded
     */
    public void reportAction(boolean isEnded) {
        // Exit reason: ended and finished gives 2, ended but unfinished 4, not ended but finished
        // 0, neither 1; the incomplete value is 1 exactly when the video is not finished.
        if (player == null) {
            return;
        }
        int buttonType;
        if (isEnded) {
            buttonType = isVideoFinished() ? 2 : 4;
        } else {
            buttonType = isVideoFinished() ? 0 : 1;
        }
        PlayState.Builder builder = new PlayState.Builder();
        // 缓冲进度
        builder.setBufferedPosition(getBufferedPosition());
        // 总时长
        long totalDuration = getTotalPlayed();
        builder.setTotalDuration(totalDuration);
        // 结束时间
        long endTime = getLatestPosition();
        if (getVideoController() != null) {
            long startTime = getVideoController().computeSeekPosition(endTime, totalDuration);
            builder.setStartTime(startTime);
        }
        // 是否未播放完毕
        int isDone = 1 ^ (isVideoFinished() ? 1 : 0);
        builder.setIncomplete(isDone);
        // 视频播放程度
        builder.setExitReason(buttonType);

        // Flag 128 lets play-end be reported once per player; later calls build the state but send
        // nothing, and a player that is not an AbstractVideoPlayer never reports.
        if (player instanceof AbstractVideoPlayer
                && !((AbstractVideoPlayer) player).playFlags.hasFlag(128)) {
            ((AbstractVideoPlayer) player).playFlags.addFlag(128);
            // 上报信息
            AdVideoReporter.reportVideoPlayEnd(player, builder);
        }
    }

    /**
     * Example for the first branch: a duration of 30 s, an offset of 2 s and progress 10000 give
     * round(30 - 12) = 18. The second branch applies when the player is muted or not ready and the
     * video component is not a RewardCountdownController; it uses getMaxProgress, so 25000 gives
     * 5. The last two branches truncate instead of rounding.
     */
    public void setPlayProgress(long progress) {
        playProgress = progress;
        AbstractVideoPlayer videoController = getVideoController();
        if (!isVideoMuted() && isPlayerReady()) {
            double percent = (AdVideoData.getVideoParams(adInfo).getOffsetSeconds() * 1000);
            countdown = (int) Math.max(0, Math.round((getVideoDurationSeconds() - ((playProgress + percent) / 1000))));
        } else if (videoController != null && !(activity.getVideoComponent() instanceof RewardCountdownController)) {
            long endPointMs = videoController.getMaxProgress();
            countdown = Math.max(0, (int) (getVideoDurationSeconds() - (endPointMs / 1000)));
        } else {
            countdown = Math.max(0, (int) (getVideoDurationSeconds() - (playProgress / 1000)));
        }
    }

    public boolean isVideoFinished() {
        if (player != null && player.getStatus() != null) {
            return player.getStatus().isCompleted();
        }
        return false;
    }

    /**
     * Adds the duration and the buffered position; for example 30000 and 5000 give 35000.
     */
    public long getTotalPlayed() {
        if (player != null) {
            long currentPlayed = player.getDuration();
            long bufferLength = player.getBufferedPosition();
            return currentPlayed + bufferLength;
        }
        return 0L;
    }

    /**
     * 视频播放
     */
    public void resumeVideo() {
        if (player == null || player.getStatus() == null) {
            return;
        }
        player.getStatus().resume();
    }

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        // Nulling the field turns later calls into no-ops; initialized stays true, so initPlayer
        // will not build a replacement.
        if (player == null) {
            return;
        }
        player.release();
        player = null;
    }

    /**
     * 播放器停止
     */
    public void stopPlayback() {
        if (player != null) {
            player.stop();
        }
    }

    public boolean isReadyToStart() {
        return player != null && player.getStatus() != null && player.getStatus().isPrepared();
    }

    /**
     * 初始化播放器
     */
    public void initPlayer(FrameLayout videoContainer, String videoTag, boolean useTextureView) {
        // A second call keeps the first player and parameters even if the arguments differ.
        if(initialized) {
            return;
        }
        initialized = true;
        this.videoContainer = videoContainer;
        this.videoTag = videoTag;
        this.useTextureView = useTextureView;
        // The flag picks between the texture-based player and the default one; both get the same
        // container, ad data and slot.
        if (useTextureView) {
            player = new TextureVideoPlayer(activity, videoContainer, adInfo, adSlot);
        } else {
            player = new DefaultVideoPlayer(activity, videoContainer, adInfo, adSlot);
        }
        // Seeds the countdown with the truncated duration before any progress arrives.
        countdown = (int) getVideoDurationSeconds();
    }

    public void setPlayerParams(Map<String, Object> videoParams) {
        if (player != null) {
            if (ended) {
                return;//若停止播放，则不需要再调用播放器的参数了
            }
            player.setParams(videoParams);
        }
    }

    /**
     * The restart at the saved position happens only when restartIfCompleted succeeded; with a
     * null activity the auto-play request still goes out.
     */
    public void seekActivity(TTBaseVideoActivity activity) {
        if (restartIfCompleted()) {
            //position取最后一次播放进度
            if (activity != null) {
                activity.restartVideoAt(getSavedPosition(), true);
            }
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Acts only in persistent mode without fullscreen, and only when the controller's own activity
     * does not block resume; the restart itself goes to the passed activity.
     */
    public void handleResume(boolean useFullscreen, TTBaseVideoActivity activity, boolean persistentMode) {
        if (persistentMode && !useFullscreen) {
            if (this.activity.isResumeBlocked()) {
                return;
            }
            if (isPlayerPlaying()) {
                // If the playback state is null, the defaults send the flow to seekAndPlay at
                // position 0, which restarts the video.
                VideoPlaybackController pm = this.activity.getVideoComponent().getPlaybackState();
                boolean isPlaying = false;
                boolean isAutoPlay = false;
                long currentPlayPosition = 0;
                if (pm != null) {
                    isPlaying = pm.isPlaying();
                    currentPlayPosition = pm.getPlayPosition();
                    isAutoPlay = pm.isAutoPlay();
                }

                // A state that reports playing leads to recording the position and restarting at
                // it; any other state resumes at the state's position, with mute following its
                // auto-play flag.
                if (isPlaying) {
                    pauseAndRecord();
                    seekActivity(activity);
                } else {
                    seekAndPlay(currentPlayPosition, isAutoPlay);
                }
                Logger2.debug(StringCipher.decrypt(new byte[]{}, 151), StringDecoder.decode(new byte[]{}, 91));
            } else {
                // A player that is not playing is recorded and restarted at the saved position in
                // the same way.
                pauseAndRecord();
                seekActivity(activity);
                Logger2.debug(StringCipher.decrypt(new byte[]{}, 201), StringDecoder.decode(new byte[]{}, 145));
            }
        }
    }

    public void setVolume(float volume) {
        if (player != null && player.getStatus() != null) {
            player.getStatus().setVolume(volume);
        }
    }

    public void setRenderMode(int mode) {
        if (player != null) {
            player.setRenderMode(mode);
        }
    }

    public void setLastPosition(long position) {
        this.lastPosition = position;
    }

    /**
     * 恢复播放
     */
    public void seekAndPlay(long currentPlayPosition, boolean isAutoPlay) {
        if (player != null) {
            if (ended) {
                return; //若停止播放，则不需要再调用播放器的参数了;
            }
            // A non-zero position seeks and sets mute to isAutoPlay; zero restarts from the
            // beginning and leaves mute as it is.
            if (currentPlayPosition != 0) {
                player.seekTo(currentPlayPosition);
                player.setMute(isAutoPlay);
            } else {
                player.restart();
            }
        }
    }

    public boolean startVideo(long startPosition, boolean isAutoRun, int renderMode) {
        // Returns false without loading when there is no player or no primary video in the ad
        // data.
        if (player != null && AdVideoData.getOrCreatePrimaryVideo(adInfo) != null) {
            VideoLoader request = preloader;
            if (preloader == null) {
                File file = new File(MediaEngineHolder.getEngine(adInfo.getCacheMode()).getVideoDir(),
                        AdVideoData.getVideoSource(adInfo));
                // Only a file that exists with non-zero length counts as cached.
                if (file.exists() && file.length() > 0) {
                    fileCached = true;
                }
                // Builds a request from the ad data with the start position, the auto-run flag and
                // the container size.
                request = AdVideoData.buildVideoRequestDefault(1, adInfo);
                request.setVideoModel(AdVideoData.getOrCreatePrimaryVideo(adInfo));
                // Falls back to 100 by 100 when no container was given, as after bind without
                // initPlayer.
                request.setWidth(videoContainer == null ? 100 : videoContainer.getWidth());
                request.setHeight(videoContainer == null ? 100 : videoContainer.getHeight());
                request.setRawJson(adInfo.getRawJson());
                request.setStartPosition(startPosition);
                request.setAutoRun(isAutoRun);
                if (AdTypeChecker.shouldPrioritize(adInfo)) {
                    request.setPrioritized(true);
                }
            }
            // The result is whatever the player's load reports.
            return player.load(request);
        }
        return false;
    }

    public void setAdSlot(AdSlotInfo adSlot) {
        this.adSlot = adSlot;
    }

    public void setAdInfo(AdContext adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * Replaces the player and the ad data but leaves initialized unchanged; a non-null request
     * here stops startVideo from building its own.
     */
    public void bind(AdContext adInfo, VideoPlayer player, VideoLoader videoRequest) {
        this.adInfo = adInfo;
        this.player = player;
        this.preloader = videoRequest;
    }

    public boolean isEnded() {
        return ended;
    }

    public void markEnded() {
        ended = true;
    }

    public long getSavedPosition() {
        return lastPosition;
    }

    public int getBufferState() {
        return player != null ? player.getBufferState() : 0;
    }

    public VideoPlayer getPlayer() {
        return player;
    }

    /**
     * Only asks an AbstractVideoPlayer to adjust its layout, and swallows any error from it.
     */
    public void pauseOnStop() {
        try {
            if (player instanceof AbstractVideoPlayer) {
                ((AbstractVideoPlayer) player).adjustLayout();
            }
        } catch (Throwable ignored) {
        }
    }

    public void releaseAll() {
        releasePlayer();
    }

    /**
     * Ignored unless the player is an AbstractVideoPlayer.
     */
    public void setProgressListener(AbstractVideoPlayer.ProgressCallback callback) {
        if (player instanceof AbstractVideoPlayer) {
            ((AbstractVideoPlayer) player).setProgressCallback(callback);
        }
    }
}
