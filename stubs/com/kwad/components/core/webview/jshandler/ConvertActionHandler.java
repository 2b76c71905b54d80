// stand-in for the ad SDK's ConvertActionHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class ConvertActionHandler {
    public ConvertActionHandler(com.kwad.sdk.core.webview.JsBridgeContext a0) {
    }
    public ConvertActionHandler() {}
}
