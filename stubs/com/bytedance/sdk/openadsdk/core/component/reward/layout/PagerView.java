// Stand-in for the ad SDK's PagerView: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

public class PagerView {
    private com.bytedance.sdk.openadsdk.core.component.reward.draw.DrawPager.PageListener pageListener;
    public void setPageListener(com.bytedance.sdk.openadsdk.core.component.reward.draw.DrawPager.PageListener listener) { this.pageListener = listener; }
}
