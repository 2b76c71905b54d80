/*
 * Parses a switch reply into a status code and a map from id to on or off flag, which
 * ReportItem.filterBySwitches reads by ad id.
 */
package com.bytedance.sdk.openadsdk.core.config.strategy;

import com.stringguard.core.codec.StringDecoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import shield.runtime.strings.codec.text.TextDecoder;

import org.json.JSONObject;

public class SwitchConfig {

    public int statusCode;

    public Map<String, Boolean> switches;

    public static SwitchConfig parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        int code = json.optInt(StringDecoder.decodeString(new byte[]{}, 212));

        // A missing configs object yields no SwitchConfig at all, whereas a missing status code
        // only reads as 0.
        JSONObject configs = json.optJSONObject(TextDecoder.decode(new byte[]{}, 246));
        if (configs == null) {
            return null;
        }
        Iterator<String> keys = configs.keys();
        Map<String, Boolean> switchHashMap = new HashMap<>();
        while (keys.hasNext()) {
            String key = keys.next();
            // optBoolean gives false for any value that is neither a boolean nor a true or false
            // string, so such entries count as switched off.
            boolean value = configs.optBoolean(key);
            switchHashMap.put(key, value);
        }
        SwitchConfig switchConfig = new SwitchConfig();
        switchConfig.switches = switchHashMap;
        switchConfig.statusCode = code;
        return switchConfig;
    }
}
