// stand-in for the ad SDK's ConfigService: only the members its callers use
package com.kwad.sdk.service.api;

public class ConfigService {
    public Object getApiVersion() {
        return null;
    }
    public Object getApiVersionCode() {
        return null;
    }
    public Object getAppId() {
        return null;
    }
    public Object getAppName() {
        return null;
    }
    public android.content.Context getContext() {
        return null;
    }
    public boolean isAdTrackingLimited() {
        return false;
    }
    public boolean isDebug() {
        return false;
    }
    public boolean isEnabled() {
        return false;
    }
}
