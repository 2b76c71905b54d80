// stand-in for the ad SDK's SdkConfigData: only the members its callers use; its nested model(s) read and written by their parsers through the registry
package com.kwad.sdk.core.response.model;

public class SdkConfigData {
    public java.util.List<com.kwad.sdk.download.info.AdSceneInfo> h5PreloadConfigs;
    public static class CouponActiveConfig extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public com.kwad.sdk.contentalliance.coupon.model.ActivityInfo activityInfo;
        public String bottomTitle;
        public com.kwad.sdk.core.response.model.TemplateConfig couponInfoConfig;
        public com.kwad.sdk.core.response.model.TemplateConfig couponOpenConfig;
        public int popUpShowTimeSeconds;
        public String secondTitle;
        public String title;
        public int videoSeconds;
        public int videoThreshold;
    }
    public static class TemplateConfigMap extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public com.kwad.sdk.core.response.model.TemplateConfig couponInfoConfig;
        public com.kwad.sdk.core.response.model.TemplateConfig couponOpenConfig;
    }
}
