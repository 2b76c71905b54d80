/*
 * Moves a FrequencyCounter's timestamp and count between the model and a JSONObject. The
 * JsonParser2 methods cast the model to FrequencyCounter and call a static reader or writer. The
 * reader's defaults match the values the writer skips, so zeros disappear from the output yet come
 * back as zeros.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.shield.text.codec.TextDecoder;

import app.guard.strings.codec.runtime.StringDecoder;

import org.json.JSONObject;

public final class InterstitialDisplayInfoJsonParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((com.kwad.components.ad.interstitial.frequency.FrequencyCounter) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((com.kwad.components.ad.interstitial.frequency.FrequencyCounter) model, json);
    }

    /**
     * Returns without change for a null json; optLong and optInt give 0 when a key is absent or
     * not numeric.
     */
    private static void parseFields(com.kwad.components.ad.interstitial.frequency.FrequencyCounter info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.timestamp = json.optLong(TextDecoder.decode(new byte[]{}, 90));
        info.count = json.optInt(StringDecoder.decodeString(new byte[]{}, 160));
    }

    /**
     * Works on the caller's object when given one, otherwise a new one. Zero fields are not
     * written: count 2 with timestamp 0 yields one entry, and parsing it back sets timestamp to 0.
     */
    private static JSONObject buildJson(com.kwad.components.ad.interstitial.frequency.FrequencyCounter info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.timestamp != 0) {
            com.kwad.sdk.utils.JsonUtil.putValue(json, StringDecoder.decodeString(new byte[]{}, 65), info.timestamp);
        }
        if (info.count != 0) {
            com.kwad.sdk.utils.JsonUtil.putValue(json, StringDecoder.decodeString(new byte[]{}, 155), info.count);
        }
        return json;
    }
}
