// stand-in for the ad SDK's KsAdWebView: a WebView with the members its callers use
package com.kwad.sdk.core.webview;

public class KsAdWebView extends android.webkit.WebView {
    private com.kwad.sdk.core.webview.client.AdWebViewClient.ClientConfig clientConfig;

    public KsAdWebView(android.content.Context context) {
        super(context);
    }
    public KsAdWebView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void addJavascriptInterface(com.kwad.components.core.webview.JsBridge bridge, String name) {
        super.addJavascriptInterface(bridge, name);
    }
    public com.kwad.sdk.core.webview.client.AdWebViewClient.ClientConfig getClientConfig() {
        if (clientConfig == null) {
            clientConfig = new com.kwad.sdk.core.webview.client.AdWebViewClient.ClientConfig(getContext());
        }
        return clientConfig;
    }
    public void setClientConfig(com.kwad.sdk.core.webview.client.AdWebViewClient.ClientConfig config) {
        this.clientConfig = config;
    }
    public void onActivityCreate() {
    }
    public void onActivityDestroy() {
        destroy();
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
