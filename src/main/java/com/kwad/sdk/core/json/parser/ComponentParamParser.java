/*
 * Serializes AdMatrixInfo.ComponentParam, whose two long fields, pageId and endPageId, are read
 * with optLong and written only when non-zero. The interface methods cast the JsonModel and hand
 * off to private static helpers, which share no state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.shield.text.cipher.StringCipher;

import app.protect.strings.codec.core.StringDecoder;

import org.json.JSONObject;

public final class ComponentParamParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdMatrixInfo.ComponentParam) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.ComponentParam) model, json);
    }

    private static void parseJson(AdMatrixInfo.ComponentParam instance, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong returns 0 for a missing key and also accepts a numeric string, so "42" parses to
        // 42.
        instance.pageId = json.optLong(StringDecoder.decodeString(new byte[]{}, 214));
        instance.endPageId = json.optLong(StringDecoder.decodeString(new byte[]{}, 158));
    }

    private static JSONObject toJson(AdMatrixInfo.ComponentParam instance, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A pageId of 0 can't be told apart from an unset one, so it is never written out.
        long paramInt = instance.pageId;
        if (paramInt != 0L) {
            JsonUtils.putValue(json, StringCipher.decrypt(new byte[]{}, 123), instance.pageId);
        }
        paramInt = instance.endPageId;
        if (paramInt != 0L) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 62), instance.endPageId);
        }
        return json;
    }
}
