// stand-in for the ad SDK's JsHandlerRegistry: only the members its callers use
package com.kwad.sdk.components;

public class JsHandlerRegistry {
    public void registerHandler(com.kwad.components.core.webview.jshandler.TkVideoEventHandler a0) {
    }
    public void registerHandler(com.kwad.components.core.webview.tachikoma.TkAdInfoHandler a0) {
    }
    public void registerHandler(com.kwad.components.core.webview.tachikoma.TkStatusHandler a0) {
    }
}
