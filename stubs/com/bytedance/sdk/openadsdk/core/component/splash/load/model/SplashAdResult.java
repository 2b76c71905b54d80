// Stand-in for the ad SDK's SplashAdResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.load.model;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdResponse;

public class SplashAdResult {
    private AdModel adModel;
    public SplashAdResult(AdResponse p0, boolean p1) {}
    public void setAdModel(AdModel p0) { this.adModel = p0; }
}
