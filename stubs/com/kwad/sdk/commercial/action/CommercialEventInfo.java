// stand-in for the ad SDK's CommercialEventInfo: only the members its callers use
package com.kwad.sdk.commercial.action;

public class CommercialEventInfo extends com.kwad.sdk.commercial.location.AdCommercialInfo implements com.kwad.sdk.core.JsonModel {
    public int adNum;
    public String adSource;
    public String errorMessage;
    public boolean flag;
    public boolean isFinal;
    public boolean isSuccess;
    public String methodName;
    public static com.kwad.sdk.commercial.action.CommercialEventInfo create() {
        return new CommercialEventInfo();
    }
    // a report's own info: each report is sent later from a pool thread, so none shares its info with the next
    public static com.kwad.sdk.commercial.action.CommercialEventInfo obtain() {
        return new CommercialEventInfo();
    }
    // the action, like an event's name, is kept as the name of what was done
    public com.kwad.sdk.commercial.action.CommercialEventInfo setAction(String action) {
        this.methodName = action;
        return this;
    }
    public com.kwad.sdk.commercial.action.CommercialEventInfo setAdNum(int adNum) {
        this.adNum = adNum;
        return this;
    }
    public com.kwad.sdk.commercial.action.CommercialEventInfo setEventName(String eventName) {
        this.methodName = eventName;
        return this;
    }
    public com.kwad.sdk.commercial.action.CommercialEventInfo setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }
}
