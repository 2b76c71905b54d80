// stand-in for the ad SDK's PlayableInfoHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class PlayableInfoHandler {
    public static class JsHandlerPlayableInfo {
        public String playableExtraData;
    }
}
