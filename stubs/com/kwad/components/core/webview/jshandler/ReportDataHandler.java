// stand-in for the ad SDK's ReportDataHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class ReportDataHandler {
    public static class ReportData extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String data;
    }
}
