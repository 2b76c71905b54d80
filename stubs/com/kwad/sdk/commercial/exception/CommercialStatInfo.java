// stand-in for the ad SDK's CommercialStatInfo: only the members its callers use
package com.kwad.sdk.commercial.exception;

public class CommercialStatInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String statKey;
    public String statValue;
    private static com.kwad.sdk.commercial.exception.CommercialStatInfo sInstance;
    public static synchronized com.kwad.sdk.commercial.exception.CommercialStatInfo obtain() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.commercial.exception.CommercialStatInfo();
        }
        return sInstance;
    }
    public com.kwad.sdk.commercial.location.AdCommercialInfo setMessage(String a0) {
        return null;
    }
}
