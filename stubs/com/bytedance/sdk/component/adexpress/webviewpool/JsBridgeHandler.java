// Stand-in for the express-ad renderer's JS message handler: takes each message the page's script posts to its bridge.
package com.bytedance.sdk.component.adexpress.webviewpool;

public interface JsBridgeHandler {
    void invokeMethod(String message);
}
