// stand-in for the ad SDK's AdController: only the members its callers use
package com.kwad.components.ad.splashscreen.presenter;

public class AdController {
    public com.kwad.components.ad.splashscreen.presenter.AdPlayer mAdPlayer;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public Object mApkDownloadHelper;
    public Object mStayDuration;
    public void addListener(Object a0) {
    }
    public void removeListener(Object a0) {
    }
    public void reportAction(int a0, android.content.Context a1, int a2, int a3) {
    }
    public void reportActionWithParams(int a0, android.content.Context a1, int a2, int a3, com.kwad.components.ad.splashscreen.SplashAdController.LogCallback a4) {
    }
}
