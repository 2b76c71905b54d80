// Stand-in for the ad SDK's VideoHost: the context (screen) that hosts an ad's video, with its event tracker and the video's visibility.
package com.bytedance.sdk.openadsdk.core.host;

import android.content.Context;
import android.content.ContextWrapper;

public class VideoHost extends ContextWrapper {
    private final TrackerManager trackerManager = new TrackerManager();
    private boolean paused;
    private boolean videoVisible = true;

    public VideoHost(Context base) {
        super(base);
    }

    public TrackerManager getTrackerManager() { return trackerManager; }
    public void pauseVideo() { paused = true; }
    public void resumeVideo() { paused = false; }
    public void updateState(boolean first, boolean second) {}
    public void onVideoVisibilityChanged(boolean visible) { this.videoVisible = visible; }
    public boolean isVideoVisible() { return videoVisible; }
    /** Takes the host's track events; no tracking service runs here. */
    public static class TrackerManager {
        public void track(String event, int value, String extra) {}
    }
}
