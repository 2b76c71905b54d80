/*
 * Reads and writes the single text field of AdStyleInfo.ExposeTagInfo as one JSON string, with the
 * key fetched at run time. parseJson and toJson cast the JsonModel and call the private helpers,
 * which follow the same empty-string default rules as the other parsers here.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.textcodec.runtime.core.StringDecoder;

import stringpool.runtime.table.access.support.EncodedStrings;

import org.json.JSONObject;

public final class ExposeTagInfoParser implements JsonParser2 {

    private static void parseFields(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject object) {
        if (object == null) {
            return;
        }

        exposeTagInfo.text = object.optString(StringDecoder.decode(new byte[]{}, 139));
        // An explicit JSON null comes back from optString as the text "null" and is stored as "",
        // which matches the "" optString gives for a missing key.
        if (JSONObject.NULL.toString().equals(exposeTagInfo.text)) {
            exposeTagInfo.text = "";
        }
    }

    private static JSONObject buildJson(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }

        // A null or empty text writes no key, so an object holding only defaults turns into an
        // empty JSON object.
        if (exposeTagInfo.text != null
                && !exposeTagInfo.text.equals("")) {
            JsonUtils.putValue(object, EncodedStrings.get(new byte[]{}, 4),
                    exposeTagInfo.text);
        }

        return object;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdStyleInfo.ExposeTagInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((AdStyleInfo.ExposeTagInfo) model, json);
    }
}
