// stand-in for the ad SDK's KsButtonBorderSpreadView: a view of the splash ad's interaction hint (its animation is not rebuilt); only the members its callers use
package com.kwad.components.ad.splashscreen.widget;

public class KsButtonBorderSpreadView extends android.widget.FrameLayout {
    public KsButtonBorderSpreadView(android.content.Context context) {
        super(context);
    }
    public KsButtonBorderSpreadView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void startAnimation() {
    }
}
