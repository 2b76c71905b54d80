// stand-in for the ad SDK's KsSlideArrowView: a view of the splash ad's interaction hint (its animation is not rebuilt); only the members its callers use
package com.kwad.components.ad.splashscreen.widget;

public class KsSlideArrowView extends android.widget.FrameLayout {
    public KsSlideArrowView(android.content.Context context) {
        super(context);
    }
    public KsSlideArrowView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void playAnimation() {
    }
    public void setAnimationDelayTime(int a0) {
    }
    public void startAnimation() {
    }
    public void stopAnimation() {
    }
}
