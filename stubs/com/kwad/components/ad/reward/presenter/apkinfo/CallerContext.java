// stand-in for the ad SDK's CallerContext: only the members its callers use
package com.kwad.components.ad.reward.presenter.apkinfo;

public class CallerContext {
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public Object mApkDownloadHelper;
    public Object rewardAdListener;
    public Object taskGroup;
    public void handleClick(int a0, android.content.Context a1, int a2, int a3) {
    }
    public void handleInstallClick(int a0, android.content.Context a1, int a2, int a3) {
    }
}
