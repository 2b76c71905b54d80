// stand-in for the ad SDK's KSFrameLayout: a FrameLayout with the SDK's corner radius and ratio settings; only the members its callers use
package com.kwad.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class KSFrameLayout extends FrameLayout {
    private float radius;
    private boolean widthBasedRatio = true;

    public KSFrameLayout(Context context) {
        super(context);
    }
    public KSFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public KSFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    // called when the view leaves the window; subclasses stop their work here
    public void q() {
    }
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }
    public void setWidthBasedRatio(boolean widthBasedRatio) {
        this.widthBasedRatio = widthBasedRatio;
        requestLayout();
    }
}
