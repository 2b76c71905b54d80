// stand-in for the ad SDK's CommercialExtraInfo: only the members its callers use
package com.kwad.sdk.commercial.exception;

public class CommercialExtraInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String extraKey;
    public String extraValue;
    private static com.kwad.sdk.commercial.exception.CommercialExtraInfo sInstance;
    public static synchronized com.kwad.sdk.commercial.exception.CommercialExtraInfo obtain() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.commercial.exception.CommercialExtraInfo();
        }
        return sInstance;
    }
    public com.kwad.sdk.commercial.location.AdCommercialInfo setMessage(String a0) {
        return null;
    }
}
