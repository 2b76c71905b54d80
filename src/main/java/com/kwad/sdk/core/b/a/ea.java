/*
 * Reads and writes the two text fields of AdStyleInfo.PlayEndInfo.EndTopToolBarInfo,
 * callButtonDescription and rewardIconUrl, after casting the b_2 argument. Parsing turns missing
 * keys and JSON nulls into empty text, and writing skips empty text, so an unset field is left out
 * of the output.
 */
package com.kwad.sdk.core.b.a;

import com.guard.text.decoder.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.z;

import app.shield.strings.runtime.codec.StringDecryptor;

import org.json.JSONObject;

public final class ea
        implements d_2 {
    @Override
    public final void a(b_2 jsonmodel, JSONObject jsonobject) {
        parseEndTopToolBarInfo((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject b(b_2 jsonmodel, JSONObject jsonobject) {
        return writeEndTopToolBarInfo((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) jsonmodel, jsonobject);
    }


    /**
     * A null JSONObject returns early and keeps the current values. optString gives empty text for
     * a missing key.
     */
    private static void parseEndTopToolBarInfo(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        endTopToolBarInfo.callButtonDescription = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 127));
        // optString yields the text "null" for a JSON null
        if (JSONObject.NULL.toString().equals(endTopToolBarInfo.callButtonDescription)) {
            endTopToolBarInfo.callButtonDescription = "";
        }

        endTopToolBarInfo.rewardIconUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 109));
        // The same null-text check applies to rewardIconUrl.
        if (JSONObject.NULL.toString().equals(endTopToolBarInfo.rewardIconUrl)) {
            endTopToolBarInfo.rewardIconUrl = "";
        }
    }

    /**
     * A null argument yields a new JSONObject; otherwise the given object is extended and
     * returned. Null and empty strings are both skipped.
     */
    private static JSONObject writeEndTopToolBarInfo(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (endTopToolBarInfo.callButtonDescription != null && !endTopToolBarInfo.callButtonDescription.equals("")) {
            z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 156), endTopToolBarInfo.callButtonDescription);
        }
        if (endTopToolBarInfo.rewardIconUrl != null && !endTopToolBarInfo.rewardIconUrl.equals("")) {
            z.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 179), endTopToolBarInfo.rewardIconUrl);
        }
        return jSONObject;
    }
}
