// stand-in for the ad SDK's KSFrameLayout: only the members its callers use
package com.kwad.sdk.widget;

public class KSFrameLayout {
    public Object an6;
    public Object ba_;
    public Object k2t;
    public KSFrameLayout(android.content.Context a0, Object a1, int a2) {
    }
    public KSFrameLayout() {}
    public android.view.View getChildAt(int a0) {
        return null;
    }
    public int getChildCount() {
        return 0;
    }
    public void getHeight() {
    }
    public void onLayout(boolean a0, int a1, int a2, int a3, int a4) {
    }
    public void post(com.kwad.sdk.utils.Task a0) {
    }
    public void q() {
    }
    public void setRadius(float a0) {
    }
    public void setWidthBasedRatio(boolean a0) {
    }
}
