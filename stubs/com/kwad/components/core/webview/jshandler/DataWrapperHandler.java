// stand-in for the ad SDK's DataWrapperHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class DataWrapperHandler {
    public static class WrappedData extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String data;
    }
}
