// stand-in for the ad SDK's CommercialEventInfo: only the members its callers use
package com.kwad.sdk.commercial.action;

public class CommercialEventInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int adNum;
    public String adSource;
    public String errorMessage;
    public boolean isFinal;
    public boolean isSuccess;
    public String methodName;
    public static com.kwad.components.ad.splashscreen.ButtonTextHelper create() {
        return null;
    }
    private static com.kwad.sdk.commercial.action.CommercialEventInfo sInstance;
    public static synchronized com.kwad.sdk.commercial.action.CommercialEventInfo obtain() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.commercial.action.CommercialEventInfo();
        }
        return sInstance;
    }
    public Object setAction(String a0) {
        return null;
    }
}
