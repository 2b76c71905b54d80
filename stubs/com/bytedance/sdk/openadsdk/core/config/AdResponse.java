// Stand-in for the ad SDK's AdResponse: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

import java.util.List;

public class AdResponse {
    private Object adList;
    private List<AdContext> ads;
    public Object getAdList() { return adList; }
    public List<AdContext> getAds() { return ads; }
    /** The response as JSON: its ads, each as its own JSON. */
    public org.json.JSONObject toJson() {
        org.json.JSONObject json = new org.json.JSONObject();
        org.json.JSONArray array = new org.json.JSONArray();
        if (ads != null) {
            for (AdContext ad : ads) {
                if (ad != null) array.put(ad.toJson());
            }
        }
        try {
            json.put("ads", array);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }
}
