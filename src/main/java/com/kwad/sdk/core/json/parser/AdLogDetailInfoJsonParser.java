/*
 * Converts an AdLogDetailInfo, which carries a status, message, type, code and retry count, to and
 * from a JSONObject. The two public JsonParser2 methods cast the model and defer to static
 * helpers. readFields leaves the model untouched on null input, while writeFields creates a fresh
 * object when none is passed in and otherwise adds into the caller's object.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.text.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.adlog.report.AdLogDetailInfo;
import com.kwad.sdk.utils.JsonUtils;

import strings.runtime.cipher.text.impl.TextDecoder;

import org.json.JSONObject;

public final class AdLogDetailInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdLogDetailInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdLogDetailInfo) jsonModel, json);
    }

    private static void readFields(AdLogDetailInfo adLogDetailInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adLogDetailInfo.status = json.optInt(StringDecoder.decodeString(new byte[]{}, 159));
        adLogDetailInfo.detailMessage = json.optString(StringDecoder.decodeString(new byte[]{}, 158));
        // optString turns a JSON null into the text "null", so that text is mapped to an empty
        // string; a message whose real text is "null" becomes empty the same way.
        if (JSONObject.NULL.toString().equals(adLogDetailInfo.detailMessage)) {
            adLogDetailInfo.detailMessage = "";
        }
        adLogDetailInfo.detailType = json.optInt(TextDecoder.decode(new byte[]{}, 120));
        // detailCode and retryCount take their fallbacks from decoded strings parsed by new
        // Integer, so their defaults are not fixed at 0 in this code.
        adLogDetailInfo.detailCode = json.optInt(StringDecoder.decodeString(new byte[]{}, 15), new Integer(StringDecoder.decodeString(new byte[]{}, 157)).intValue());
        adLogDetailInfo.retryCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 2), new Integer(StringDecoder.decodeString(new byte[]{}, 224)).intValue());
    }

    private static JSONObject writeFields(AdLogDetailInfo adLogDetailInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int status = adLogDetailInfo.status;
        // status and detailType are omitted when zero, matching optInt's default for an absent
        // key.
        if (status != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 63), status);
        }
        String detailMessage = adLogDetailInfo.detailMessage;
        // Null and empty messages are skipped, so the output never carries an empty message value.
        if (!(detailMessage == null || detailMessage.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 200), adLogDetailInfo.detailMessage);
        }
        int detailType = adLogDetailInfo.detailType;
        if (detailType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 60), detailType);
        }
        // detailCode and retryCount are written every time, even at zero.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 189), adLogDetailInfo.detailCode);
        JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 42), adLogDetailInfo.retryCount);
        return json;
    }
}
