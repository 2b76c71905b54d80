/*
 * Maps a callback record carrying a single payload string to and from a JSONObject. parseJson and
 * toJson cast the generic model and delegate to readFields and writeFields. Reads leave the record
 * untouched when the source is null, and writes omit the payload when it is null or "".
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.DownloadStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.internal.StringCipher;

import org.json.JSONObject;

/**
 * Converts {@link DownloadStatusHandler.CallbackInfo} to and from JSON; an empty payload is left out when writing.
 */
public final class WebViewCallbackInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Passing any model other than CallbackInfo fails here with ClassCastException.
        readFields((DownloadStatusHandler.CallbackInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((DownloadStatusHandler.CallbackInfo) jsonModel, jSONObject);
    }

    private static void readFields(DownloadStatusHandler.CallbackInfo callbackInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        callbackInfo.payload = jSONObject.optString((StringCipher.decipher(new byte[]{}, 155)));
        // optString gives "" for a missing key but the text "null" for a JSON null. Both end up as
        // "", so the payload is never null after a read.
        if (JSONObject.NULL.toString().equals(callbackInfo.payload)) {
            callbackInfo.payload = "";
        }
    }

    private static JSONObject writeFields(DownloadStatusHandler.CallbackInfo callbackInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String payload = callbackInfo.payload;
        // Skipping empty payloads means that reading JSON null and then writing produces an object
        // without the key.
        if (payload != null && !payload.equals("")) {
            JsonUtils.putValue(jSONObject, (StringCipher.decipher(new byte[]{}, 200)), callbackInfo.payload);
        }
        return jSONObject;
    }
}
