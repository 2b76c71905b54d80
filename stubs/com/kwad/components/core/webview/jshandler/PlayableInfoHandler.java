// stand-in for the ad SDK's PlayableInfoHandler: only the members its callers use; its nested model(s) read and written by their parsers through the registry
package com.kwad.components.core.webview.jshandler;

public class PlayableInfoHandler {
    public static class JsHandlerPlayableInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String playableExtraData;
    }
}
