// Stand-in for the ad SDK's SplashRequest: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.flow.model;

import com.bytedance.sdk.openadsdk.ads.model.meta.AdRecord;

public class SplashRequest {
    private AdRecord adSlot;
    private Object loadCode;
    private Object loadMessage;
    private Object loadOptions;
    public AdRecord getAdSlot() { return adSlot; }
    public Object getLoadOptions() { return loadOptions; }
    public void setLoadCode(Object p0) { this.loadCode = p0; }
    public void setLoadMessage(Object p0) { this.loadMessage = p0; }
}
