// Stand-in for the ad SDK's BaseVideoPlayer: the base of an ad's video player. It holds the ad, the media player and the control view,
// the play state and flags, and the steps around playing (start position, resume, reports) that its subclass calls.
package com.bytedance.sdk.openadsdk.core.video.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bykv.vk.openvk.component.video.api.IVideoPlayer;
import com.bykv.vk.openvk.component.video.api.PlayerStatus;
import com.bykv.vk.openvk.component.video.api.controller.ControlListener;
import com.bykv.vk.openvk.component.video.api.controller.listener.AdEventListener;
import com.bykv.vk.openvk.component.video.api.controller.listener.FullScreenListener;
import com.bykv.vk.openvk.component.video.api.controller.listener.VideoProgressListener;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.impl.player.SimpleVideoPlayer;
import com.bykv.vk.openvk.component.video.impl.util.ProgressUtils;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController;
import com.bytedance.sdk.openadsdk.core.widget.VideoTipLayout;
import com.bytedance.sdk.openadsdk.report.counter.PlayFlags;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseVideoPlayer extends SimpleVideoPlayer implements ControlListener, VideoTipLayout.Callback {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public WeakReference<Context> contextRef;
    public AdModel adInfo;
    public IVideoPlayer player2;
    public NativeVideoController videoController;
    public VideoModel videoModel;
    public final StateFlags stateFlags = new StateFlags();
    public final PlayFlags playFlags = new PlayFlags();
    public PositionListener positionListener;
    public long currentPosition;
    public long maxProgress;
    public boolean loopEnabled;
    public boolean isCompleted;
    public boolean isFullScreen;
    public boolean isPanelShown;
    public boolean needsRestart;
    public boolean resumeDirectly;
    public boolean resumeState;
    public boolean previewLimitReached;
    private final PlaybackRecord playbackRecord = new PlaybackRecord();
    private boolean continuePlayEnabled;
    private boolean controllable = true;
    private boolean loopRunning;
    private long startOffset;
    private String loadError;
    private int lastErrorCode;
    private int lastErrorExtra;
    private String lastErrorMessage;

    /** Told where the playing stands. */
    public interface PositionListener {
        void onPositionChanged(long position, long total);
    }

    /** Marks set once per playing (started, finished, reported ...), each with the time it was set. */
    public static class StateFlags {
        private final Map<Integer, Long> marks = new HashMap<>();

        public synchronized void mark(int flag) { marks.put(flag, System.currentTimeMillis()); }

        public synchronized boolean contains(int flag) { return marks.containsKey(flag); }

        public boolean isMarked(int flag) { return contains(flag); }

        public synchronized long getMarkTime(int flag) {
            Long time = marks.get(flag);
            return time == null ? 0L : time;
        }

        public synchronized void clear() { marks.clear(); }
    }

    // The steps the concrete player gives.
    public abstract boolean play(VideoModel model);

    public abstract void setVideoModel(VideoModel model);

    public abstract void resume();

    public abstract void close();

    public abstract void replay();

    public abstract void retry();

    public abstract void startAt(long position);

    public abstract void stop(boolean byUser, int reason);

    public abstract void pause(Map<String, Object> params);

    public abstract void pausePlayer();

    public abstract boolean isStarted();

    public abstract boolean hasStarted();

    public abstract boolean isBelowPlayLimit();

    public abstract int getMaxProgressPercent();

    public abstract Map<String, Object> getVideoParams();

    public abstract void setExtraInfo(Map<String, Object> extraInfo);

    public abstract void setSoundEnabled(boolean enabled);

    public abstract void setFullScreenListener(FullScreenListener listener);

    public abstract void setVideoProgressListener(VideoProgressListener listener);

    public abstract void setAdEventListener(AdEventListener listener);

    public abstract void reportPlayEnd(int eventCode);

    public abstract boolean isSilentMode();

    public abstract boolean isTextureRender();

    public abstract void setPortrait(boolean portrait);

    /** A load request is played as a video model built from it. */
    @Override
    public boolean load(VideoLoader request) {
        if (!super.load(request)) {
            return false;
        }
        VideoModel model = new VideoModel();
        model.setVideoUrl(request.getUrl());
        model.setWidth(request.getWidth());
        model.setHeight(request.getHeight());
        model.setDuration(request.getDuration());
        model.setStartPosition(request.getStartPosition());
        return play(model);
    }

    @Override
    public PlayerStatus getVideoPlayer() {
        return player2 instanceof PlayerStatus ? (PlayerStatus) player2 : null;
    }

    @Override
    public long getPosition() { return currentPosition; }

    @Override
    public boolean isCompleted() { return isCompleted; }

    @Override
    public void seekTo(long position) {
        currentPosition = position;
        if (player2 != null) {
            player2.seekTo(position);
        }
    }

    @Override
    public void restart() {
        if (player2 != null) {
            currentPosition = 0L;
            isCompleted = false;
            player2.restart();
        }
    }

    @Override
    public void stop() {
        if (player2 != null) {
            player2.stop();
        }
    }

    public boolean isContinuePlayEnabled() { return continuePlayEnabled; }

    public void setContinuePlayEnabled(boolean enabled) { this.continuePlayEnabled = enabled; }

    public boolean isControllable() { return controllable; }

    public void setControllable(boolean controllable) { this.controllable = controllable; }

    public boolean isLoopEnabled() { return loopEnabled; }

    public void setLoopRunning(boolean running) { this.loopRunning = running; }

    public void setFullScreen(boolean fullScreen) { this.isFullScreen = fullScreen; }

    public long getMaxProgress() { return maxProgress; }

    public PlaybackRecord getPlaybackRecord() { return playbackRecord; }

    public long getMaxPlayedPosition() { return playbackRecord.getMaxPosition(); }

    public long getStartOffset() { return startOffset; }

    public void setStartOffset(long startOffset) { this.startOffset = startOffset; }

    /** The video's length in milliseconds. */
    public long getVideoDuration() {
        return videoModel != null ? (long) (videoModel.getDuration() * 1000) : 0L;
    }

    public int getProgressPercent() {
        return ProgressUtils.percent(currentPosition, getVideoDuration());
    }

    /** Scene 8 plays a long video over several showings. */
    public boolean isLongVideoScene(int scene) {
        return scene == 8;
    }

    /** A plain video has no limit on how often it plays. */
    public boolean isWithinPlayLimit() {
        return false;
    }

    /** Where a video starts: its own start, else where the last playing stood when playing goes on. */
    public long computeStartPosition(VideoModel model) {
        if (model != null && model.getStartPosition() > 0L) {
            return model.getStartPosition();
        }
        return continuePlayEnabled ? playbackRecord.getLastPosition() : 0L;
    }

    /** The position within one run of a looping video. */
    public long computeSeekPosition(long position, long total) {
        return total > 0L ? position % total : position;
    }

    public Map<String, Object> buildPlayParams() {
        return getVideoParams();
    }

    public void postWhenReady(Runnable action) {
        handler.post(action);
    }

    public void prepareResume(boolean play) {
        resumeState = play;
    }

    public void restoreState(boolean play) {
        if (player2 != null) {
            player2.start(play, currentPosition, loopEnabled);
        }
    }

    public void resumePlayback() {
        if (player2 != null) {
            player2.resume();
        }
    }

    public void resetPlayState() {
        isCompleted = false;
        needsRestart = false;
        previewLimitReached = false;
    }

    /** Starts a paused player again when it may play by itself. */
    public void checkAutoPlay() {
        if (player2 != null && player2.isPaused()) {
            player2.resume();
        }
    }

    public boolean isPlaying() {
        return player2 != null && player2.isPlaying();
    }

    public boolean isPlaybackActive() {
        return player2 != null && (player2.isPlaying() || player2.isPaused());
    }

    /** The layout follows the video's size when the player reports it; nothing to redo here. */
    public void adjustLayout() {
    }

    public void onLoadFailed(String message) {
        loadError = message;
    }

    public void reportError(int code, int extra, String message, JSONObject detail) {
        lastErrorCode = code;
        lastErrorExtra = extra;
        lastErrorMessage = message;
    }

    public void reportStart() {
        stateFlags.mark(2);
        playbackRecord.setLastPosition(currentPosition);
    }

    public void reportContinue() {
        playbackRecord.setLastPosition(currentPosition);
    }

    public void reportPause(Map<String, Object> params) {
        playbackRecord.setLastPosition(currentPosition);
    }

    public void reportFinish() {
        playbackRecord.setLastPosition(currentPosition);
    }

    public void reportClose(int reason) {
        playbackRecord.setLastPosition(currentPosition);
    }
}
