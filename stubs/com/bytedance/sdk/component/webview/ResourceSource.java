// Stand-in for the ad SDK's web view holder (com.bytedance.sdk.component.webview.ResourceSource): a FrameLayout around one android.webkit.WebView,
// with the settings calls that the SDK makes on it.
package com.bytedance.sdk.component.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class ResourceSource extends FrameLayout {
    private WebView webView;

    public ResourceSource(Context context) {
        super(context);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getView() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public WebSettings getSettings() {
        return webView == null ? null : webView.getSettings();
    }

    public String getUrl() {
        return webView == null ? null : webView.getUrl();
    }

    public String getUserAgentString() {
        WebSettings s = getSettings();
        return s == null ? null : s.getUserAgentString();
    }

    public void loadUrl(String url) {
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }

    public void load(String url) {
        loadUrl(url);
    }

    /** The layer-type call in its load form (load(type, paint)), as a bridge handler makes it. */
    public void load(int layerType, Object paint) {
        setLayerType(layerType, paint instanceof android.graphics.Paint ? (android.graphics.Paint) paint : null);
    }

    public void evaluateJavascript(String script, android.webkit.ValueCallback<String> callback) {
        if (webView != null) {
            webView.evaluateJavascript(script, callback);
        }
    }

    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object bridge, String name) {
        if (webView != null) {
            webView.addJavascriptInterface(bridge, name);
        }
    }

    public void removeJavascriptInterface(String name) {
        if (webView != null) {
            webView.removeJavascriptInterface(name);
        }
    }

    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }

    public void goBack() {
        if (webView != null) {
            webView.goBack();
        }
    }

    public void setWebViewClient(WebViewClient client) {
        if (webView != null) {
            webView.setWebViewClient(client);
        }
    }

    public void setWebChromeClient(WebChromeClient client) {
        if (webView != null) {
            webView.setWebChromeClient(client);
        }
    }

    public void setDownloadListener(DownloadListener listener) {
        if (webView != null) {
            webView.setDownloadListener(listener);
        }
    }

    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void pauseWebView() {
        onPause();
    }

    public void resumeTimers() {
        if (webView != null) {
            webView.resumeTimers();
        }
    }

    public void pauseTimers() {
        if (webView != null) {
            webView.pauseTimers();
        }
    }

    public void clearView() {
        if (webView != null) {
            webView.loadUrl("about:blank");
        }
    }

    public void destroy() {
        if (webView != null) {
            removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void setLayerType(int layerType, android.graphics.Paint paint) {
        super.setLayerType(layerType, paint);
        if (webView != null) {
            webView.setLayerType(layerType, paint);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        if (webView != null) {
            webView.setBackgroundColor(color);
        }
    }

    // Settings that the SDK sets on the page.
    public void setJavaScriptEnabled(boolean on) { WebSettings s = getSettings(); if (s != null) s.setJavaScriptEnabled(on); }
    public void setDomStorageEnabled(boolean on) { WebSettings s = getSettings(); if (s != null) s.setDomStorageEnabled(on); }
    public void setAllowFileAccess(boolean on) { WebSettings s = getSettings(); if (s != null) s.setAllowFileAccess(on); }
    public void setAllowFileAccessFromFileURLs(boolean on) { WebSettings s = getSettings(); if (s != null) s.setAllowFileAccessFromFileURLs(on); }
    public void setAllowUniversalAccessFromFileURLs(boolean on) { WebSettings s = getSettings(); if (s != null) s.setAllowUniversalAccessFromFileURLs(on); }
    public void setBlockNetworkImage(boolean on) { WebSettings s = getSettings(); if (s != null) s.setBlockNetworkImage(on); }
    public void setDisplayZoomControls(boolean on) { WebSettings s = getSettings(); if (s != null) s.setDisplayZoomControls(on); }
    public void setSupportZoom(boolean on) { WebSettings s = getSettings(); if (s != null) s.setSupportZoom(on); }
    public void setLoadWithOverviewMode(boolean on) { WebSettings s = getSettings(); if (s != null) s.setLoadWithOverviewMode(on); }
    public void setUseWideViewPort(boolean on) { WebSettings s = getSettings(); if (s != null) s.setUseWideViewPort(on); }
    public void setMediaPlaybackRequiresUserGesture(boolean on) { WebSettings s = getSettings(); if (s != null) s.setMediaPlaybackRequiresUserGesture(on); }
    public void setMixedContentMode(int mode) { WebSettings s = getSettings(); if (s != null) s.setMixedContentMode(mode); }
    public void setSavePassword(boolean on) { WebSettings s = getSettings(); if (s != null) s.setSavePassword(on); }
}
