// stand-in for the ad SDK's KsSlideRoundView: a view of the splash ad's interaction hint (its animation is not rebuilt); only the members its callers use
package com.kwad.components.ad.splashscreen.widget;

public class KsSlideRoundView extends android.widget.FrameLayout {
    public KsSlideRoundView(android.content.Context context) {
        super(context);
    }
    public KsSlideRoundView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void playAnimation() {
    }
    public void stopAnimation() {
    }
}
