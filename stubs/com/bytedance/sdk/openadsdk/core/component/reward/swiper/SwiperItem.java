// Stand-in for the ad SDK's SwiperItem: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.swiper;

public class SwiperItem {
}
