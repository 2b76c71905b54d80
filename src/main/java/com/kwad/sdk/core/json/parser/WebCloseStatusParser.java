/*
 * Reads and writes the interaction flag and close type of a WebCloseStatus as JSON. Only a true
 * flag and a non-zero type are written, and reading gives false and 0 for missing keys, so a
 * default model writes an empty object and an empty object reads back as a default model.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class WebCloseStatusParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((WebCloseStatus) model, jsonObject);
    }

    private static void readFields(WebCloseStatus webCloseStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        webCloseStatus.interactSuccess = jsonObject.optBoolean(oO.oO0Ooo(new byte[]{}, 36));
        webCloseStatus.closeType = jsonObject.optInt(oO.oO0Ooo(new byte[]{}, 86));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((WebCloseStatus) model, jsonObject);
    }

    private static JSONObject writeFields(WebCloseStatus webCloseStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        boolean interactSuccess = webCloseStatus.interactSuccess;
        // A false flag is omitted, and a reader's optBoolean default turns the missing key back
        // into false.
        if (interactSuccess) {
            JsonUtils.putValue(jsonObject, oO.oO0Ooo(new byte[]{}, 138), interactSuccess);
        }
        int closeType = webCloseStatus.closeType;
        // A closeType of 0 is omitted in the same way, and optInt restores 0 when the key is
        // absent.
        if (closeType != 0) {
            JsonUtils.putValue(jsonObject, oO0Ooo.oO0Ooo(new byte[]{}, 189), closeType);
        }
        return jsonObject;
    }
}
