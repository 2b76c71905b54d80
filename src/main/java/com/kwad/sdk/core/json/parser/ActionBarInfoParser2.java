/*
 * Maps AdMatrixInfo.ActionBarInfoNew to and from org.json. parseJson copies two numeric fields,
 * maxTimeOut and cardType, out of a JSONObject. toJson writes them into a supplied or fresh object
 * and leaves out any field equal to zero. The JsonParser2 entry points only cast the generic
 * JsonModel and delegate to the typed private static methods, so no state is kept between calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.shield.text.cipher.StringCipher;

import app.protect.strings.codec.core.StringDecoder;

import org.json.JSONObject;

public final class ActionBarInfoParser2
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Passing a model that is not an ActionBarInfoNew fails here with a ClassCastException.
        parseJson((AdMatrixInfo.ActionBarInfoNew) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.ActionBarInfoNew) model, json);
    }

    private static void parseJson(AdMatrixInfo.ActionBarInfoNew instance, JSONObject json) {
        // A null source leaves the instance untouched instead of resetting its fields to zero.
        if (json == null) {
            return;
        }
        instance.maxTimeOut = json.optLong(StringDecoder.decodeString(new byte[]{}, 159));
        instance.cardType = json.optInt(StringCipher.decrypt(new byte[]{}, 42));
    }

    private static JSONObject toJson(AdMatrixInfo.ActionBarInfoNew instance, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long paramInt = instance.maxTimeOut;
        if (paramInt != 0L) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 235), instance.maxTimeOut);
        }
        paramInt = instance.cardType;
        if (paramInt != 0L) {
            JsonUtils.putValue(json, StringCipher.decrypt(new byte[]{}, 104), instance.cardType);
        }
        return json;
    }
}
