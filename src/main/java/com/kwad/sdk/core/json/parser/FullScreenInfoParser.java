/*
 * Maps a FullScreenInfo's nested interaction info to and from a JSONObject, handing the nested
 * object to the model's own parseJson and to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.shield.text.codec.runtime.ByteStringDecoder;

import org.json.JSONObject;

public final class FullScreenInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        AdMatrixInfo.FullScreenInfo fullScreenInfo = (AdMatrixInfo.FullScreenInfo) jsonModel;
        if (jsonObject == null) {
            return;
        }
        // A fresh instance replaces any earlier one on each parse. When the key is missing or its
        // value is not an object, optJSONObject yields null, and that null is what gets passed on.
        fullScreenInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        fullScreenInfo.interactionInfo.parseJson(jsonObject.optJSONObject(ByteStringDecoder.decodeBytes(new byte[]{}, 6)));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        AdMatrixInfo.FullScreenInfo fullScreenInfo = (AdMatrixInfo.FullScreenInfo) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putModel(jsonObject, ByteStringDecoder.decodeBytes(new byte[]{}, 65), fullScreenInfo.interactionInfo);
        return jsonObject;
    }
}
