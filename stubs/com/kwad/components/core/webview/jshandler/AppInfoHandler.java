// stand-in for the ad SDK's AppInfoHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class AppInfoHandler {
    public static class AppInfoParams extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String appId;
        public String appName;
        public int appSize;
        public boolean autoDownload;
        public boolean autoInstall;
        public boolean autoOpen;
        public String description;
        public String extraUrl;
        public String icon;
        public String linkUrl;
        public String md5;
        public String pkgName;
        public int type;
        public String url;
        public String version;
        public int versionCode;
    }
}
