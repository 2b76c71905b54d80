// stand-in for the ad SDK's ConfigQueryHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class ConfigQueryHandler {
    public ConfigQueryHandler(com.kwad.components.core.webview.jshandler.ConfigQueryListener a0) {
    }
    public ConfigQueryHandler() {}
    public void respond(boolean a0) {
    }
}
