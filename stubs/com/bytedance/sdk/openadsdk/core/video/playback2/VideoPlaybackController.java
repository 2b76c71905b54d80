// Stand-in for the ad SDK's VideoPlaybackController: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.video.playback2;

public interface VideoPlaybackController {
    Object getExtras();
    default long getPlayPosition() { return 0; }
    default int getPlayStatus() { return 0; }
    default com.bytedance.sdk.openadsdk.core.video.playback2.VideoPlaybackController getPlaybackListener() { return null; }
    int getPlaybackState();
    long getPlayedMillis();
    default int getRewardType() { return 0; }
    default boolean isAutoClosable() { return false; }
    default boolean isAutoPlay() { return false; }
    boolean isBridgeReady();
    default boolean isCountdownVisible() { return false; }
    default boolean isInteractive() { return false; }
    boolean isInterrupted();
    default boolean isPlayableEnd() { return false; }
    default boolean isPlaying() { return false; }
    default boolean isSkippable() { return false; }
    default void onBottomBarAnimationEnd() {}
    default void onBottomBarReset() {}
    void onClose();
    void onFinish();
    default void onInit() {}
    void onInterrupted();
    default void onPause() {}
    default void onPlayProgress() {}
    void onPlaybackResumed();
    void onPlaybackStopped();
    void onProgress(long p0, long p1);
    boolean onReadyToStart();
    default void onResume() {}
    default void onTick() {}
    default void updateControls() {}
}
