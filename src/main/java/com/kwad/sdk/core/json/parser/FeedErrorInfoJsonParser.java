/*
 * Converts a FeedErrorInfo between its fields and a JSONObject for the JsonParser2 interface:
 * parseJson and toJson cast the model and hand off to two static helpers. Reading takes four long
 * values, and writing emits only the non-zero ones, so a zero field and an absent key mean the
 * same thing.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.decode.primary.StringDecoder;
import com.kwad.components.ad.feed.monitor.FeedErrorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import strings.decode.secondary.internal.runtime.SecondaryStringDecoder;

import org.json.JSONObject;

public final class FeedErrorInfoJsonParser
        implements JsonParser2 {
    /**
     * The cast throws ClassCastException if a model of another type is passed in.
     */
    @Override
    public final void parseJson(JsonModel object, JSONObject jSONObject) {
        readFromJson((FeedErrorInfo) object, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((FeedErrorInfo) jsonModel, jSONObject);
    }

    /**
     * A null object leaves info untouched; otherwise each missing key reads back as 0 through
     * optLong and overwrites any earlier value.
     */
    private static void readFromJson(FeedErrorInfo info, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        info.materialType = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 74));
        info.width = jSONObject.optLong(SecondaryStringDecoder.decodeString(new byte[]{}, 109));
        info.feedType = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 136));
        info.errorType = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 90));
    }

    /**
     * Writes into the given object when there is one, so the caller's existing keys are kept, and
     * returns that same object.
     */
    private static JSONObject writeToJson(FeedErrorInfo info, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (info.materialType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 120), info.materialType);
        }
        if (info.width != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 65), info.width);
        }
        if (info.feedType != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 130), info.feedType);
        }
        if (info.errorType != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 89), info.errorType);
        }
        return jSONObject;
    }
}
