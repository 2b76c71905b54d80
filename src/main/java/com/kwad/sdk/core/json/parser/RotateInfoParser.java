/*
 * Converts an AdMatrixInfo.RotateInfo between its fields and JSON. It holds two text fields, a
 * DownloadTexts block, three RotateDegreeInfo blocks in x, y and z, and an enable flag. parseJson
 * builds fresh nested models and hands each one its sub-object. toJson passes those models to
 * JsonUtils.putModel under keys of their own. Empty text and a false flag are not written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.protect.text.strings.ByteStringDecoder;

import app.guard.text.codec.strings.StringDecoder;

import org.json.JSONObject;

public final class RotateInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdMatrixInfo.RotateInfo rotateInfo = (AdMatrixInfo.RotateInfo) jsonModel;
        if (jSONObject != null) {
            rotateInfo.title = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 140));
            // The "null" text that optString returns for a JSON null value is cleared to "", and
            // subTitle below gets the same treatment.
            if (JSONObject.NULL.toString().equals(rotateInfo.title)) {
                rotateInfo.title = "";
            }
            rotateInfo.subTitle = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 142));
            if (JSONObject.NULL.toString().equals(rotateInfo.subTitle)) {
                rotateInfo.subTitle = "";
            }
            // Each nested model is recreated on every parse, even when optJSONObject returns null
            // because the key is missing or not an object. How that null is handled is up to each
            // nested parseJson.
            rotateInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
            rotateInfo.downloadTexts.parseJson(jSONObject.optJSONObject(ByteStringDecoder.decodeString(new byte[]{}, 57)));
            // x, y and z each get a separate RotateDegreeInfo instance, so parsing or changing one
            // axis does not affect the others.
            rotateInfo.x = new AdMatrixInfo.RotateDegreeInfo();
            rotateInfo.x.parseJson(jSONObject.optJSONObject(ByteStringDecoder.decodeString(new byte[]{}, 174)));
            rotateInfo.y = new AdMatrixInfo.RotateDegreeInfo();
            rotateInfo.y.parseJson(jSONObject.optJSONObject(ByteStringDecoder.decodeString(new byte[]{}, 49)));
            rotateInfo.z = new AdMatrixInfo.RotateDegreeInfo();
            rotateInfo.z.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 200)));
            // optBoolean yields false when the key is missing.
            rotateInfo.enable = jSONObject.optBoolean(ByteStringDecoder.decodeString(new byte[]{}, 156));
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdMatrixInfo.RotateInfo rotateInfo = (AdMatrixInfo.RotateInfo) jsonModel;
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String title = rotateInfo.title;
        if (!(title == null || title.equals(""))) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 224), rotateInfo.title);
        }
        String subTitle = rotateInfo.subTitle;
        if (!(subTitle == null || subTitle.equals(""))) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 67), rotateInfo.subTitle);
        }
        // The four nested models are passed to putModel without null checks, in the order
        // downloadTexts, x, y, z.
        JsonUtils.putModel(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 99), rotateInfo.downloadTexts);
        JsonUtils.putModel(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 96), rotateInfo.x);
        JsonUtils.putModel(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 203), rotateInfo.y);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 100), rotateInfo.z);
        // Only true is written. false is the default and is omitted, so a disabled rotation leaves
        // no enable key.
        if (rotateInfo.enable) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 75), rotateInfo.enable);
        }
        return jSONObject;
    }
}
