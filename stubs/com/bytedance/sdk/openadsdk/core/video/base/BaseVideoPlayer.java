// Stand-in for the ad SDK's BaseVideoPlayer: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.video.base;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.fc.dialog.DefaultClickStrategy;
import java.util.Map;

public class BaseVideoPlayer {
    private boolean continuePlayEnabled;
    private boolean controllable;
    private boolean fullScreen;
    private boolean loopRunning;
    private Object maxPlayedPosition;
    private PlaybackRecord playbackRecord;
    private Object progressPercent;
    private long startOffset;
    private long videoDuration;
    public Object CONTINUE_PLAY;
    public Object PAUSE_VIDEO;
    public Object ProgressUtils;
    public Object RELEASE_VIDEO;
    public AdModel adInfo;
    public Object buildPlayParams() { return null; }
    public long computeStartPosition(Object p0) { return 0; }
    public Object contextRef;
    public long currentPosition;
    public Object getMaxPlayedPosition() { return maxPlayedPosition; }
    public PlaybackRecord getPlaybackRecord() { return playbackRecord; }
    public Object getProgressPercent() { return progressPercent; }
    public long getStartOffset() { return startOffset; }
    public long getVideoDuration() { return videoDuration; }
    public DefaultClickStrategy handler;
    public Object isCompleted;
    public boolean isContinuePlayEnabled() { return continuePlayEnabled; }
    public boolean isControllable() { return controllable; }
    public boolean isFullScreen;
    public boolean isLongVideoScene(int p0) { return false; }
    public Object isPanelShown;
    public Object loopEnabled;
    public Object maxProgress;
    public boolean needsRestart;
    public void onLoadFailed(String p0) {}
    public Object player2;
    public Object postWhenReady(Object p0) { return null; }
    public Object prepareResume(boolean p0) { return null; }
    public Object reportClose(int p0) { return null; }
    public Object reportContinue() { return null; }
    public Object reportFinish() { return null; }
    public Object reportPause(Map<String, Object> p0) { return null; }
    public Object reportStart() { return null; }
    public Object resetPlayState() { return null; }
    public Object restoreState(Object p0) { return null; }
    public Object resumeDirectly;
    public Object resumePlayback() { return null; }
    public Object resumeState;
    public void setFullScreen(boolean p0) { this.fullScreen = p0; }
    public void setLoopRunning(boolean p0) { this.loopRunning = p0; }
    public Object stateFlags;
    public Object videoController;
    public Object videoModel;
    public static class AdEventListener {
    }
    public static class ControlListener {
    }
    public static class ControlView {
    }
    public static class CustomMediaPlayer {
    }
    public static class FullScreenListener {
    }
    public static class IVideoPlayer {
    }
    public static class LiveMediaPlayer {
    }
    public static class NativeMediaPlayer {
    }
    public static class PlayerError {
    }
    public static class RenderView {
    }
    public static class VideoModel {
    }
    public static class VideoProgressListener {
    }
}
