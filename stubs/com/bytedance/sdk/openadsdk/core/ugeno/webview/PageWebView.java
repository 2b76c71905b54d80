// Stand-in for the ad SDK's PageWebView: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.webview;

import android.webkit.DownloadListener;
import org.json.JSONObject;

public class PageWebView {
    public static Object prepare(JSONObject p0) { return null; }
    public static void setDownloadListener(JSONObject p0, DownloadListener p1) {}
}
