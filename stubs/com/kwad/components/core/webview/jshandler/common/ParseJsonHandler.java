// stand-in for the ad SDK's ParseJsonHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler.common;

public class ParseJsonHandler {
    public static class ParamData extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String data;
    }
}
