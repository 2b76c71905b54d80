/*
 * Converts ImageLoaderInfo, three int counters and a double duration, to and from a JSONObject.
 * The JsonParser2 methods cast the model and forward to private static helpers. Reading overwrites
 * all four fields, and writing drops any that are zero.
 */
package com.kwad.sdk.core.json.parser;

import com.stringcrypt.runtime.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import stringcrypt.runtime.codec.secondary.impl.SecondaryStringDecoder;

public final class ImageLoaderInfoJson implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        applyJson((ImageLoaderInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((ImageLoaderInfo) jsonModel, jsonObject);
    }

    private static void applyJson(ImageLoaderInfo imageLoaderInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Counters missing from the object read as 0 through optInt's default.
        imageLoaderInfo.totalCount = jsonObject.optInt(SecondaryStringDecoder.decode(new byte[]{}, 230));
        imageLoaderInfo.failedCount = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 225));
        imageLoaderInfo.successCount = jsonObject.optInt(SecondaryStringDecoder.decode(new byte[]{}, 109));
        // optDouble returns NaN, not 0, for a missing or non-numeric key, so an absent duration
        // reads as NaN.
        imageLoaderInfo.duration = jsonObject.optDouble(StringDecoder.decodeString(new byte[]{}, 179));
    }

    private static JSONObject buildJson(ImageLoaderInfo imageLoaderInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (imageLoaderInfo.totalCount != 0) {
            JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 225), imageLoaderInfo.totalCount);
        }
        if (imageLoaderInfo.failedCount != 0) {
            JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 173), imageLoaderInfo.failedCount);
        }
        if (imageLoaderInfo.successCount != 0) {
            JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 66), imageLoaderInfo.successCount);
        }
        // The test is an exact comparison, so any non-zero duration, however small, is written;
        // NaN also compares unequal to 0.0d.
        if (imageLoaderInfo.duration != 0.0d) {
            JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 25), imageLoaderInfo.duration);
        }
        return jsonObject;
    }
}
