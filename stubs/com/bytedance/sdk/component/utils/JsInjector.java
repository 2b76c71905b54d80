// Stand-in for the ad SDK's script injector (com.bytedance.sdk.component.utils.JsInjector): runs a script in a web view.
package com.bytedance.sdk.component.utils;

import android.webkit.WebView;

import com.bytedance.sdk.component.webview.ResourceSource;

public final class JsInjector {
    private JsInjector() {
    }

    public static void injectIntoWebView(WebView webView, String script) {
        if (webView != null && script != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    public static void inject(ResourceSource webView, String script) {
        if (webView != null && script != null) {
            webView.evaluateJavascript(script, null);
        }
    }
}
