// stand-in for the ad SDK's AppStatusHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class AppStatusHandler {
    public static class DownloadStatusParam extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int errorCode;
        public int progress;
        public long soFarBytes;
        public int status;
        public long totalBytes;
    }
    public static class PackageInfoParam extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String packageName;
        public String versionName;
    }
}
