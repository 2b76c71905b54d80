// Stand-in for the ad SDK's UpieImageView: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.upie.image.lottie;

import android.content.Context;

public class UpieImageView {
    private Object scaleType;
    public UpieImageView(Context p0, Object p1, Object p2) {}
    public void setScaleType(Object p0) { this.scaleType = p0; }
}
