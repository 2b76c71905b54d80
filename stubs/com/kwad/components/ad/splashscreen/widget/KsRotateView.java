// stand-in for the ad SDK's KsRotateView: only the members its callers use
package com.kwad.components.ad.splashscreen.widget;

public class KsRotateView extends android.widget.FrameLayout {
    public KsRotateView(android.content.Context context) {
        super(context);
    }
    public KsRotateView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void playAnimation() {
    }
    public void stopAnimation() {
    }
}
