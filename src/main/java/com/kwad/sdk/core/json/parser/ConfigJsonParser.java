/*
 * Maps an SdkConfig to and from a JSONObject through JsonParser2: parseJson casts the model and
 * reads four integer options, and toJson writes the same four back, creating a JSONObject when
 * none is given.
 */
package com.kwad.sdk.core.json.parser;

import com.protect.strings.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ConfigJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject jsonObject) {
        parseFields((SdkConfig) object,jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        return toJsonFields((SdkConfig) object,jsonObject);
    }



    /**
     * A null input returns at once and leaves every field as it was. Each default is built with
     * Integer's String constructor and then unboxed, so the decoded text must be a base-10 integer
     * or NumberFormatException is thrown. optInt uses that default when the key is absent or not
     * numeric.
     */
    private static void parseFields(SdkConfig output, JSONObject input) {
        if (input == null) {
            return;
        }
        output.firstIntOption = input.optInt(StringDecoder.decode(new byte[]{}, 0), new Integer(app.protect.strings.codec.legacy.StringDecoder.decode(new byte[]{}, 138)));
        output.secondIntOption = input.optInt(StringDecoder.decode(new byte[]{}, 248), new Integer(StringDecoder.decode(new byte[]{}, 224)));
        output.thirdIntOption = input.optInt(StringDecoder.decode(new byte[]{}, 4), new Integer(StringDecoder.decode(new byte[]{}, 145)));
        output.fourthIntOption = input.optInt(StringDecoder.decode(new byte[]{}, 174), new Integer(StringDecoder.decode(new byte[]{}, 106)));
    }

    private static JSONObject toJsonFields(SdkConfig output, JSONObject input) {
        if (input == null) {
            input = new JSONObject();
        }
        // All four options are written even when zero, unlike the parsers below that skip default
        // values.
        JsonUtils.putValue(input, app.protect.strings.codec.legacy.StringDecoder.decode(new byte[]{}, 14), output.firstIntOption);
        JsonUtils.putValue(input, app.protect.strings.codec.legacy.StringDecoder.decode(new byte[]{}, 211), output.secondIntOption);
        JsonUtils.putValue(input, app.protect.strings.codec.legacy.StringDecoder.decode(new byte[]{}, 247), output.thirdIntOption);
        JsonUtils.putValue(input, StringDecoder.decode(new byte[]{}, 196), output.fourthIntOption);
        return input;
    }
}
