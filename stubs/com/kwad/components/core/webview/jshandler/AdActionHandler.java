// stand-in for the ad SDK's AdActionHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class AdActionHandler {
    public AdActionHandler(com.kwad.sdk.core.webview.JsBridgeContext a0) {
    }
    public AdActionHandler() {}
    public void onAction(com.kwad.components.core.webview.jshandler.AdActionHandler.ActionParams a0) {
    }
    public static class ActionParams {
        public boolean getActionType() {
            return false;
        }
        public String getExtraData() {
            return null;
        }
    }
}
