// stand-in for the ad SDK's CreativeHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class CreativeHandler {
    public static class CreativeParams extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public long creativeId;
    }
}
