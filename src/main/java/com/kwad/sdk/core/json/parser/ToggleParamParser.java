/*
 * Reads and writes the boolean enabled of FlagHandler.FlagInfo: optBoolean gives false for a
 * missing key, and toJson writes the key only when enabled is true.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.jsbridge.FlagHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.shield.text.cipher.StringCipher;

import org.json.JSONObject;

public final class ToggleParamParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((FlagHandler.FlagInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((FlagHandler.FlagInfo) model, json);
    }

    private static void parseJson(FlagHandler.FlagInfo instance, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean also accepts the strings "true" and "false" in any case; any other value
        // becomes false.
        instance.enabled = json.optBoolean(StringCipher.decrypt(new byte[]{}, 138));
    }

    private static JSONObject toJson(FlagHandler.FlagInfo instance, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean param = instance.enabled;
        // false is treated as the default and left out, so in the output false and absent look the
        // same.
        if (param) {
            JsonUtils.putValue(json, StringCipher.decrypt(new byte[]{}, 97), instance.enabled);
        }
        return json;
    }
}
