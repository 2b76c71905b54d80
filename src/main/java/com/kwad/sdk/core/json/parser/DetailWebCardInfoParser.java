/*
 * Converts a DetailWebCardInfo model to and from a JSONObject: parseJson casts the model and fills
 * each field from the object, and toJson casts it and writes those fields back. Each JSON key
 * comes from a decoder call at run time, not from a literal. Reading gives defaults for absent
 * keys, while writing leaves out any field that is zero or empty, so a default value round-trips
 * as an absent key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.decode.StringDecoder;

import org.json.JSONObject;

import stringtable.runtime.decode.table.keys.TableDecoder;

public final class DetailWebCardInfoParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        // The cast throws ClassCastException if the model is not a DetailWebCardInfo; toJson casts
        // the same way.
        parseInfo((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeInfo((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) model, jSONObject);
    }

    private static void parseInfo(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo, JSONObject jSONObject) {
        // A null object leaves every model field untouched instead of resetting it.
        if (jSONObject == null) {
            return;
        }
        // optInt and optLong return 0 when the key is absent or not numeric, so a missing field
        // reads as zero.
        detailWebCardInfo.style = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 218));
        detailWebCardInfo.maxTimeOut = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 82));
        detailWebCardInfo.typeLandscape = jSONObject.optLong(TableDecoder.decodeString(new byte[]{}, 100));
        detailWebCardInfo.typePortrait = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 47));
        // optString returns an empty string when the key is absent.
        detailWebCardInfo.cardUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 18));
        // optString yields the text "null" for a JSON null; store an empty string instead
        if (JSONObject.NULL.toString().equals(detailWebCardInfo.cardUrl)) {
            detailWebCardInfo.cardUrl = "";
        }
        detailWebCardInfo.cardData = jSONObject.optString(TableDecoder.decodeString(new byte[]{}, 3));
        if (JSONObject.NULL.toString().equals(detailWebCardInfo.cardData)) {
            detailWebCardInfo.cardData = "";
        }
        detailWebCardInfo.cardShowTime = jSONObject.optLong(TableDecoder.decodeString(new byte[]{}, 53));
        detailWebCardInfo.cardType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 168));
    }

    private static JSONObject writeInfo(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo, JSONObject jSONObject) {
        // With no target object a new one is built, so callers must use the returned object rather
        // than the argument.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero values are skipped; for example, style 0 writes no key, and parsing that output
        // gives optInt's default 0 again, so nothing is lost.
        if (detailWebCardInfo.style != 0) {
            JsonUtils.putValue(jSONObject, TableDecoder.decodeString(new byte[]{}, 154), detailWebCardInfo.style);
        }
        if (detailWebCardInfo.maxTimeOut != 0) {
            JsonUtils.putValue(jSONObject, TableDecoder.decodeString(new byte[]{}, 249), detailWebCardInfo.maxTimeOut);
        }
        if (detailWebCardInfo.typeLandscape != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 231), detailWebCardInfo.typeLandscape);
        }
        if (detailWebCardInfo.typePortrait != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 245), detailWebCardInfo.typePortrait);
        }
        // Null and empty strings are skipped, which matches parseInfo storing an empty string for
        // a missing or JSON-null value.
        if (detailWebCardInfo.cardUrl != null && !detailWebCardInfo.cardUrl.equals("")) {
            JsonUtils.putValue(jSONObject, TableDecoder.decodeString(new byte[]{}, 157), detailWebCardInfo.cardUrl);
        }
        if (detailWebCardInfo.cardData != null && !detailWebCardInfo.cardData.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 86), detailWebCardInfo.cardData);
        }
        if (detailWebCardInfo.cardShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 116), detailWebCardInfo.cardShowTime);
        }
        if (detailWebCardInfo.cardType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 0), detailWebCardInfo.cardType);
        }
        // This is the caller's object with fields added, or the new one created above.
        return jSONObject;
    }
}
