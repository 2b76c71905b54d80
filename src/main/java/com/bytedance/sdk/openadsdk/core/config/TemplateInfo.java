/*
 * Holds one template description parsed from JSON: its type, name and URL, the source object
 * itself and a mutable shown flag. Static helpers read it from an AdContext, and writeTo merges
 * the source object's top-level entries into another JSON object.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.strings.encoded.decoder.StringDecoder;
import com.bytedance.sdk.openadsdk.core.ugeno.template.UgenoTemplate;

import strings.encoded.runtime.decoder.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public class TemplateInfo {

    private int templateType;
    private String templateUrl;
    private JSONObject json;
    private String templateName;
    private boolean shown;

    /**
     * With null JSON the fields stay at 0 or null and getJson returns null.
     */
    public TemplateInfo(JSONObject json) {
        if (json != null) {
            this.json = json;
            templateType = json.optInt(StringDecoder.decode(new byte[]{}, 138));
            templateName = json.optString(StringDecoder.decode(new byte[]{}, 220));
            templateUrl = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 173));
        }

        UgenoTemplate template = new UgenoTemplate();
        template.setTemplateUrl(getTemplateUrl());
        template.setTemplateName(getTemplateName());
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public int getTemplateType() {
        return templateType;
    }

    public String getTemplateName() {
        return templateName;
    }

    public JSONObject getJson() {
        return json;
    }

    public JSONObject getRawJson() {
        return this.json;
    }

    /**
     * shown starts false and changes only through setShown.
     */
    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    /**
     * Copies each top-level key into target, overwriting entries of the same name; nested objects
     * are put as returned by get, so both objects then share them. Does nothing when there is no
     * JSON.
     */
    public void writeTo(JSONObject target) throws org.json.JSONException {
        if (json == null) {
            return;
        }
        java.util.Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            target.put(key, json.get(key));
        }
    }

    /**
     * 0 when the context or its template info is missing.
     */
    public static int getTemplateType(AdContext context) {
        TemplateInfo info = context == null ? null : context.getTemplateInfo();
        return info == null ? 0 : info.getTemplateType();
    }

    /**
     * True whenever there is no context or it has no template info, so any present template info
     * counts as enabled.
     */
    public static boolean isTemplateStyleDisabled(AdContext context) {
        return context == null || context.getTemplateInfo() == null;
    }
}
