// stand-in for the ad SDK's SplashPresenter: only the members its callers use
package com.kwad.components.ad.splashscreen.presenter;

public class SplashPresenter {
    public com.kwad.components.ad.splashscreen.presenter.CallerContext callerContext;
    public android.view.View findViewById(int a0) {
        return null;
    }
    public void onBind() {
    }
    public void onCreate() {
    }
    public void onFullScreenClick(android.view.View a0) {
    }
    public void onTopBarClick(android.view.View a0) {
    }
    public void onUnbind() {
    }
}
