// stand-in for the ad SDK's InterstitialRealTimeInfo: only the members its callers use
package com.kwad.components.ad.interstitial.report.realtime.model;

public class InterstitialRealTimeInfo extends com.kwad.sdk.commercial.location.AdCommercialInfo implements com.kwad.sdk.core.JsonModel {
    public String materialUrl;
    public long monitorIndex;
    public long renderType;
    public void setRenderType(long renderType) {
        this.renderType = renderType;
    }
    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }
}
