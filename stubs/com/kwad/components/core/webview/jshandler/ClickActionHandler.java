// stand-in for the ad SDK's ClickActionHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class ClickActionHandler {
    public ClickActionHandler(com.kwad.sdk.core.webview.JsBridgeContext a0) {
    }
    public ClickActionHandler() {}
}
