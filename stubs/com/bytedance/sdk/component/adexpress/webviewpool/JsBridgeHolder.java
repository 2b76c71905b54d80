// Stand-in for the express-ad renderer's pooled-web-view JS interface: passes the page's messages to the handler bound now, if any.
package com.bytedance.sdk.component.adexpress.webviewpool;

import android.webkit.JavascriptInterface;

public class JsBridgeHolder {
    private volatile JsBridgeHandler handler;

    public JsBridgeHolder(JsBridgeHandler handler) {
        this.handler = handler;
    }

    public void setHandler(JsBridgeHandler handler) {
        this.handler = handler;
    }

    @JavascriptInterface
    public void invokeMethod(String message) {
        JsBridgeHandler current = handler;
        if (current != null) {
            current.invokeMethod(message);
        }
    }
}
