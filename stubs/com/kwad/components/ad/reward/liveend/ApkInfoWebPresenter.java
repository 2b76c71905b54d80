// stand-in for the ad SDK's ApkInfoWebPresenter: only the members its callers use
package com.kwad.components.ad.reward.liveend;

public class ApkInfoWebPresenter {
    public ApkInfoWebPresenter(com.kwad.sdk.core.webview.KsAdWebView webView, android.view.ViewGroup container,
            com.kwad.components.core.download.apk.ApkDownloadHelper downloadHelper,
            com.kwad.sdk.core.webview.handlers.event.WebViewEventHandler eventHandler) {
    }
    public void bindData(Object a0, com.kwad.sdk.core.view.AdBaseFrameLayout a1) {
    }
}
