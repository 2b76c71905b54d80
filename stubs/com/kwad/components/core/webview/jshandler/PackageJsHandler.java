// stand-in for the ad SDK's PackageJsHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class PackageJsHandler {
    public static class PackageInfo2 extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String packageName;
    }
}
