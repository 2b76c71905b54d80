// Stand-in for the ad SDK's web view script helper (com.bytedance.sdk.component.utils.WebViewJsHelper): runs a script in the
// SDK's web view holder.
package com.bytedance.sdk.component.utils;

import com.bytedance.sdk.component.webview.ResourceSource;

public final class WebViewJsHelper {
    private WebViewJsHelper() {
    }

    public static void evaluateJs(ResourceSource webView, String script) {
        if (webView != null && script != null) {
            webView.evaluateJavascript(script, null);
        }
    }
}
