/*
 * Copies the two integer fields of an ActivityInfo to and from a JSONObject, using keys produced
 * by decoder calls. parseJson fills the model, and toJson writes only the fields that are nonzero,
 * so zero is treated as unset on both sides.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.strings.decoder.StringDecoder;
import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.shield.text.codec.runtime.ByteStringDecoder;

import org.json.JSONObject;

public final class ActivityInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        ActivityInfo activityInfo = (ActivityInfo) jsonModel;
        // A null object leaves every field of the model as it was.
        if (jsonObject == null) {
            return;
        }
        activityInfo.actTypeId = jsonObject.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 139));
        activityInfo.sceneTypeId = jsonObject.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 55));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        ActivityInfo activityInfo = (ActivityInfo) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A zero is skipped here, and parsing the resulting object gives 0 again through optInt's
        // default.
        if (activityInfo.actTypeId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 147), activityInfo.actTypeId);
        }
        if (activityInfo.sceneTypeId != 0) {
            JsonUtils.putValue(jsonObject, ByteStringDecoder.decodeBytes(new byte[]{}, 122), activityInfo.sceneTypeId);
        }
        return jsonObject;
    }
}
