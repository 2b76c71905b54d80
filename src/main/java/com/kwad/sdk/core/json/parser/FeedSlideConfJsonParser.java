/*
 * Converts a FeedSlideConf's two integer range bounds to and from a JSONObject for JsonParser2,
 * with parseJson and toJson casting the model and delegating to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.decode.primary.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.JsonUtils;

import strings.decode.secondary.internal.runtime.SecondaryStringDecoder;

import org.json.JSONObject;

public final class FeedSlideConfJsonParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject jSONObject) {
        readFromJson((FeedSlideConf) object, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jSONObject) {
        return writeToJson((FeedSlideConf) object, jSONObject);
    }

    /**
     * Both bounds are read with optInt, so a missing key sets that bound to 0; a null object
     * leaves both unchanged.
     */
    private static void readFromJson(FeedSlideConf feedSlideConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        feedSlideConf.maxRange = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[]{}, 72));
        feedSlideConf.minRange = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 165));
    }

    /**
     * A bound of 0 is not written, and an absent key reads back as 0, so only non-zero bounds need
     * a key. Neither direction checks minRange against maxRange.
     */
    private static JSONObject writeToJson(FeedSlideConf feedSlideConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (feedSlideConf.maxRange != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 13), feedSlideConf.maxRange);
        }
        if (feedSlideConf.minRange != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 184), feedSlideConf.minRange);
        }
        return jSONObject;
    }
}
