// stand-in for the ad SDK's CommercialStatInfo: only the members its callers use
package com.kwad.sdk.commercial.exception;

public class CommercialStatInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String statKey;
    public String statValue;
    public static Object obtain() {
        return null;
    }
}
