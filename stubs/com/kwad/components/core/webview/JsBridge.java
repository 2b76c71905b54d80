// stand-in for the ad SDK's JsBridge: only the members its callers use
package com.kwad.components.core.webview;

public class JsBridge {
    public JsBridge(com.kwad.sdk.core.webview.KsAdWebView a0) {
    }
    public JsBridge() {}
    public void destroy() {
    }
    public void registerHandler(Object a0) {
    }
    public void registerSecondaryHandler(Object a0) {
    }
}
