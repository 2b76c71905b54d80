/*
 * Holds the ad slot ids and the SDK app id as strings. Each one starts as an empty string, so a
 * getter returns "" rather than null for an id that was never set, although a setter can still
 * store null.
 */
package ads.settings.model.entity;

import json.annotation.JsonField;

public final class AdCodeIds {

    @JsonField("interstitialCodeId")
    private String interstitialCodeId = "";

    @JsonField("preAdCodeId")
    private String preCodeId = "";

    @JsonField("excitingAdCodeId")
    private String excitingCodeId = "";

    @JsonField("bannerCodeId")
    private String bannerCodeId = "";

    @JsonField("minAdCodeId")
    private String minCodeId = "";

    @JsonField("sdkAppid")
    private String sdkAppId = "";

    public void setInterstitialCodeId(String interstitialCodeId) {
        this.interstitialCodeId = interstitialCodeId;
    }

    public void setPreCodeId(String preCodeId) {
        this.preCodeId = preCodeId;
    }

    public void setExcitingCodeId(String excitingCodeId) {
        this.excitingCodeId = excitingCodeId;
    }


    public void setBannerCodeId(String bannerCodeId) {
        this.bannerCodeId = bannerCodeId;
    }

    public void setMinCodeId(String minCodeId) {
        this.minCodeId = minCodeId;
    }

    public void setSdkAppId(String sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public String getInterstitialCodeId() {
        return interstitialCodeId;
    }

    public String getPreCodeId() {
        return preCodeId;
    }

    public String getExcitingCodeId() {
        return excitingCodeId;
    }

    public String getBannerCodeId() {
        return bannerCodeId;
    }

    public String getMinCodeId() {
        return minCodeId;
    }

    public String getSdkAppId() {
        return sdkAppId;
    }
}
