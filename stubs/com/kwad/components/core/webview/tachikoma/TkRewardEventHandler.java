// stand-in for the ad SDK's TkRewardEventHandler: only the members its callers use
package com.kwad.components.core.webview.tachikoma;

public class TkRewardEventHandler {
    public TkRewardEventHandler(com.kwad.components.core.webview.tachikoma.TkRewardEventHandler.Listener a0) {
    }
    public TkRewardEventHandler() {}
    public void onEvent() {
    }
    public static class Listener {
        public void onEvent() {
        }
    }
}
