// Stand-in for the ad SDK's WebViewCleaner: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;

public class WebViewCleaner {
    public static Object detach(TTBaseVideoActivity p0, SSWebView p1) { return null; }
    public static Object release(SSWebView p0) { return null; }
}
