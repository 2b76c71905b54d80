// Stand-in for the ad SDK's web view loading helper (com.bytedance.sdk.component.utils.WebViewLoader): loads an address into a web view.
package com.bytedance.sdk.component.utils;

import android.webkit.WebView;

public final class WebViewLoader {
    private WebViewLoader() {
    }

    public static void load(WebView webView, String url) {
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }
}
