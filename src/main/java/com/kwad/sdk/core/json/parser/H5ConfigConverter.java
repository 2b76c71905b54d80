/*
 * Maps the six fields of an H5Config between the object and a JSONObject. parseJson reads each
 * field with the org.json opt getters, so a missing key yields 0, false, an empty string or the
 * given default instead of an exception. toJson writes the three integers, the tip and the
 * aggregate switch only when they differ from those fallbacks, while deeplinkOptimizeSwitch is
 * always written.
 */
package com.kwad.sdk.core.json.parser;

import com.encoded.text.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import strings.secondary.text.decoder.impl.SecondaryStringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link AdInfo.H5Config} fields from and to JSON.
 */
public final class H5ConfigConverter implements JsonParser2 {
    @Override
    public void parseJson(JsonModel instance, JSONObject json) {
        AdInfo.H5Config h5Config = (AdInfo.H5Config) instance;
        if (json == null) {
            return;
        }
        h5Config.apiMisTouch = json.optInt(SecondaryStringDecoder.decode(new byte[0], 189));
        h5Config.apiAdTag = json.optInt(StringDecoder.decode(new byte[0], 92));
        h5Config.apiBreathLamp = json.optInt(StringDecoder.decode(new byte[0], 200));
        h5Config.tagTip = json.optString(SecondaryStringDecoder.decode(new byte[0], 127));
        // optString returns the text "null" for a JSON null, so that text is mapped to the empty
        // string that toJson treats as absent.
        if (JSONObject.NULL.toString().equals(h5Config.tagTip)) {
            h5Config.tagTip = "";
        }
        h5Config.aggregateMiddlePageShowPathSwitch = json.optBoolean(SecondaryStringDecoder.decode(new byte[0], 244));
        // Boolean(String) is true only when the decoded text equals "true" ignoring case, so this
        // default is false for any other text.
        h5Config.deeplinkOptimizeSwitch = json.optBoolean(
                StringDecoder.decode(new byte[0], 139), new Boolean(StringDecoder.decode(new byte[0], 134)).booleanValue());
    }

    @Override
    public JSONObject toJson(JsonModel instance, JSONObject json) {
        AdInfo.H5Config h5Config = (AdInfo.H5Config) instance;
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is the value optInt falls back to for a missing key, so a zero field is left out of
        // the output.
        if (h5Config.apiMisTouch != 0) {
            JsonUtils.putValue(
                    json,
                    StringDecoder.decode(new byte[0], 26),
                    h5Config.apiMisTouch);
        }
        if (h5Config.apiAdTag != 0) {
            JsonUtils.putValue(
                    json,
                    StringDecoder.decode(new byte[0], 190),
                    h5Config.apiAdTag);
        }
        if (h5Config.apiBreathLamp != 0) {
            JsonUtils.putValue(
                    json,
                    StringDecoder.decode(new byte[0], 21),
                    h5Config.apiBreathLamp);
        }
        if (h5Config.tagTip != null && !h5Config.tagTip.equals("")) {
            JsonUtils.putValue(
                    json,
                    StringDecoder.decode(new byte[0], 93),
                    h5Config.tagTip);
        }
        if (h5Config.aggregateMiddlePageShowPathSwitch) {
            JsonUtils.putValue(
                    json,
                    SecondaryStringDecoder.decode(new byte[0], 60),
                    h5Config.aggregateMiddlePageShowPathSwitch);
        }
        // Unlike the other fields, this switch is written even when false, since its parse default
        // is not fixed to false.
        JsonUtils.putValue(
                json,
                StringDecoder.decode(new byte[0], 109),
                h5Config.deeplinkOptimizeSwitch);
        return json;
    }
}
