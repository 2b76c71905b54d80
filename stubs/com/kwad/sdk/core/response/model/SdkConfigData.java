// stand-in for the ad SDK's SdkConfigData: only the members its callers use
package com.kwad.sdk.core.response.model;

public class SdkConfigData {
    public java.util.List<com.kwad.sdk.download.info.AdSceneInfo> h5PreloadConfigs;
    public static class TemplateConfigMap {
        public com.kwad.sdk.core.response.model.TemplateConfig couponInfoConfig;
        public com.kwad.sdk.core.response.model.TemplateConfig couponOpenConfig;
    }
}
