// Stand-in for the ad SDK's AdModelWrapper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdModelWrapper {
    private AdInfo adInfo;
    private AdModel adModel;
    public AdInfo getAdInfo() { return adInfo; }
    public AdModel getAdModel() { return adModel; }
}
