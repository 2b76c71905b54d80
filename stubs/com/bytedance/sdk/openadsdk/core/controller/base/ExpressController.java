// Stand-in for the ad SDK's ExpressController: the handler that a download task drives (BaseAdInteraction is one); keeps what it is given.
package com.bytedance.sdk.openadsdk.core.controller.base;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class ExpressController {
    private int clickType;
    private boolean downloadMode;
    private boolean paused;
    private StateListener stateListener;
    private TrackEvent trackEvent;
    public void bindModel(AdModel p0, boolean p1) {}
    public void pause() { paused = true; }
    public void release() {}
    public void resume() { paused = false; }
    public void setClickType(int p0) { this.clickType = p0; }
    public void setDownloadMode(boolean p0) { this.downloadMode = p0; }
    public void setPaused(boolean p0) { this.paused = p0; }
    public void setStateListener(StateListener p0) { this.stateListener = p0; }
    public void setTrackEvent(TrackEvent p0) { this.trackEvent = p0; }
    public TrackEvent getTrackEvent() { return trackEvent; }
    public static interface StateListener {
    }
}
