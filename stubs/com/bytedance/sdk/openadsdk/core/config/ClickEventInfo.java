// Stand-in for the ad SDK's ClickEventInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

import org.json.JSONObject;

public class ClickEventInfo {
    private JSONObject extraJson;
    public float clickX;
    public float clickY;
    public JSONObject getExtraJson() { return extraJson; }
}
