// stand-in for the ad SDK's CreativeInfoHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class CreativeInfoHandler {
    public static class CreativeInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int adStyle;
        public long creativeId;
    }
}
