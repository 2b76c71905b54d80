// stand-in for the ad SDK's AdResultData: an ad response (result, message, global config, the ads and the scene they were asked for), which it writes to and reads from JSON
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.internal.api.SceneImpl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AdResultData extends com.kwad.sdk.core.response.model.BaseResultData {
    public com.kwad.sdk.core.response.model.AdGlobalConfigInfo adGlobalConfigInfo;
    public String testErrorMsg;
    private List<AdTemplate> adTemplateList = new ArrayList<>();
    private SceneImpl defaultAdScene;
    private String adSource;

    public AdResultData() {
    }
    public AdResultData(AdResultData source, SceneImpl scene, List<AdTemplate> templates) {
        if (source != null) {
            this.result = source.result;
            this.errorMsg = source.errorMsg;
            this.testErrorMsg = source.testErrorMsg;
            this.adGlobalConfigInfo = source.adGlobalConfigInfo;
            this.adSource = source.adSource;
        }
        this.defaultAdScene = scene;
        setAdTemplateList(templates);
    }
    public static AdResultData createFromResponseJson(String json, SceneImpl scene) {
        AdResultData data = new AdResultData();
        data.defaultAdScene = scene;
        try {
            data.parseJson(new JSONObject(json));
        } catch (JSONException | NullPointerException e) {
            return null;
        }
        return data;
    }
    public List<AdTemplate> getAdTemplateList() {
        return adTemplateList;
    }
    public SceneImpl getDefaultAdScene() {
        return defaultAdScene;
    }
    public long getPosId() {
        return defaultAdScene == null ? 0L : defaultAdScene.posId;
    }
    // the ads that are left to show
    public List<AdTemplate> getProceedTemplateList() {
        return adTemplateList;
    }
    public String getResponseJson() {
        return toJson().toString();
    }
    public boolean isAdResultDataEmpty() {
        return adTemplateList.isEmpty();
    }
    public static AdVideoPreCacheConfig obtainVideoPreCacheConfig(AdResultData data, Object a1) {
        return data != null && data.adGlobalConfigInfo != null ? data.adGlobalConfigInfo.adVideoPreCacheConfig : null;
    }
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        result = json.optInt("result");
        errorMsg = json.optString("errorMsg");
        JSONObject config = json.optJSONObject("adGlobalConfigInfo");
        if (config != null) {
            adGlobalConfigInfo = new AdGlobalConfigInfo();
            adGlobalConfigInfo.parseJson(config);
        }
        adTemplateList = new ArrayList<>();
        JSONArray ads = json.optJSONArray("impAdInfo");
        for (int i = 0; ads != null && i < ads.length(); i++) {
            JSONObject item = ads.optJSONObject(i);
            if (item != null) {
                AdTemplate template = new AdTemplate();
                template.parseJson(item);
                adTemplateList.add(template);
            }
        }
    }
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("result", result);
            json.put("errorMsg", errorMsg);
            if (adGlobalConfigInfo != null) {
                json.put("adGlobalConfigInfo", adGlobalConfigInfo.toJson());
            }
            JSONArray ads = new JSONArray();
            for (AdTemplate template : adTemplateList) {
                ads.put(template.toJson());
            }
            json.put("impAdInfo", ads);
        } catch (JSONException ignored) {
        }
        return json;
    }
    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }
    public void setAdTemplateList(List<AdTemplate> templates) {
        this.adTemplateList = templates == null ? new ArrayList<>() : new ArrayList<>(templates);
    }
}
