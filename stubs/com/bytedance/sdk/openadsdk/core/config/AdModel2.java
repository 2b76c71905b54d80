// Stand-in for the ad SDK's loaded splash ad pair: the response and its ad.
package com.bytedance.sdk.openadsdk.core.config;

public class AdModel2 {
    private final AdResponse response;
    private final AdModel ad;
    public AdModel2(AdResponse response, AdContext ad, Object extra) {
        this.response = response;
        this.ad = ad instanceof AdModel ? (AdModel) ad : null;
    }
    public AdModel getAd() { return ad; }
    public AdModel getAdModel() { return ad; }
    public AdResponse getResponse() { return response; }
    public AdResponse getAdInfo() { return response; }
}
