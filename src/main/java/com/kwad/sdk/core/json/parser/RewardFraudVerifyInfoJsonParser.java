/*
 * Converts an AdInfo.RewardFraudVerifyInfo, an int advance time and a boolean switch, to and from
 * a JSONObject, with keys from decode calls made at each use.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.strings.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import protect.strings.cipher.runtime.support.StringCipher;

import org.json.JSONObject;

public final class RewardFraudVerifyInfoJsonParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((AdInfo.RewardFraudVerifyInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdInfo.RewardFraudVerifyInfo) model, json);
    }

    /**
     * When the advance key is missing or not numeric, optInt returns the fallback that new Integer
     * parses from a decoded string; a string that is not a decimal integer would throw
     * NumberFormatException before either field is set.
     */
    private static void fromJson(AdInfo.RewardFraudVerifyInfo object, JSONObject json) {
        if (json == null) {
            return;
        }

        // the fallback value is kept as an encoded decimal string
        object.fraudVerifyAdvanceMs =
                json.optInt(
                        StringDecoder.decodeString(new byte[]{}, 195),
                        new Integer(StringCipher.decipher(new byte[]{}, 4)).intValue());
        // optBoolean defaults to false and also accepts the strings "true" and "false" in any
        // case.
        object.fraudVerifySwitch =
                json.optBoolean(StringCipher.decipher(new byte[]{}, 88));
    }

    private static JSONObject toJson(AdInfo.RewardFraudVerifyInfo object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the other fields in these parsers, the advance time is written even when it is 0.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 253), object.fraudVerifyAdvanceMs);
        // The switch is written only when true, so false and absent read back the same.
        if (object.fraudVerifySwitch) {
            JsonUtils.putValue(json, StringCipher.decipher(new byte[]{}, 40), object.fraudVerifySwitch);
        }
        return json;
    }
}
