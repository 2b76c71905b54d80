// stand-in for the ad SDK's KSAdInfoData: only the members its callers use
package com.kwad.sdk.api.model;

public class KSAdInfoData {
    public static com.kwad.sdk.api.model.KSAdInfoData obtain() {
        return null;
    }
    public Object setAdDescription(String a0) {
        return null;
    }
    public void setCreativeId(long a0) {
    }
}
