/*
 * Reads and writes TachikomaActionParams against a JSONObject: two string fields (url, deeplink)
 * and two int fields (actionType, value). Parsing never leaves a string field null, because
 * optString gives "" for a missing key and the code also turns a JSON null into "". Writing skips
 * ints equal to zero and strings that are null or empty, so default values produce no key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaActionParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.shield.text.cipher.StringCipher;

import app.protect.strings.codec.core.StringDecoder;

import org.json.JSONObject;

public final class ActionParamParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((TachikomaActionParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((TachikomaActionParams) model, json);
    }

    private static void parseJson(TachikomaActionParams instance, JSONObject json) {
        if (json == null) {
            return;
        }
        instance.url = json.optString(StringDecoder.decodeString(new byte[]{}, 99));
        // optString renders a JSON null value as the text "null", and comparing with
        // JSONObject.NULL.toString() maps it back to an empty string, so a url sent as JSON null
        // ends up as "".
        if (JSONObject.NULL.toString().equals(instance.url)) {
            instance.url = "";
        }
        // optInt gives 0 when the key is absent or the value can't be read as a number, and toJson
        // then treats 0 as unset.
        instance.actionType = json.optInt(StringDecoder.decodeString(new byte[]{}, 103));
        instance.value = json.optInt(StringCipher.decrypt(new byte[]{}, 75));
        instance.deeplink = json.optString(StringCipher.decrypt(new byte[]{}, 211));
        if (JSONObject.NULL.toString().equals(instance.deeplink)) {
            instance.deeplink = "";
        }
    }

    private static JSONObject toJson(TachikomaActionParams instance, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String param = instance.url;
        // Null and "" both count as absent, so an empty url makes no putValue call and any entry
        // the passed object already has for that key is not overwritten.
        if ((param != null) && (!param.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 147), instance.url);
        }
        int paramInt = instance.actionType;
        if (paramInt != 0) {
            JsonUtils.putValue(json, StringCipher.decrypt(new byte[]{}, 72), instance.actionType);
        }
        paramInt = instance.value;
        if (paramInt != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 39), instance.value);
        }
        param = instance.deeplink;
        if ((param != null) && (!param.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 186), instance.deeplink);
        }
        return json;
    }
}
