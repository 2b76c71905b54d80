// Stand-in for the ad SDK's SplashAdResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.load.result;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdResponse;

public class SplashAdResult {
    private AdModel ad;
    public SplashAdResult(AdResponse p0, boolean p1) {}
    public void setAd(AdModel p0) { this.ad = p0; }
}
