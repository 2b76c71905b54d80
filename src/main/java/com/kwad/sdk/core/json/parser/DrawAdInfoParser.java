/*
 * Reads and writes the single forcedWatch flag of a DrawAdInfo. The JsonParser2 methods cast the
 * model and delegate to two static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import encoded.strings.runtime.decode.primary.StringDecoder;

import org.json.JSONObject;

public final class DrawAdInfoParser implements JsonParser2 {

    private static void parseDrawAdInfo(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-boolean key gives false. A null json skips this step, so the flag keeps
        // its earlier value.
        drawAdInfo.forcedWatch = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 255));
    }

    private static JSONObject toDrawAdInfoJson(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written. A false flag adds no key, and the reader turns it back into false.
        if (drawAdInfo.forcedWatch) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 135), drawAdInfo.forcedWatch);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseDrawAdInfo((AdStyleInfo.PlayDetailInfo.DrawAdInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toDrawAdInfoJson((AdStyleInfo.PlayDetailInfo.DrawAdInfo) jsonModel, json);
    }
}
