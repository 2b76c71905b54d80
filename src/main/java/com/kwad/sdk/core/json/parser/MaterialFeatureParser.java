/*
 * Copies a MaterialFeature's fourteen fields, eight numbers and six strings, between the model and
 * a JSONObject. parseJson assigns every field from its key, with optInt and optLong defaulting to
 * 0 and optString to "". It also clears the text "null" that optString yields for a JSON null.
 * toJson mirrors this by writing only non-zero numbers and non-empty strings, so absent and
 * default values collapse into the same state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.protect.strings.alt.AltStringDecoder;

import protect.strings.codec.primary.decoder.StringDecoder;

import org.json.JSONObject;

public final class MaterialFeatureParser implements JsonParser2 {
    /**
     * The cast precedes the null check, so a wrong model type throws even when json is null. A
     * null json otherwise leaves all fields unchanged.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        AdInfo.AdMaterialInfo.MaterialFeature materialFeature = (AdInfo.AdMaterialInfo.MaterialFeature) jsonModel;
        if (json == null) {
            return;
        }

        // Every field is overwritten, so a key missing from json resets its field to 0 or ""
        // rather than keeping an earlier value.
        materialFeature.featureType = json.optInt(StringDecoder.decode(new byte[0],220));
        materialFeature.materialUrl = json.optString(StringDecoder.decode(new byte[0],163));
        if (JSONObject.NULL.toString().equals(materialFeature.materialUrl)) {
            materialFeature.materialUrl = "";
        }

        // photoId, likeCount and commentCount use optLong, so a value such as 3000000000, which an
        // int field could not hold, is kept intact.
        materialFeature.photoId = json.optLong(StringDecoder.decode(new byte[0],112));
        materialFeature.coverUrl = json.optString(AltStringDecoder.decodeString(new byte[0],176));
        if (JSONObject.NULL.toString().equals(materialFeature.coverUrl)) {
            materialFeature.coverUrl = "";
        }

        // videoDuration, videoWidth and videoHeight go through optInt, so a fractional value such
        // as 12.7 is truncated to 12.
        materialFeature.videoDuration = json.optInt(StringDecoder.decode(new byte[0],88));
        materialFeature.firstFrame = json.optString(AltStringDecoder.decodeString(new byte[0],223));
        if (JSONObject.NULL.toString().equals(materialFeature.firstFrame)) {
            materialFeature.firstFrame = "";
        }

        materialFeature.blurBackgroundUrl = json.optString(StringDecoder.decode(new byte[0],22));
        if (JSONObject.NULL.toString().equals(materialFeature.blurBackgroundUrl)) {
            materialFeature.blurBackgroundUrl = "";
        }

        materialFeature.webpCoverUrl = json.optString(StringDecoder.decode(new byte[0],164));
        if (JSONObject.NULL.toString().equals(materialFeature.webpCoverUrl)) {
            materialFeature.webpCoverUrl = "";
        }

        materialFeature.videoWidth = json.optInt(AltStringDecoder.decodeString(new byte[0],146));
        materialFeature.videoHeight = json.optInt(StringDecoder.decode(new byte[0],202));
        materialFeature.likeCount = json.optLong(AltStringDecoder.decodeString(new byte[0],133));
        materialFeature.commentCount = json.optLong(AltStringDecoder.decodeString(new byte[0],233));
        materialFeature.source = json.optInt(StringDecoder.decode(new byte[0],132));
        // ruleId is read as a string, so a numeric value such as 7 in json comes back from
        // optString as "7".
        materialFeature.ruleId = json.optString(AltStringDecoder.decodeString(new byte[0],201));
        if (JSONObject.NULL.toString().equals(materialFeature.ruleId)) {
            materialFeature.ruleId = "";
        }
    }

    /**
     * Writes into the json given, or into a new object when it is null, and returns that same
     * object.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        AdInfo.AdMaterialInfo.MaterialFeature materialFeature = (AdInfo.AdMaterialInfo.MaterialFeature) jsonModel;
        if (json == null) {
            json = new JSONObject();
        }

        // Each numeric field is skipped at 0 and each string at null or "". A feature parsed from
        // {} therefore serialises back to {}, even though parseJson set all fourteen fields.
        if (materialFeature.featureType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0],6), materialFeature.featureType);
        }
        if (materialFeature.materialUrl != null && !materialFeature.materialUrl.equals("")) {
            JsonUtils.putValue(json,AltStringDecoder.decodeString(new byte[0],38), materialFeature.materialUrl);
        }
        if (materialFeature.photoId != 0) {
            JsonUtils.putValue(json,AltStringDecoder.decodeString(new byte[0],2), materialFeature.photoId);
        }
        if (materialFeature.coverUrl != null && !materialFeature.coverUrl.equals("")) {
            JsonUtils.putValue(json,AltStringDecoder.decodeString(new byte[0],157), materialFeature.coverUrl);
        }
        if (materialFeature.videoDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0],37), materialFeature.videoDuration);
        }
        if (materialFeature.firstFrame != null && !materialFeature.firstFrame.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0],89), materialFeature.firstFrame);
        }
        if (materialFeature.blurBackgroundUrl != null && !materialFeature.blurBackgroundUrl.equals("")) {
            JsonUtils.putValue(json,AltStringDecoder.decodeString(new byte[0],153), materialFeature.blurBackgroundUrl);
        }
        if (materialFeature.webpCoverUrl != null && !materialFeature.webpCoverUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0],243), materialFeature.webpCoverUrl);
        }
        if (materialFeature.videoWidth != 0) {
            JsonUtils.putValue(json,AltStringDecoder.decodeString(new byte[0],21), materialFeature.videoWidth);
        }
        if (materialFeature.videoHeight != 0) {
            JsonUtils.putValue(json,AltStringDecoder.decodeString(new byte[0],159), materialFeature.videoHeight);
        }
        // A likeCount or commentCount of 0 is omitted, so a zero count and a missing count both
        // read back as 0.
        if (materialFeature.likeCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0],86), materialFeature.likeCount);
        }
        if (materialFeature.commentCount != 0) {
            JsonUtils.putValue(json,AltStringDecoder.decodeString(new byte[0],112), materialFeature.commentCount);
        }
        if (materialFeature.source != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0],165), materialFeature.source);
        }
        if (materialFeature.ruleId != null && !materialFeature.ruleId.equals("")) {
            JsonUtils.putValue(json,AltStringDecoder.decodeString(new byte[0],231), materialFeature.ruleId);
        }
        return json;
    }
}
