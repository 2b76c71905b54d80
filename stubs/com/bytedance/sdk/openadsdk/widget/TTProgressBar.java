// Stand-in for the ad SDK's TTProgressBar: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public class TTProgressBar {
    private GradientDrawable background;
    private Object indeterminateDrawable;
    private Object layoutParams;
    public TTProgressBar(Context p0) {}
    public void setBackground(GradientDrawable p0) { this.background = p0; }
    public void setIndeterminateDrawable(Object p0) { this.indeterminateDrawable = p0; }
    public void setLayoutParams(Object p0) { this.layoutParams = p0; }
    public void setPadding(int p0, int p1, int p2, int p3) {}
}
