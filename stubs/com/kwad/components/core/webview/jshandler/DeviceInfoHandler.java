// stand-in for the ad SDK's DeviceInfoHandler: only the members its callers use; its nested model(s) read and written by their parsers through the registry
package com.kwad.components.core.webview.jshandler;

public class DeviceInfoHandler {
    public static class AppInfoParams extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String appId;
        public String appName;
        public String appVersion;
        public String deviceId;
        public String deviceName;
        public String language;
        public String locale;
        public String manufacturer;
        public String model;
        public int networkType;
        public int osType;
        public String osVersion;
        public int screenDensity;
        public int screenHeight;
        public int screenWidth;
        public int sdkBuild;
        public String sdkPackage;
        public int sdkType;
        public String sdkVersion;
        public int sdkVersionCode;
        public int statusBarHeight;
    }
}
