// stand-in for the ad SDK's DeviceInfoProvider: only the members its callers use
package com.kwad.sdk.report;

public class DeviceInfoProvider {
    public String getAndroidId() {
        return null;
    }
    public String getAppId() {
        return null;
    }
    public org.json.JSONObject getBaseParams() {
        return null;
    }
    public String getDeviceId() {
        return null;
    }
    public String getImei() {
        return null;
    }
    public org.json.JSONObject getInfoJson() {
        return null;
    }
    public String getOaid() {
        return null;
    }
    public java.util.Map<String,String> getRequestHeader() {
        return null;
    }
    public String getSdkVersion() {
        return null;
    }
    public String getUploadUrl() {
        return null;
    }
    public boolean isPlainMode() {
        return false;
    }
}
