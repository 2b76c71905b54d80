// stand-in for the ad SDK's InterstitialRealTimeInfo: only the members its callers use
package com.kwad.components.ad.interstitial.report.realtime.model;

public class InterstitialRealTimeInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String materialUrl;
    public long monitorIndex;
    public long renderType;
    public void setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
    }
    public void setErrorCode(Object a0) {
    }
    public void setErrorMsg(String a0) {
    }
}
