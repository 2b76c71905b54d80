/*
 * Reads and writes an InstalledActivateInfo's cardSwitch flag and showTime value as JSON. The two
 * JsonParser2 methods cast the model to that type and delegate to one private helper per
 * direction, and the defaults used when reading match the values skipped when writing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.shield.text.codec.TextDecoder;

import app.guard.strings.codec.runtime.StringDecoder;

import org.json.JSONObject;

public final class InstalledActivateInfoJsonParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdMatrixInfo.InstalledActivateInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((AdMatrixInfo.InstalledActivateInfo) model, json);
    }

    /**
     * Nothing changes when json is null; a missing cardSwitch reads as false and a missing or
     * non-numeric showTime as 0.
     */
    private static void parseFields(AdMatrixInfo.InstalledActivateInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.cardSwitch = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 130));
        info.showTime = json.optLong(TextDecoder.decode(new byte[]{}, 36));
    }

    /**
     * Reuses the given object or creates one. Only a true flag and a nonzero showTime are put, so
     * cardSwitch false with showTime 3000 produces a single entry and reads back unchanged.
     */
    private static JSONObject buildJson(AdMatrixInfo.InstalledActivateInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.cardSwitch) {
            com.kwad.sdk.utils.JsonUtil.putValue(json, TextDecoder.decode(new byte[]{}, 142), info.cardSwitch);
        }
        if (info.showTime != 0) {
            com.kwad.sdk.utils.JsonUtil.putValue(json, StringDecoder.decodeString(new byte[]{}, 218), info.showTime);
        }
        return json;
    }
}
