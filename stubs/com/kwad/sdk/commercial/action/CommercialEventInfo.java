// stand-in for the ad SDK's CommercialEventInfo: only the members its callers use
package com.kwad.sdk.commercial.action;

public class CommercialEventInfo extends com.kwad.sdk.commercial.location.AdCommercialInfo implements com.kwad.sdk.core.JsonModel {
    public int adNum;
    public String adSource;
    public String errorMessage;
    public boolean isFinal;
    public boolean isSuccess;
    public String methodName;
    public static com.kwad.sdk.commercial.action.CommercialEventInfo create() {
        return new CommercialEventInfo();
    }
    private static com.kwad.sdk.commercial.action.CommercialEventInfo sInstance;
    public static synchronized com.kwad.sdk.commercial.action.CommercialEventInfo obtain() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.commercial.action.CommercialEventInfo();
        }
        return sInstance;
    }
    public com.kwad.sdk.commercial.action.CommercialEventInfo setAction(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.action.CommercialEventInfo setAdNum(Object a0) {
        return this;
    }
    public com.kwad.sdk.commercial.action.CommercialEventInfo setAdNum(int a0) {
        return this;
    }
    public com.kwad.sdk.commercial.action.CommercialEventInfo setErrorCode(Object a0) {
        return this;
    }
    public com.kwad.sdk.commercial.action.CommercialEventInfo setEventName(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.action.CommercialEventInfo setFlag(boolean a0) {
        return this;
    }
}
