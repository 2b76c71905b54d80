// Stand-in for the ad SDK's SplashRequest: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.base.model;

import com.bytedance.sdk.openadsdk.ads.model.meta.AdRecord;

public class SplashRequest {
    private AdRecord adSlot;
    private Object requestId;
    private Object slotId;
    private Object timeout;
    public AdRecord getAdSlot() { return adSlot; }
    public Object getRequestId() { return requestId; }
    public Object getSlotId() { return slotId; }
    public Object getTimeout() { return timeout; }
}
