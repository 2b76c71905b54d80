// stand-in for the ad SDK's KsAdWebView: only the members its callers use
package com.kwad.sdk.core.webview;

public class KsAdWebView {
    public void addJavascriptInterface(com.kwad.components.core.webview.JsBridge a0, String a1) {
    }
    public com.kwad.sdk.core.webview.ClientConfig getClientConfig() {
        return null;
    }
    public void loadUrl(String a0) {
    }
    public void onActivityCreate() {
    }
    public void onActivityDestroy() {
    }
    public com.kwad.sdk.core.webview.KsAdWebView setVisibility(int a0) {
        return this;
    }
    public static class ClickListener {
    }
    public static class OpenResultListener {
        public Object onFailed() {
            return null;
        }
        public Object onSuccess() {
            return null;
        }
    }
    public static class PageListener {
        public Object onPageFinished() {
            return null;
        }
        public Object onPageStart() {
            return null;
        }
        public Object onReceivedHttpError(int a0, String a1, String a2) {
            return null;
        }
    }
    public static class PageLoadListener {
        public void onPageFinished() {
        }
        public void onPageStart() {
        }
        public void onReceivedHttpError(int a0, String a1, String a2) {
        }
    }
    public static class UrlOverrideListener {
        public boolean shouldOverrideUrlLoading(android.webkit.WebView a0, String a1) {
            return false;
        }
    }
}
