// stand-in for the ad SDK's BaseWebViewClient: only the members its callers use
package com.kwad.sdk.core.webview.client;

public class BaseWebViewClient {
    public String mUniqueId;
    public void onPageFinished(android.webkit.WebView a0, String a1) {
    }
    public void onPageStarted(android.webkit.WebView a0, String a1, android.graphics.Bitmap a2) {
    }
    public void onReceivedError(android.webkit.WebView a0, int a1, String a2, String a3) {
    }
    public boolean onRenderProcessGone(android.webkit.WebView a0, android.webkit.RenderProcessGoneDetail a1) {
        return false;
    }
    public void setNeedHybridLoad(boolean a0) {
    }
    public boolean shouldOverrideUrlLoading(android.webkit.WebView a0, String a1) {
        return false;
    }
}
