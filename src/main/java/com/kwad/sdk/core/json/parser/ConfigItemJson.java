/*
 * Maps a ProxyConfigItem.ConfigItemValue to and from a JSONObject as two string fields, configKey
 * and configValue. The JsonParser2 entry points only cast the model and hand off to the private
 * static helpers, so any other JsonModel type fails with a ClassCastException. Reading does
 * nothing on a null object and turns the text "null" into an empty string. Writing skips empty
 * fields, so an empty field reads back as empty.
 */
package com.kwad.sdk.core.json.parser;

import com.stringcrypt.runtime.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.config.item.ProxyConfigItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import stringcrypt.runtime.codec.secondary.impl.SecondaryStringDecoder;

public final class ConfigItemJson implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        applyJson((ProxyConfigItem.ConfigItemValue) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((ProxyConfigItem.ConfigItemValue) jsonModel, jsonObject);
    }

    private static void applyJson(ProxyConfigItem.ConfigItemValue configItemValue, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optString yields "" for a missing key and the text "null" for a JSON null, which the
        // next check clears; a real string value "null" is cleared too.
        configItemValue.configKey = jsonObject.optString(SecondaryStringDecoder.decode(new byte[]{}, 150));
        if (JSONObject.NULL.toString().equals(configItemValue.configKey)) {
            configItemValue.configKey = "";
        }
        configItemValue.configValue = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 238));
        if (JSONObject.NULL.toString().equals(configItemValue.configValue)) {
            configItemValue.configValue = "";
        }
    }

    private static JSONObject buildJson(ProxyConfigItem.ConfigItemValue configItemValue, JSONObject jsonObject) {
        // A null argument gets a fresh JSONObject; otherwise the given object is filled in place
        // and returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (configItemValue.configKey != null && !configItemValue.configKey.equals("")) {
            JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 229), configItemValue.configKey);
        }
        if (configItemValue.configValue != null && !configItemValue.configValue.equals("")) {
            JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 49), configItemValue.configValue);
        }
        return jsonObject;
    }
}
