// Stand-in for the ad SDK's NativeVideoController: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

import android.view.ViewGroup;

public class NativeVideoController {
    private Object renderView;
    private int seekBarProgress;
    private long seekPosition;
    private boolean volumeOn;
    public Object attachTo(ViewGroup p0) { return null; }
    public Object enterFullScreen(ViewGroup p0) { return null; }
    public Object exitFullScreen(ViewGroup p0) { return null; }
    public Object getRenderView() { return renderView; }
    public Object hideControls() { return null; }
    public Object hideEndCard() { return null; }
    public Object hideTrafficTip() { return null; }
    public Object prepareViews() { return null; }
    public Object refreshControls() { return null; }
    public Object release() { return null; }
    public boolean requiresSurface() { return false; }
    public void setPlayState(boolean p0, boolean p1) {}
    public void setSeekBarProgress(int p0) { this.seekBarProgress = p0; }
    public void setSeekPosition(long p0) { this.seekPosition = p0; }
    public void setVolumeOn(boolean p0) { this.volumeOn = p0; }
}
