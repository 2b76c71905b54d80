// stand-in for the ad SDK's CommercialExtraInfo: only the members its callers use
package com.kwad.sdk.commercial.exception;

public class CommercialExtraInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String extraKey;
    public String extraValue;
    public static com.kwad.sdk.commercial.exception.CommercialExtraInfo obtain() {
        return null;
    }
    public com.kwad.sdk.commercial.location.AdCommercialInfo setMessage(String a0) {
        return null;
    }
}
