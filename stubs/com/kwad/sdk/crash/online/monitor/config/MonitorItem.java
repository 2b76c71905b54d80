// stand-in for the ad SDK's MonitorItem: only the members its callers use
package com.kwad.sdk.crash.online.monitor.config;

public class MonitorItem extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String appId;
    public String appName;
    public String appVersion;
    public String deviceModel;
    public String networkType;
    public String osVersion;
    public String sdkVersion;
}
