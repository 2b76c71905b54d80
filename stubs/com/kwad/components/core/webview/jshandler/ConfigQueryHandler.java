// stand-in for the ad SDK's ConfigQueryHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class ConfigQueryHandler {
    public ConfigQueryHandler(com.kwad.components.core.webview.jshandler.ConfigQueryListener a0) {
    }
    public ConfigQueryHandler() {}
    public void onQuery(com.kwad.components.core.webview.jshandler.ConfigQueryHandler a0, String a1) {
    }
    public void respond(boolean a0) {
    }
}
