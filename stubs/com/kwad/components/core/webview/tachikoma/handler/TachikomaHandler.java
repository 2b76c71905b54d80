// stand-in for the ad SDK's TachikomaHandler: only the members its callers use
package com.kwad.components.core.webview.tachikoma.handler;

public class TachikomaHandler {
    public String getKey() {
        return null;
    }
    public void handle(String a0, com.kwad.sdk.core.webview.responses.JsCallback a1) {
    }
    public void onDestroy() {
    }
    public void send(Object a0) {
    }
}
