// stand-in for the ad SDK's ApkInfoH5Presenter: only the members its callers use
package com.kwad.components.ad.reward.liveend;

public class ApkInfoH5Presenter {
    public ApkInfoH5Presenter(com.kwad.sdk.core.webview.KsAdWebView webView, android.view.ViewGroup container,
            com.kwad.components.core.download.apk.ApkDownloadHelper downloadHelper,
            com.kwad.sdk.core.webview.handlers.event.WebViewEventHandler eventHandler) {
    }
    public void bindData(Object a0, com.kwad.sdk.core.view.AdBaseFrameLayout a1) {
    }
    public void release() {
    }
    public void setInstallListener(com.kwad.components.ad.reward.liveend.H5InstallListener a0) {
    }
}
