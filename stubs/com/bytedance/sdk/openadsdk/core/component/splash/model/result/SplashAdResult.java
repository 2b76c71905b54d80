// Stand-in for the ad SDK's SplashAdResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.model.result;

import com.bytedance.sdk.openadsdk.core.config.AdResponse;

public class SplashAdResult {
    private Ad ad;
    private AdResponse response;
    public Ad getAd() { return ad; }
    public AdResponse getResponse() { return response; }
}
