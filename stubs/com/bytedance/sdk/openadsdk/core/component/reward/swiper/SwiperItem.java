// Stand-in for the ad SDK's SwiperItem: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.swiper;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class SwiperItem extends com.bytedance.sdk.openadsdk.core.component.reward.draw.RewardItem {
    public SwiperItem(Object p0, Object p1, Object p2, boolean p3, boolean p4) { if (p1 instanceof AdModel) this.adModel = (AdModel) p1; }
    public SwiperItem(Object p0, AdModel p1, Object p2, boolean p3, boolean p4) { this.adModel = p1; }
}
