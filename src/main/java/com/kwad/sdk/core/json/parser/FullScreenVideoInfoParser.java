/*
 * Reads and writes the end-card switch of a FullScreenVideoInfo as a JSON boolean. parseJson
 * defaults it to false when the key is missing. toJson emits it only when it is true, so a false
 * switch leaves the object without the key.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.strings.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FullScreenVideoInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        AdInfo.FullScreenVideoInfo fullScreenVideoInfo = (AdInfo.FullScreenVideoInfo) jsonModel;
        if (jsonObject == null) {
            return;
        }
        // optBoolean also accepts the strings "true" and "false", ignoring case, and any other
        // value gives false.
        fullScreenVideoInfo.fullScreenEndCardSwitch = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 75));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        AdInfo.FullScreenVideoInfo fullScreenVideoInfo = (AdInfo.FullScreenVideoInfo) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (fullScreenVideoInfo.fullScreenEndCardSwitch) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 27), fullScreenVideoInfo.fullScreenEndCardSwitch);
        }
        return jsonObject;
    }
}
