// stand-in for the ad SDK's VideoPlayer: only the members its callers use
package com.kwad.sdk.core.video.videoview;

public class VideoPlayer {
    public long getPlayDuration() {
        return 0L;
    }
    public boolean isCompleted() {
        return false;
    }
    public boolean isIdle() {
        return false;
    }
    public boolean isPaused() {
        return false;
    }
    public void pause() {
    }
    public void restart() {
    }
    public void start() {
    }
}
