// stand-in for the ad SDK's SplashController: only the members its callers use
package com.kwad.components.ad.splashscreen.presenter;

public class SplashController extends com.kwad.sdk.mvp.MvpContext {
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public Object mApkDownloadHelper;
    public Object renderCost;
    public com.kwad.components.ad.splashscreen.presenter.VisibilityHelper visibilityHelper;
    public void addStateListener(Object a0) {
    }
    public void performAdClick(int a0, Object a1, int a2, int a3) {
    }
    public void performAdClick(int a0, android.content.Context a1, int a2, int a3) {
    }
    public void performAdClickWithLog(int a0, android.content.Context a1, int a2, int a3, com.kwad.components.ad.splashscreen.SplashAdController.LogParamsCallback a4) {
    }
    public void removeStateListener(Object a0) {
    }
}
