// stand-in for the ad SDK's StatusHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class StatusHandler {
    public static class BridgeStatusInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int status;
    }
    public static class JsStatus extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int id;
        public int status;
    }
    public static class Status extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int status;
    }
}
