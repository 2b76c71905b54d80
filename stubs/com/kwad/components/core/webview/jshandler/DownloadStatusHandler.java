// stand-in for the ad SDK's DownloadStatusHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class DownloadStatusHandler {
    public static class CallbackInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String payload;
    }
    public static class DownloadProgressInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public double progress;
        public double rate;
        public long soFarBytes;
        public int status;
        public long totalBytes;
    }
}
