// stand-in for the ad SDK's KSAdInfoData: only the members its callers use
package com.kwad.sdk.api.model;

public class KSAdInfoData {
    private static com.kwad.sdk.api.model.KSAdInfoData sInstance;
    public static synchronized com.kwad.sdk.api.model.KSAdInfoData obtain() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.api.model.KSAdInfoData();
        }
        return sInstance;
    }
    public Object setAdDescription(String a0) {
        return null;
    }
    public void setCreativeId(long a0) {
    }
}
