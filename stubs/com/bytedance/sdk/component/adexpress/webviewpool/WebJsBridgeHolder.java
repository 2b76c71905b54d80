// Stand-in for the express-ad renderer's pooled JS interface for a resource: passes the page's messages to the bridge bound now, if any.
package com.bytedance.sdk.component.adexpress.webviewpool;

import android.webkit.JavascriptInterface;

import com.bytedance.sdk.component.request.WebJsBridge;

public class WebJsBridgeHolder {
    private volatile WebJsBridge bridge;

    public WebJsBridgeHolder(WebJsBridge bridge) {
        this.bridge = bridge;
    }

    public void setBridge(WebJsBridge bridge) {
        this.bridge = bridge;
    }

    @JavascriptInterface
    public void invokeMethod(String message) {
        WebJsBridge current = bridge;
        if (current != null) {
            current.invokeMethod(message);
        }
    }
}
