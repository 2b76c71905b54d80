// stand-in for the ad SDK's PageStatusHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class PageStatusHandler {
    public PageStatusHandler(com.kwad.sdk.core.webview.JsBridgeContext a0) {
    }
    public PageStatusHandler() {}
}
