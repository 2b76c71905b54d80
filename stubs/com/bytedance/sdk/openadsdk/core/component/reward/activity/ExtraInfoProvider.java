// Stand-in for the ad SDK's ExtraInfoProvider: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.activity;

public class ExtraInfoProvider {
    private final java.util.Map<String, Object> extras = new java.util.HashMap<>();
    private Object extraValue;
    public void appendExtraToJson(org.json.JSONObject json) {
        for (java.util.Map.Entry<String, Object> e : extras.entrySet()) {
            try { json.put(e.getKey(), e.getValue()); } catch (org.json.JSONException ignored) { }
        }
    }
    public void appendExtraToMap(java.util.Map<String, Object> map) { map.putAll(extras); }
    public Object getExtraValue() { return extraValue; }
}
