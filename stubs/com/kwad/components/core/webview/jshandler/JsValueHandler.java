// stand-in for the ad SDK's JsValueHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class JsValueHandler {
    public static class JsHandlerParams extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String value;
    }
}
