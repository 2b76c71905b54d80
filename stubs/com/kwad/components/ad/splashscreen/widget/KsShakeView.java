// stand-in for the ad SDK's KsShakeView: only the members its callers use
package com.kwad.components.ad.splashscreen.widget;

public class KsShakeView extends android.view.View {
    public KsShakeView(android.content.Context a0) {
        super(a0);
    }
    public void playShakeAnimation(android.animation.AnimatorListenerAdapter a0) {
    }
    public void setIconStyle(Object a0) {
    }
    public void startShakeAnimation() {
    }
    public void stopShakeAnimation() {
    }
}
