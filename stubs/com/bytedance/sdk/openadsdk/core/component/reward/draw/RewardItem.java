// Stand-in for the ad SDK's RewardItem: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.draw;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class RewardItem {
    protected AdModel adModel;
    private Object listener;
    public Object destroy() { return null; }
    public AdModel getAdModel() { return adModel; }
    public void setListener(Object p0) { this.listener = p0; }
}
