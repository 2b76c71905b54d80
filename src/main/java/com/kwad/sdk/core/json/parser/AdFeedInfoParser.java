/*
 * Maps an AdInfo.AdFeedInfo to and from JSON through two integer fields, a sound type and an
 * auto-play type. parseJson fills them with optInt, which yields 0 for a missing or non-numeric
 * key. toJson writes only the non-zero ones into the given JSONObject or a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.stringguard.codec.text.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;

import textguard.runtime.codec.strings.decode.StringDecryptor;

import org.json.JSONObject;

public final class AdFeedInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        AdInfo.AdFeedInfo object = (AdInfo.AdFeedInfo) model;
        // With a null source the method returns before touching either field, so both keep their
        // previous values.
        if (json == null) {
            return;
        }
        object.videoSoundType = json.optInt(StringDecoder.decodeString(new byte[]{}, 133));
        object.videoAutoPlayType = json.optInt(StringDecryptor.decryptString(new byte[]{}, 46));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        AdInfo.AdFeedInfo object = (AdInfo.AdFeedInfo) model;
        // Callers may pass an existing object to add the keys into it; a null one is replaced by a
        // new object, which is returned.
        if (json == null) {
            json = new JSONObject();
        }
        // A value of 0 is skipped, so an all-zero model serialises to an empty object.
        if (object.videoSoundType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecryptor.decryptString(new byte[]{}, 33), object.videoSoundType);
        }
        if (object.videoAutoPlayType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 170), object.videoAutoPlayType);
        }
        return json;
    }
}
