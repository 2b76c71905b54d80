// stand-in for the ad SDK's JsDataHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class JsDataHandler {
    public static class JsData extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String data;
    }
}
