// Stand-in for the ad SDK's ExpressController: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.controller.base;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class ExpressController {
    private int clickType;
    private boolean downloadMode;
    private boolean paused;
    private Object stateListener;
    private Object trackEvent;
    public Object bindModel(AdModel p0, boolean p1) { return null; }
    public Object pause() { return null; }
    public Object release() { return null; }
    public Object resume() { return null; }
    public void setClickType(int p0) { this.clickType = p0; }
    public void setDownloadMode(boolean p0) { this.downloadMode = p0; }
    public void setPaused(boolean p0) { this.paused = p0; }
    public void setStateListener(Object p0) { this.stateListener = p0; }
    public void setTrackEvent(Object p0) { this.trackEvent = p0; }
    public static interface StateListener {
    }
}
