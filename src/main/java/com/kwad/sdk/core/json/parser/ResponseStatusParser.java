/*
 * Maps AdLogReporter.ResponseStatus to and from JSON: an int code and a message string, under keys
 * fetched at run time. parseFields fills the status in place, using 0 and "" for missing values.
 * buildJson writes only non-default values into the caller's object or a new one. The public
 * methods cast the JsonModel and delegate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.utils.JsonUtils;
import com.textcodec.runtime.core.StringDecoder;

import stringpool.runtime.table.access.support.EncodedStrings;

import org.json.JSONObject;

public final class ResponseStatusParser implements JsonParser2 {


    private static void parseFields(AdLogReporter.ResponseStatus responseStatus, JSONObject object) {
        if (object == null) {
            return;
        }

        // optInt returns 0 for a missing or non-numeric code, so a parsed 0 cannot be told apart
        // from an absent code.
        responseStatus.code = object.optInt(EncodedStrings.get(new byte[]{}, 137));
        responseStatus.msg = object.optString(StringDecoder.decode(new byte[]{}, 232));
        if (JSONObject.NULL.toString().equals(responseStatus.msg)) {
            responseStatus.msg = "";
        }
    }

    private static JSONObject buildJson(AdLogReporter.ResponseStatus responseStatus, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }

        // A code of 0 writes no key, and neither does a null or empty message, so a status holding
        // only defaults gives an empty object.
        if (responseStatus.code != 0) {
            JsonUtils.putValue(object, EncodedStrings.get(new byte[]{}, 186),
                    responseStatus.code);
        }
        if (responseStatus.msg != null
                && !responseStatus.msg.equals("")) {
            JsonUtils.putValue(object, EncodedStrings.get(new byte[]{}, 139),
                    responseStatus.msg);
        }

        return object;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdLogReporter.ResponseStatus) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((AdLogReporter.ResponseStatus) model, json);
    }
}
