// stand-in for the ad SDK's JsBridgeHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class JsBridgeHandler {
    public static class JsCallResult extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int errorCode;
        public int extraCode;
        public boolean extraFlag;
        public long extraValue;
    }
    public static class Params extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String extraValue;
        public String primaryValue;
        public String secondaryValue;
    }
}
