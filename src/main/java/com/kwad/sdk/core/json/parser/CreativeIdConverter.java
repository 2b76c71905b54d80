/*
 * Copies the creativeId of a CreativeParams between the object and a JSONObject: parseJson sets
 * the field from one key, and toJson writes it under a key, creating the JSONObject when none is
 * passed.
 */
package com.kwad.sdk.core.json.parser;

import com.encoded.text.decoder.StringDecoder;
import com.kwad.components.core.webview.jshandler.CreativeHandler.CreativeParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import strings.secondary.text.decoder.impl.SecondaryStringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes the creative id of {@link CreativeParams} from and to JSON.
 */
public final class CreativeIdConverter implements JsonParser2 {
    @Override
    public void parseJson(JsonModel instance, JSONObject json) {
        // The cast runs before the null check, so an instance that is not a CreativeParams throws
        // ClassCastException even when json is null.
        CreativeParams creativeParams = (CreativeParams) instance;
        if (json == null) {
            return;
        }
        // new Long(String) throws NumberFormatException if the decoded default text is not a
        // number.
        creativeParams.creativeId = json.optLong(SecondaryStringDecoder.decode(new byte[0], 113), new Long(SecondaryStringDecoder.decode(new byte[0], 142)).longValue());
    }

    @Override
    public JSONObject toJson(JsonModel instance, JSONObject json) {
        CreativeParams creativeParams = (CreativeParams) instance;
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 175), creativeParams.creativeId);
        return json;
    }
}
