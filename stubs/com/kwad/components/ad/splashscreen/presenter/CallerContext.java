// stand-in for the ad SDK's CallerContext: only the members its callers use
package com.kwad.components.ad.splashscreen.presenter;

public class CallerContext extends com.kwad.sdk.mvp.CallerContext {
    public com.kwad.components.ad.splashscreen.presenter.LifecycleDispatcher lifecycleDispatcher;
    public com.kwad.sdk.core.view.AdBaseFrameLayout mRootContainer;
    public com.kwad.sdk.utils.TimerHelper mTimerHelper;
    public com.kwad.components.ad.splashscreen.presenter.MediaPlayer mediaPlayer;
    public void finishSplash() {
    }
    public void handleSkip() {
    }
    public void onSkipTimeUpdate(int a0) {
    }
    public void performAdClick(int a0, android.content.Context a1, int a2, int a3) {
    }
}
