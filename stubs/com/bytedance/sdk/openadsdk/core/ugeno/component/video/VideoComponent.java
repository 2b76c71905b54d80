// Stand-in for the ad SDK's VideoComponent: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.video;

public class VideoComponent {
    private boolean muted;
    private boolean pauseFromExpress;
    public Object continuePlay() { return null; }
    public boolean isMuted() { return muted; }
    public Object pausePlay() { return null; }
    public Object resumePlay() { return null; }
    public void setMuted(boolean p0) { this.muted = p0; }
    public void setPauseFromExpress(boolean p0) { this.pauseFromExpress = p0; }
    public Object startPlay() { return null; }
}
