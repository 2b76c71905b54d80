/*
 * Converts a LoadTypeData's single integer load type to and from a JSONObject.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.strings.decoder.StringDecoder;
import com.kwad.components.core.webview.jshandler.LoadTypeHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LoadTypeParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        LoadTypeHandler.LoadTypeData loadTypeData = (LoadTypeHandler.LoadTypeData) jsonModel;
        // Null input leaves the current load type in place, whereas an object that lacks the key
        // sets it to 0.
        if (jsonObject == null) {
            return;
        }
        loadTypeData.loadType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 45));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        LoadTypeHandler.LoadTypeData loadTypeData = (LoadTypeHandler.LoadTypeData) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A load type of 0 is not written, which matches reading 0 back when the key is absent.
        if (loadTypeData.loadType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 213), loadTypeData.loadType);
        }
        return jsonObject;
    }
}
