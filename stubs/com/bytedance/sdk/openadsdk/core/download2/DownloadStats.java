// Stand-in for the ad SDK's DownloadStats: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.download2;

import org.json.JSONObject;

public class DownloadStats {
    public static JSONObject getStats(String p0) { return null; }
    public static Object recordProgress(String p0, int p1, int p2) { return null; }
}
