/*
 * Converts an AdInfo.AdDrawInfo between JSON and its fields: parseJson reads a sound-type integer
 * and a nested live-type object, and toJson writes them back. Both methods cast the model to
 * AdInfo.AdDrawInfo, so passing another JsonModel type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.stringguard.codec.text.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;

import textguard.runtime.codec.strings.decode.StringDecryptor;

import org.json.JSONObject;

public final class AdDrawInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        AdInfo.AdDrawInfo object = (AdInfo.AdDrawInfo) model;
        // A null source leaves every field as it was, including an earlier liveTypeInfo.
        if (json == null) {
            return;
        }
        object.videoSoundType = json.optInt(StringDecoder.decodeString(new byte[]{}, 56));
        // A fresh AdLiveTypeInfo is created before the nested object is looked up, so liveTypeInfo
        // is non-null even when the nested object is missing.
        object.liveTypeInfo = new AdInfo.AdLiveTypeInfo();
        object.liveTypeInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 71)));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        AdInfo.AdDrawInfo object = (AdInfo.AdDrawInfo) model;
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is not written; on the read side optInt gives zero for an absent key.
        if (object.videoSoundType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 189), object.videoSoundType);
        }
        // Unlike the integer, the nested model is passed on with no check.
        com.kwad.sdk.utils.JsonUtils.putModel(json, StringDecryptor.decryptString(new byte[]{}, 20), object.liveTypeInfo);
        return json;
    }
}
