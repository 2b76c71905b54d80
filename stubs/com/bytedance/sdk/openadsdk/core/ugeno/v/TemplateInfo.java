// Stand-in for the ad SDK's TemplateInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.v;

import org.json.JSONObject;

public class TemplateInfo {
    private JSONObject configJson;
    private JSONObject json;
    private JSONObject jsonObject;
    public JSONObject getConfigJson() { return configJson; }
    public JSONObject getJson() { return json; }
    public JSONObject getJsonObject() { return jsonObject; }
}
