// stand-in for the ad SDK's BaseJsonModel: only the members its callers use
package com.kwad.sdk.core.response.base;

public class BaseJsonModel {
    public Object getApiVersion() {
        return null;
    }
    public Object getApiVersionCode() {
        return null;
    }
    public String getAppId() {
        return null;
    }
    public String getAppName() {
        return null;
    }
    public android.content.Context getContext() {
        return null;
    }
    public boolean isAdTrackingLimited() {
        return false;
    }
    public void parseJson(org.json.JSONObject a0) {
    }
    public org.json.JSONObject toJson() {
        return null;
    }
}
