// Stand-in for the ad SDK's ViewHelper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.component.widget.SSWebView;

public class ViewHelper {
    public static boolean isViewVisible(SSWebView p0, int p1, int p2) { return false; }
}
