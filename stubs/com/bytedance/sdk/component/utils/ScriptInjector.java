// Stand-in for the ad SDK's script injector under another name (com.bytedance.sdk.component.utils.ScriptInjector).
package com.bytedance.sdk.component.utils;

import android.webkit.WebView;

public final class ScriptInjector {
    private ScriptInjector() {
    }

    public static void inject(WebView webView, String script) {
        JsInjector.injectIntoWebView(webView, script);
    }
}
