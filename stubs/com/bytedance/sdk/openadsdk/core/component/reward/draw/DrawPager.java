// Stand-in for the ad SDK's draw pager: the listener of its page changes.
package com.bytedance.sdk.openadsdk.core.component.reward.draw;

public class DrawPager {
    public static interface PageListener {
        void onFirstPageShown();
        void onPageSelected(boolean prev, int next, boolean autoFinish);
        void onPageDeselected(boolean prev, int position);
    }
}
