// stand-in for the ad SDK's ViewCountHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class ViewCountHandler {
    public static class ViewCountInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int viewCount;
    }
}
