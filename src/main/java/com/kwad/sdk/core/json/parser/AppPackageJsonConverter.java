package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.download.info.ApkInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.secondary.decode.KeyDecoder;

import stringguard.runtime.decode.primary.impl.StringDecoder;

import org.json.JSONObject;

public final class AppPackageJsonConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((ApkInfo) model, json);
    }

    private static void parseFromJson(ApkInfo model1, JSONObject json) {
        if (json == null) {
            return;
        }

        model1.packageName = json.optString(KeyDecoder.decodeKey(new byte[]{}, 120));
        if (JSONObject.NULL.toString().equals(model1.packageName)) {
            model1.packageName = "";
        }

        model1.md5 = json.optString(StringDecoder.decodeString(new byte[]{}, 217));
        if (JSONObject.NULL.toString().equals(model1.md5)) {
            model1.md5 = "";
        }

        model1.filePath = json.optString(KeyDecoder.decodeKey(new byte[]{}, 123));
        if (JSONObject.NULL.toString().equals(model1.filePath)) {
            model1.filePath = "";
        }

        model1.packageUrl = json.optString(KeyDecoder.decodeKey(new byte[]{}, 65));
        if (JSONObject.NULL.toString().equals(model1.packageUrl)) {
            model1.packageUrl = "";
        }

        model1.version = json.optString(StringDecoder.decodeString(new byte[]{}, 69));
        if (JSONObject.NULL.toString().equals(model1.version)) {
            model1.version = "";
        }

        model1.appName = json.optString(KeyDecoder.decodeKey(new byte[]{}, 58));
        if (JSONObject.NULL.toString().equals(model1.appName)) {
            model1.appName = "";
        }

        model1.loadType = json.optInt(KeyDecoder.decodeKey(new byte[]{}, 118));

        model1.packageType = json.optInt(StringDecoder.decodeString(new byte[]{}, 131));

        model1.resumable = json.optBoolean(KeyDecoder.decodeKey(new byte[]{}, 88));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ApkInfo) model, json);
    }

    private static JSONObject toJson(ApkInfo model2, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (model2.packageName != null && !model2.packageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 35), model2.packageName);
        }

        if (model2.md5 != null && !model2.md5.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 94), model2.md5);
        }

        if (model2.filePath != null && !model2.filePath.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 110), model2.filePath);
        }

        if (model2.packageUrl != null && !model2.packageUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 98), model2.packageUrl);
        }

        if (model2.version != null && !model2.version.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 227), model2.version);
        }

        if (model2.appName != null && !model2.appName.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 165), model2.appName);
        }

        if (model2.loadType != 0) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 206), model2.loadType);
        }

        if (model2.packageType != 0) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 191), model2.packageType);
        }

        if (model2.resumable) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 253), model2.resumable);
        }

        return json;
    }
}
