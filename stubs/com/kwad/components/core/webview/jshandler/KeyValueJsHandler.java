// stand-in for the ad SDK's KeyValueJsHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class KeyValueJsHandler {
    public static class KeyValuePair extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String key;
        public String value;
    }
}
