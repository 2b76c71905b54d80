// stand-in for the ad SDK's KsRotateTypeTwoView: a view of the splash ad's interaction hint (its animation is not rebuilt); only the members its callers use
package com.kwad.components.ad.splashscreen.widget;

public class KsRotateTypeTwoView extends android.widget.FrameLayout {
    public KsRotateTypeTwoView(android.content.Context context) {
        super(context);
    }
    public KsRotateTypeTwoView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void playAnimation() {
    }
    public void stopAnimation() {
    }
}
