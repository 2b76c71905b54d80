// Stand-in for the ad SDK's VideoHost: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.host;

public class VideoHost {
    private final TrackerManager trackerManager = new TrackerManager();
    private boolean paused;
    public TrackerManager getTrackerManager() { return trackerManager; }
    public void pauseVideo() { paused = true; }
    public void resumeVideo() { paused = false; }
    public void updateState(boolean first, boolean second) {}
    /** Takes the host's track events; no tracking service runs here. */
    public static class TrackerManager {
        public void track(String event, int value, String extra) {}
    }
}
