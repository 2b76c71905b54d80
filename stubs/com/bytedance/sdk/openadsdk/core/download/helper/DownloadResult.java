// Stand-in for the ad SDK's DownloadResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.download.helper;

import org.json.JSONObject;

public class DownloadResult {
    private JSONObject json;
    public JSONObject getJson() { return json; }
}
