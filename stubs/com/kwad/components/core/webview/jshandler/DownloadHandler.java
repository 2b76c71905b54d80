// stand-in for the ad SDK's DownloadHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class DownloadHandler {
    public static class AppInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String appName;
        public String description;
        public String icon;
        public String md5;
        public String pkgName;
        public long size;
        public String url;
        public String version;
        public int versionCode;
    }
    public static class DownloadProgress extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public double progress;
        public long soFarBytes;
        public double speed;
        public int status;
        public long totalBytes;
    }
}
