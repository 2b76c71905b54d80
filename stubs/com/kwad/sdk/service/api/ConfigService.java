// stand-in for the ad SDK's ConfigService: only the members its callers use
package com.kwad.sdk.service.api;

public class ConfigService {
    public String getApiVersion() {
        return null;
    }
    public int getApiVersionCode() {
        return 0;
    }
    public String getAppId() {
        return null;
    }
    public String getAppName() {
        return null;
    }
    public android.content.Context getContext() {
        return com.kwad.sdk.service.ServiceProvider.getContext();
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
