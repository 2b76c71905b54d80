/*
 * Template description used by the rendering code, built on the shared adexpress TemplateModel
 * with an id, a URL and a list of resources, each having a name, a path and a size. fromString and
 * fromJson2 parse JSON into a model and return it only if it passes isValid. toJsonString writes
 * it back out, also only when valid. The copy constructor turns a base-class model into this
 * subtype.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.model;

import android.text.TextUtils;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.ArrayList;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TemplateModel extends com.bytedance.sdk.component.adexpress.template.model.TemplateModel {

    public TemplateModel() {
    }

    /**
     * A null source gives an empty model, which fails isValid until its id and URL are set.
     */
    public TemplateModel(com.bytedance.sdk.component.adexpress.template.model.TemplateModel model) {
        if (model != null) {
            setTemplateId(model.getTemplateId());
            setUrl(model.getUrl());
            setResources(model.getResources());
        }
    }

    /**
     * Null, empty or malformed text gives null; a parse error is printed, not thrown.
     */
    public static TemplateModel fromString(String content) {
        if (TextUtils.isEmpty(content)) return null;
        try {
            return fromJson2(new JSONObject(content));
        } catch (JSONException e) {
            Logger2.printStackTrace(e);
            return null;
        }
    }

    /**
     * Array entries that are not JSON objects are skipped. Missing fields become "" for strings
     * and 0 for the size, and a missing or non-array resources value leaves the list empty.
     */
    public static TemplateModel fromJson2(JSONObject json) {
        if (json == null) return null;
        TemplateModel model = new TemplateModel();
        model.setTemplateId(json.optString(oO.oO0Ooo(new byte[]{}, 238)));
        model.setUrl(json.optString(oO0Ooo.oO0Ooo(new byte[]{}, 169)));
        JSONArray resources = json.optJSONArray(oO0Ooo.oO0Ooo(new byte[]{}, 1));
        ArrayList<TemplateResource> resourceList = new ArrayList<>();
        if (resources != null && resources.length() > 0) {
            for (int i = 0; i < resources.length(); i++) {
                JSONObject object = resources.optJSONObject(i);
                if (object != null) {
                    TemplateResource resource = new TemplateResource();
                    resource.setName(object.optString(oO.oO0Ooo(new byte[]{}, 9)));
                    resource.setPath(object.optString(oO.oO0Ooo(new byte[]{}, 27)));
                    resource.setSize(object.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 141)));
                    resourceList.add(resource);
                }
            }
        }
        model.setResources(resourceList);
        // Callers receive a model or null, never an invalid model; for example an object with an
        // id but no URL returns null.
        return model.isValid() ? model : null;
    }

    @Override
    public String toJsonString() {
        if (!isValid()) return null;
        try {
            JSONObject json = new JSONObject();
            json.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 111), getTemplateId());
            json.putOpt(oO.oO0Ooo(new byte[]{}, 143), getUrl());

            JSONArray array = new JSONArray();
            if (getResources() != null) {
                for (TemplateResource resource : getResources()) {
                    if (resource != null) {
                        JSONObject resJson = new JSONObject();
                        resJson.putOpt(oO.oO0Ooo(new byte[]{}, 13), resource.getName());
                        resJson.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 240), resource.getPath());
                        resJson.putOpt(oO.oO0Ooo(new byte[]{}, 210), resource.getSize());
                        array.put(resJson);
                    }
                }
            }
            json.putOpt(oO.oO0Ooo(new byte[]{}, 22), array);
            return json.toString();
        } catch (JSONException e) {
            Logger2.printStackTrace(e);
        }
        return null;
    }

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(getUrl())
                && !TextUtils.isEmpty(getTemplateId());
    }
}
