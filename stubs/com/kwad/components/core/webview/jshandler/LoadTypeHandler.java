// stand-in for the ad SDK's LoadTypeHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class LoadTypeHandler {
    public static class LoadTypeData extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int loadType;
    }
}
