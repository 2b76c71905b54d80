// stand-in for the ad SDK's SaveFileHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler.common;

public class SaveFileHandler {
    public static class FileParams extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String payload;
    }
}
