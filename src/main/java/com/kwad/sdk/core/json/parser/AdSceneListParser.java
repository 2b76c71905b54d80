/*
 * Reads and writes a ConfigManager.FilterConfig made of two lists: class names as plain strings
 * and method rules as nested objects. parseJson rebuilds both lists from JSON arrays and hands
 * each rule's object to MethodRule.parseJson. toJson puts both lists back as they stand.
 */
package com.kwad.sdk.core.json.parser;

import com.stringguard.codec.text.StringDecoder;
import com.kwad.sdk.context.ConfigManager;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import java.util.ArrayList;

import textguard.runtime.codec.strings.decode.StringDecryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdSceneListParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        ConfigManager.FilterConfig object = (ConfigManager.FilterConfig) model;
        if (json == null) {
            return;
        }
        // The list is replaced rather than cleared, so entries from an earlier parse are dropped;
        // a missing array leaves it empty, not null.
        object.blockedClassNames = new ArrayList<>();
        JSONArray classNameArray = json.optJSONArray(StringDecryptor.decryptString(new byte[]{}, 135));
        if (classNameArray != null) {
            for (int i = 0; i < classNameArray.length(); i++) {
                // Each element is cast to String, so a number, nested object or JSON null element
                // throws ClassCastException and stops the parse with the method list not yet
                // rebuilt.
                object.blockedClassNames.add((String) classNameArray.opt(i));
            }
        }
        object.blockedMethods = new ArrayList<>();
        JSONArray methodArray = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 153));
        if (methodArray != null) {
            for (int j = 0; j < methodArray.length(); j++) {
                // A rule is added for every array slot; optJSONObject gives null for a non-object
                // element and that rule is still added, so three slots give three rules.
                ConfigManager.FilterConfig.MethodRule rule = new ConfigManager.FilterConfig.MethodRule();
                rule.parseJson(methodArray.optJSONObject(j));
                object.blockedMethods.add(rule);
            }
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        ConfigManager.FilterConfig object = (ConfigManager.FilterConfig) model;
        if (json == null) {
            json = new JSONObject();
        }
        // Both lists are written with no null or empty check, unlike the zero checks in the other
        // parsers.
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecryptor.decryptString(new byte[]{}, 202), object.blockedClassNames);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 72), object.blockedMethods);
        return json;
    }
}
