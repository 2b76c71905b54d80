// stand-in for the ad SDK's CallerContext: only the members its callers use
package com.kwad.components.ad.splashscreen.presenter;

public class CallerContext {
    public Object lifecycleDispatcher;
    public Object mAdTemplate;
    public Object mRootContainer;
    public Object mTimerHelper;
    public Object mediaPlayer;
    public void finishSplash() {
    }
    public void handleSkip() {
    }
    public void onSkipTimeUpdate(int a0) {
    }
    public void performAdClick(int a0, android.content.Context a1, int a2, int a3) {
    }
}
