// Stand-in for the ad SDK's VideoProgressComponent: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.event.component.video;

public class VideoProgressComponent {
    private com.bytedance.sdk.openadsdk.core.video.playback2.VideoPlaybackController playbackCallback;
    private long remainingTime;
    private final State state = new State();
    public State getState() { return state; }
    public void setPlaybackCallback(com.bytedance.sdk.openadsdk.core.video.playback2.VideoPlaybackController callback) { this.playbackCallback = callback; }
    public void updateRemainingTime(long seconds) {
        this.remainingTime = seconds;
        if (seconds <= 0) state.completed = true;
    }
    /** Whether the tracked video has played to its end. */
    public static class State {
        private boolean completed;
        public boolean isCompleted() { return completed; }
    }
}
