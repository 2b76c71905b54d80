/*
 * Moves the int status of a StatusHandler.Status between the model and a JSONObject. Both
 * overrides cast the JsonModel and call the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.StatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import strings.runtime.decode.bytes.impl.ByteStringDecoder;

import org.json.JSONObject;

public final class StatusHandlerJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((StatusHandler.Status) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((StatusHandler.Status) jsonModel, json);
    }

    private static void parseFields(StatusHandler.Status status, JSONObject json) {
        if (json != null) {
            // An absent or non-numeric value gives status 0, and a null json leaves the field as
            // it was.
            status.status = json.optInt(ByteStringDecoder.decode(new byte[]{}, 197));
        }
    }

    private static JSONObject buildJson(StatusHandler.Status status, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // 0 is the optInt default, so it is left out; a status of 1 or -1 is written.
        if (status.status != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 38), status.status);
        }
        return json;
    }
}
