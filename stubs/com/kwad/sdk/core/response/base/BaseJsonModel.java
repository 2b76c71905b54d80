// stand-in for the ad SDK's model base under another name: a BaseJsonParse
package com.kwad.sdk.core.response.base;

public abstract class BaseJsonModel extends com.kwad.sdk.core.response.base.BaseJsonParse {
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
}
