/*
 * Writes and reads a per-business value through the reporter held in ConfigManager's config for a
 * bizId. Both methods build the key with buildKey, so a value reported for a bizId is read back
 * under the same key. Only actionId 1 carries data, and exceptions are caught and ignored.
 */
package com.bytedance.sdk.component.network.util;

import android.content.Context;

import com.bytedance.sdk.component.config.ConfigManager;

import java.util.LinkedHashMap;
import java.util.Map;

import app.protect.strings.runtime.decode.StringDecoder;

public class ReportHelper {

    public static void reportEvent(final Context context, int actionId, final String value, final int bizId) {
        try {
            Map<String, String> eventMap = new LinkedHashMap<>();
            // For any actionId other than 1 the map stays empty, but it is still logged and passed
            // to the reporter when one exists.
            if (actionId == 1) {
                eventMap.put(buildKey(bizId), value);
            }

            ConfigLogger.log(com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 248), StringDecoder.decodeString(new byte[]{}, 87).concat(String.valueOf(value)));
            // getConfig is called twice, once to check for a reporter and once to use it.
            if (ConfigManager.getInstance().getConfig(bizId).getReporter() != null) {
                ConfigManager.getInstance().getConfig(bizId).getReporter().report(context, eventMap);
            }
        } catch (Exception unused) {

        }
    }

    /**
     * Returns an empty string unless actionId is 1, a reporter exists and its read returns a
     * String; any other result, including null, becomes empty.
     */
    public static String readValue(final Context context, int actionId, final int bizId) {
        Object resultObj = "";
        try {
            if (actionId == 1) {
                if (ConfigManager.getInstance().getConfig(bizId).getReporter() != null) {
                    resultObj = ConfigManager.getInstance().getConfig(bizId).getReporter().read(context, buildKey(bizId), "");
                }
            }
        } catch (Exception unused) {

        }
        return (resultObj instanceof String) ? String.valueOf(resultObj) : "";
    }

    /**
     * Appends the decimal bizId to a fixed prefix, so 7 gives the prefix followed by 7.
     */
    private static String buildKey(int key) {
        return StringDecoder.decodeString(new byte[]{}, 117).concat(String.valueOf(key));
    }
}
