/*
 * Converts a FeedPageInfo, a record of counters, durations, type codes, texts and a list of
 * MaterialInfo, between its fields and a JSONObject for JsonParser2. parseJson and toJson cast the
 * model and delegate to two static helpers. Reading sets every field, with missing numbers
 * becoming 0 and missing texts becoming empty. Writing omits zero numbers and empty texts, so
 * those values come back as absent keys. The material list is the exception: it is always rebuilt
 * on read and always written.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.decode.primary.StringDecoder;
import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import strings.decode.secondary.internal.runtime.SecondaryStringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeedPageInfoJsonParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject jSONObject) {
        readFromJson((FeedPageInfo) object, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jSONObject) {
        return writeToJson((FeedPageInfo) object, jSONObject);
    }

    /**
     * Returns without touching info when the object is null, so the previous field values,
     * including the list, stay as they were.
     */
    private static void readFromJson(FeedPageInfo info, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        info.status = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[]{}, 228));
        info.loadStatus = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[]{}, 128));
        info.adNum = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 98));
        info.type = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[]{}, 142));
        // loadType and the durations use optLong and the other codes and counts use optInt; both
        // yield 0 when the key is absent.
        info.loadType = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 171));
        info.loadDataDuration = jSONObject.optLong(SecondaryStringDecoder.decodeString(new byte[]{}, 102));
        info.resourceLoadDuration = jSONObject.optLong(SecondaryStringDecoder.decodeString(new byte[]{}, 41));
        info.materialType = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[]{}, 241));
        info.materialUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 13));
        // optString returns the text form of a stored JSON null, which equals
        // JSONObject.NULL.toString(); this maps it to an empty string, the same value a missing
        // key gives and the writer skips. extMsg and abParams get the same treatment below.
        if (JSONObject.NULL.toString().equals(info.materialUrl)) {
            info.materialUrl = "";
        }
        info.renderDuration = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 34));
        info.renderType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 35));
        info.expectedRenderType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 228));
        info.convertDuration = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 23));
        info.extMsg = jSONObject.optString(SecondaryStringDecoder.decodeString(new byte[]{}, 231));
        if (JSONObject.NULL.toString().equals(info.extMsg)) {
            info.extMsg = "";
        }
        info.abParams = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 2));
        if (JSONObject.NULL.toString().equals(info.abParams)) {
            info.abParams = "";
        }
        info.callbackType = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[]{}, 248));
        // The list is replaced with a new empty one before the array is read, so a missing or
        // non-array key leaves an empty list rather than null or the old entries.
        info.materialInfoList = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 62));
        if (optJSONArray != null) {
            // Every element yields one MaterialInfo, even when optJSONObject(i) returns null for a
            // non-object element, so an array of three elements gives three entries; that null is
            // passed to MaterialInfo.parseJson as is.
            for (int i = 0; i < optJSONArray.length(); i++) {
                FeedPageInfo.MaterialInfo materialInfo = new FeedPageInfo.MaterialInfo();
                materialInfo.parseJson(optJSONArray.optJSONObject(i));
                info.materialInfoList.add(materialInfo);
            }
        }
    }

    /**
     * Fills the given object when one is passed, keeping its other keys, and otherwise a new one;
     * each scalar is put only when it is non-zero or non-empty.
     */
    private static JSONObject writeToJson(FeedPageInfo info, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (info.status != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 151), info.status);
        }
        if (info.loadStatus != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 204), info.loadStatus);
        }
        if (info.adNum != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 83), info.adNum);
        }
        if (info.type != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 13), info.type);
        }
        if (info.loadType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 74), info.loadType);
        }
        if (info.loadDataDuration != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 245), info.loadDataDuration);
        }
        if (info.resourceLoadDuration != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 17), info.resourceLoadDuration);
        }
        if (info.materialType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 212), info.materialType);
        }

        // Strings need both a null check and an empty check, because a model built in code can
        // hold null while one read from JSON holds an empty string.
        if (info.materialUrl != null && !info.materialUrl.equals("")) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 170), info.materialUrl);
        }
        if (info.renderDuration != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 203), info.renderDuration);
        }
        if (info.renderType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 232), info.renderType);
        }

        if (info.expectedRenderType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 77), info.expectedRenderType);
        }
        if (info.convertDuration != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 184), info.convertDuration);
        }
        if (info.extMsg != null && !info.extMsg.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 217), info.extMsg);
        }
        if (info.abParams != null && !info.abParams.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 197), info.abParams);
        }
        if (info.callbackType != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 84), info.callbackType);
        }
        // The material list is put without any check, so the key is written even when the list is
        // empty.
        JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 198), info.materialInfoList);
        return jSONObject;
    }
}
