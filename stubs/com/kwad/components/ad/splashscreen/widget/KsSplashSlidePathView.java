// stand-in for the ad SDK's KsSplashSlidePathView: only the members its callers use
package com.kwad.components.ad.splashscreen.widget;

public class KsSplashSlidePathView extends android.view.View {
    public KsSplashSlidePathView(android.content.Context context) {
        super(context);
    }
    public KsSplashSlidePathView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void setOnSlideTouchListener(com.kwad.components.ad.splashscreen.widget.KsSplashSlidePathView.OnSlideTouchListener a0) {
    }
    public static class OnSlideTouchListener {
        public void onSlide(float a0, float a1, float a2, float a3) {
        }
        public void onSlideTouch(android.view.MotionEvent a0) {
        }
        public void onTouchUp(android.view.MotionEvent a0) {
        }
    }
}
