/*
 * Converts CounterParams, a pair of int fields named type and count, to and from a JSONObject. The
 * JsonParser2 methods cast the model and call the private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.stringcrypt.runtime.decoder.StringDecoder;
import com.kwad.components.core.webview.jshandler.counter.CounterParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import stringcrypt.runtime.codec.secondary.impl.SecondaryStringDecoder;

public final class CounterParamsJson implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        applyJson((CounterParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((CounterParams) jsonModel, jsonObject);
    }

    private static void applyJson(CounterParams counterParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric key, so absent fields read as 0.
        counterParams.type = jsonObject.optInt(SecondaryStringDecoder.decode(new byte[]{}, 150));
        counterParams.count = jsonObject.optInt(SecondaryStringDecoder.decode(new byte[]{}, 150));
    }

    private static JSONObject buildJson(CounterParams counterParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero fields are left out. Because reading defaults to 0, a field of 0 still round-trips:
        // type 0 writes no key, and optInt then returns 0.
        if (counterParams.type != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 89), counterParams.type);
        }
        if (counterParams.count != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 231), counterParams.count);
        }
        return jsonObject;
    }
}
