// Stand-in for the ad SDK's web view pool limit (com.bytedance.sdk.component.widget.web.MultiWebview): how many web views may live at once.
package com.bytedance.sdk.component.widget.web;

public final class MultiWebview {
    private static volatile int maxWebViewCount;

    private MultiWebview() {
    }

    public static void setMaxWebViewCount(int count) {
        maxWebViewCount = count;
    }

    public static int getMaxWebViewCount() {
        return maxWebViewCount;
    }
}
