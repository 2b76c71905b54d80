// stand-in for the ad SDK's CommercialExtraInfo: only the members its callers use
package com.kwad.sdk.commercial.exception;

public class CommercialExtraInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String extraKey;
    public String extraValue;
    public static Object obtain() {
        return null;
    }
}
