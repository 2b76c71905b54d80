// Stand-in for the ad SDK's UpieVideoView: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.upie.video.lottie;

public class UpieVideoView {
    private Object layoutParams;
    public void setLayoutParams(Object p0) { this.layoutParams = p0; }
}
