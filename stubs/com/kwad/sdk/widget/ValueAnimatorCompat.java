// stand-in for the ad SDK's ValueAnimatorCompat: only the members its callers use
package com.kwad.sdk.widget;

public class ValueAnimatorCompat {
    public static android.animation.ValueAnimator ofArgb(int a0, int a1) {
        return null;
    }
}
