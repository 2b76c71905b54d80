// stand-in for the ad SDK's JsBridge: only the members its callers use
package com.kwad.components.core.webview;

public class JsBridge {
    public JsBridge(com.kwad.sdk.core.webview.KsAdWebView a0) {
    }
    public JsBridge() {}
    public void destroy() {
    }
    public void registerHandler(com.kwad.components.core.webview.jshandler.AdDataHandler a0) {
    }
    public void registerHandler(com.kwad.components.core.webview.jshandler.PageStatusHandler a0) {
    }
    public void registerHandler(com.kwad.components.core.webview.jshandler.WebViewStateHandler a0) {
    }
    public void registerSecondaryHandler(com.kwad.components.core.webview.jshandler.ClickActionHandler a0) {
    }
    public void registerSecondaryHandler(com.kwad.components.core.webview.jshandler.ConvertActionHandler a0) {
    }
}
