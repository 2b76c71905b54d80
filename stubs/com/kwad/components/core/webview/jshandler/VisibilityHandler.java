// stand-in for the ad SDK's VisibilityHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class VisibilityHandler {
    public static class VisibilityParams extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int visibility;
    }
}
