/*
 * Maps a scene model to and from JSON: a scene id string plus a list of package-info models, each
 * parsed from one element of a JSON array. parseJson casts the generic model and fills both
 * fields. toJson writes the id only when it is non-empty, but always writes the list.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.download.info.AdSceneInfo;
import com.kwad.sdk.download.info.ApkInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.secondary.decode.KeyDecoder;

import java.util.ArrayList;

import stringguard.runtime.decode.primary.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdSceneJsonConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((AdSceneInfo) model, json);
    }

    private static void parseFromJson(AdSceneInfo sceneInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        sceneInfo.sceneId = json.optString(StringDecoder.decodeString(new byte[]{}, 47));
        // For a JSON null, optString returns the text "null". This check turns that text, and also
        // a real string "null", into an empty string.
        if (JSONObject.NULL.toString().equals(sceneInfo.sceneId)) {
            sceneInfo.sceneId = "";
        }

        // The list is replaced on every parse, even when the array key is missing, so earlier
        // entries never survive. A missing array yields an empty list.
        sceneInfo.apkInfoList = new ArrayList<>();
        JSONArray jSONArrayApkInfoList = json.optJSONArray(KeyDecoder.decodeKey(new byte[]{}, 85));
        if (jSONArrayApkInfoList != null) {

            for (int i = 0; i < jSONArrayApkInfoList.length(); i++) {
                com.kwad.sdk.core.response.base.BaseJsonModel model = new ApkInfo();
                // A non-object element gives null from optJSONObject, but an ApkInfo is still
                // appended. The list therefore always has as many entries as the array.
                model.parseJson(jSONArrayApkInfoList.optJSONObject(i));
                sceneInfo.apkInfoList.add(model);
            }
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdSceneInfo) model, json);
    }

    private static JSONObject toJson(AdSceneInfo sceneInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (sceneInfo.sceneId != null && !sceneInfo.sceneId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 80), sceneInfo.sceneId);
        }

        JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 143), sceneInfo.apkInfoList);
        return json;
    }
}
