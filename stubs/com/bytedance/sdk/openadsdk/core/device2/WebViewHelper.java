// Stand-in for the ad SDK's WebViewHelper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.device2;

import android.net.Uri;
import com.bytedance.sdk.component.widget.SSWebView;

public class WebViewHelper {
    public static Object appendUserAgent(SSWebView p0, Object p1, Object p2) { return null; }
    public static Object dispatchUri(Uri p0, com.bytedance.sdk.openadsdk.core.AdContext p1) { return null; }
}
