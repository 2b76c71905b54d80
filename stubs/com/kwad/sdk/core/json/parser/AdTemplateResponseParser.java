// stand-in for the ad SDK's generated parser of the @KsJson AdTemplateResponse: each field under its own name
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.models.AdTemplateResponse;
import com.kwad.sdk.core.webview.models.WebViewDataInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdTemplateResponseParser implements JsonParser2<JsonModel> {
    @Override
    public void parseJson(JsonModel model, JSONObject json) {
        AdTemplateResponse response = (AdTemplateResponse) model;
        JSONObject template = json.optJSONObject("adTemplate");
        if (template != null) {
            response.adTemplate = new AdTemplate();
            response.adTemplate.parseJson(template);
        }
        response.adStyle = json.optInt("adStyle", response.adStyle);
        response.autoPlay = json.optBoolean("autoPlay");
        response.creativeId = json.optLong("creativeId", response.creativeId);
        response.enabled = json.optBoolean("enabled", response.enabled);
        JSONObject extraInfo = json.optJSONObject("extraInfo");
        if (extraInfo != null) {
            response.extraInfo = new WebViewDataInfo();
            response.extraInfo.parseJson(extraInfo);
        }
        response.fullScreen = json.optBoolean("fullScreen");
        response.hasCache = json.optBoolean("hasCache");
        response.isCacheOnly = json.optBoolean("isCacheOnly");
        response.retryCount = json.optInt("retryCount");
        response.status = json.optInt("status");
        response.code = json.optInt("code");
        response.pageTitle = json.optString("pageTitle");
        if (JSONObject.NULL.toString().equals(response.pageTitle)) {
            response.pageTitle = "";
        }
        response.templateType = json.optInt("templateType");
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject json) {
        AdTemplateResponse response = (AdTemplateResponse) model;
        JsonUtils.putModel(json, "adTemplate", response.adTemplate);
        JsonUtils.putValue(json, "adStyle", response.adStyle);
        JsonUtils.putValue(json, "autoPlay", response.autoPlay);
        JsonUtils.putValue(json, "creativeId", response.creativeId);
        JsonUtils.putValue(json, "enabled", response.enabled);
        JsonUtils.putModel(json, "extraInfo", response.extraInfo);
        JsonUtils.putValue(json, "fullScreen", response.fullScreen);
        JsonUtils.putValue(json, "hasCache", response.hasCache);
        JsonUtils.putValue(json, "isCacheOnly", response.isCacheOnly);
        JsonUtils.putValue(json, "retryCount", response.retryCount);
        JsonUtils.putValue(json, "status", response.status);
        JsonUtils.putValue(json, "code", response.code);
        JsonUtils.putValue(json, "pageTitle", response.pageTitle);
        JsonUtils.putValue(json, "templateType", response.templateType);
        return json;
    }
}
