/*
 * Moves the live status and live style integers of a LiveStatusData to and from a JSONObject, with
 * zero acting as the unset value in both directions.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.LiveStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.shield.text.codec.runtime.ByteStringDecoder;

import org.json.JSONObject;

public final class LiveStatusParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        LiveStatusHandler.LiveStatusData liveStatusData = (LiveStatusHandler.LiveStatusData) jsonModel;
        if (jsonObject == null) {
            return;
        }
        // Each read falls back to 0 when its key is missing, so a partial object resets the absent
        // field rather than keeping its old value.
        liveStatusData.showLiveStatus = jsonObject.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 212));
        liveStatusData.showLiveStyle = jsonObject.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 242));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        LiveStatusHandler.LiveStatusData liveStatusData = (LiveStatusHandler.LiveStatusData) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero fields are omitted, so a status of 0 with a style of 2 gives an object holding only
        // the style key.
        if (liveStatusData.showLiveStatus != 0) {
            JsonUtils.putValue(jsonObject, ByteStringDecoder.decodeBytes(new byte[]{}, 86), liveStatusData.showLiveStatus);
        }
        if (liveStatusData.showLiveStyle != 0) {
            JsonUtils.putValue(jsonObject, ByteStringDecoder.decodeBytes(new byte[]{}, 244), liveStatusData.showLiveStyle);
        }
        return jsonObject;
    }
}
