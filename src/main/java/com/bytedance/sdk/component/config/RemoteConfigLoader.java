/*
 * Keeps the current RemoteConfig for one configId and replaces it from three sources: a value read
 * through ReportHelper, a server response, and a string saved in SharedPreferences. All three
 * sources pass through parseConfig, which returns null on any error, and a null result leaves the
 * current config in place. saveConfig also merges typed items from the response into the config
 * JSON, stores the result in preferences and reports it. The enabled flag turns off saveConfig and
 * restoreConfig but not loadCachedConfig.
 */
package com.bytedance.sdk.component.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.component.network.util.ConfigLogger;
import com.bytedance.sdk.component.network.util.ReportHelper;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.codec.text.core.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemoteConfigLoader {


    private Context context;
    private int configId;
    /**
     * Static, so every loader instance shares it; only the preference write and report in
     * saveConfig hold it, and restoreConfig reads without it.
     */
    private static final Object LOCK = new Object();

    /**
     * Starts at defaults and is swapped as a whole object, so a caller that holds an earlier
     * reference from getConfig does not see later updates.
     */
    private RemoteConfig config;
    private boolean enabled = true;

    public RemoteConfigLoader(Context context, boolean enabled, int configId) {
        this.context = context;
        this.enabled = enabled;
        this.configId = configId;
        this.config = new RemoteConfig();
    }

    public RemoteConfig getConfig() {
        return config;
    }

    public void loadCachedConfig() {
        try {
            // Uses the same type value 1 that saveConfig passes to ReportHelper.reportEvent.
            String cached = ReportHelper.readValue(context, 1, configId) ;
            if (!TextUtils.isEmpty(cached)) {
                JSONObject cachedJson = new JSONObject(cached);
                RemoteConfig parsed = parseConfig(cachedJson);
                ConfigLogger.debug(StringDecoder.decodeString(new byte[]{}, 57), StringDecoder.decodeString(new byte[]{18, 125, 30, 119, 51, 98, 19, -39, -107, -70, -25, 16, 62, 29, 24, -55, 38, -52, 33, 48, -112, -29, 99, -16, -94, 73, 120, 108, -105, 70, -88, -89, -60, -101, -73, 108, -115, 4, -20, 23}, 191) + (parsed == null ? StringDecoder.decodeString(new byte[]{}, 199) : parsed.toString()));
                // A null parse result keeps whatever config was there before.
                if (parsed != null) {
                    this.config = parsed;
                }
            } else {
                ConfigLogger.debug(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 72), textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 188));
            }
        } catch (Throwable e) {
            // Invalid JSON from the JSONObject constructor lands here, and the current config is
            // left unchanged.
            ConfigLogger.debug(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 237), StringDecoder.decodeString(new byte[]{}, 29) + e.getMessage());
        }
    }

    public void saveConfig(JSONObject response) {

        // When disabled, the method returns before stopCollecting and before any preference write
        // or report.
        if (!enabled) {
            ConfigLogger.debug(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 159), StringDecoder.decodeString(new byte[]{}, 45));
            return;
        }

        // Called before parsing starts, so it runs whether or not the update later succeeds.
        ConfigManager.getInstance().get(configId).stopCollecting();

        // Stays null unless parsing succeeds; the finally block then stores and reports an empty
        // string.
        String savedConfig =null;
        // The preference key written below depends on how the update ended
        String prefsKey = StringDecoder.decodeString(new byte[]{}, 61);

        try {
            int mergeFlag = response.optInt(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 236), 0);
            // A missing flag reads as 0, so merging is off unless the response sets it to a
            // positive number.
            boolean mergeEnabled = mergeFlag > 0;
            JSONArray items = response.optJSONArray(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 151));
            JSONObject merged = null;
            // Merging needs all three: a multi-process setup, a positive flag, and an items array.
            if (ConfigManager.getInstance().get(configId).isMultiProcess() && mergeEnabled && items != null) {
                ArrayList<JSONObject> values = new ArrayList<>();
                for (int i = 0; i < items.length(); i++) {
                    // A non-object item or a missing inner object throws here, which sends the
                    // whole update to the catch block and resets the config to defaults.
                    JSONObject item = (JSONObject) items.get(i);
                    JSONObject entry = item.getJSONObject(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 32));
                    // A missing type field reads as the empty string, so that item is skipped.
                    String type = entry.optString(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 66), "");
                    if (type.equals(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 32))) {
                        JSONObject value = entry.getJSONObject(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 8));
                        values.add(value);
                    }
                }

                // If no item matched, merged stays null and the response is handled as if merging
                // were off.
                if (!values.isEmpty()) {
                    merged = new JSONObject();
                    for (JSONObject value : values) {
                        Iterator<String> iterator = value.keys();
                        while (iterator.hasNext()) {
                            String next = iterator.next();
                            // When two items share a key, the later item's value overwrites the
                            // earlier one; with {k:1} then {k:2}, merged ends up holding k=2.
                            merged.put(next, value.getString(next));
                        }
                    }

                }
            }

            JSONObject configJson = response.optJSONObject(StringDecoder.decodeString(new byte[]{}, 78));

            // With both objects missing, parseConfig(null) throws inside its own try and returns
            // null, so the config stays unchanged and an empty string is stored.
            if (configJson == null && merged == null) {
                ConfigLogger.warn(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 159), StringDecoder.decodeString(new byte[]{}, 228));
            } else if (configJson == null) {
                // Only merged values exist, so they are wrapped in a new config object under a
                // single key.
                configJson = new JSONObject();
                configJson.put(StringDecoder.decodeString(new byte[]{}, 223), merged);
            } else if (merged != null) {
                // This overwrites any value the server config already held under that key.
                configJson.put(StringDecoder.decodeString(new byte[]{}, 25), merged);
            }

            RemoteConfig parsed = parseConfig(configJson);
            ConfigLogger.debug(StringDecoder.decodeString(new byte[]{}, 79), StringDecoder.decodeString(new byte[]{}, 49) + (parsed == null ? textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 203) : parsed.toString()));
            if (parsed != null) {
                this.config = parsed;
                // The stored JSON includes the merged values, so restoreConfig later parses the
                // same structure.
                savedConfig = configJson.toString();
                prefsKey = StringDecoder.decodeString(new byte[]{}, 196);
            }
        } catch (Throwable e) {
            prefsKey = textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 56);
            Logger2.logThrowable(e);
            // Unlike a failed parse, which keeps the old config, an exception during merging
            // resets it to defaults.
            this.config = new RemoteConfig();
            prefsKey = textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 155);
        } finally {
            // The finally block runs on every enabled call, so the preference and the report are
            // written even after a failure, with an empty string when nothing was saved; apply
            // writes asynchronously.
            synchronized (LOCK) {
                PluginDirs.getSharedPreferences(context, ConfigManager.getInstance().get(configId).getPrefsName(), 0).edit().putString(prefsKey, savedConfig != null ? savedConfig : "").apply();
                ReportHelper.reportEvent(context, 1, savedConfig != null ? savedConfig : "", configId);
            }
        }

    }


    /**
     * Builds on a fresh RemoteConfig, so any field missing from the JSON keeps its default; any
     * exception, including a null argument or a value of the wrong type, makes it return null.
     */
    private RemoteConfig parseConfig(JSONObject json) {
        try {
            RemoteConfig result = new RemoteConfig();
            if (json.has(StringDecoder.decodeString(new byte[]{}, 236))) {
                // Any nonzero number means true, so 2 becomes true and 0 becomes false; a
                // non-numeric value throws and the result is null.
                result.enabled = json.getInt(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 23)) != 0;
            }


            if (json.has(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 54))) {
                result.cacheEnabled = json.getInt(StringDecoder.decodeString(new byte[]{}, 54)) != 0;
            }


            if (json.has(StringDecoder.decodeString(new byte[]{}, 171))) {
                JSONArray keyArray = json.getJSONArray(StringDecoder.decodeString(new byte[]{}, 84));
                Map<String, Integer> keys = new HashMap<>();
                if (keyArray.length() > 0) {
                    for (int i = 0; i < keyArray.length(); i++) {
                        // Empty strings are dropped, and repeated keys collapse into one entry,
                        // each stored with value 0.
                        String key = keyArray.getString(i);
                        if (!TextUtils.isEmpty(key)) {
                            keys.put(key, 0);
                        }
                    }

                }
                result.blockedKeys = keys;
            } else {

                result.blockedKeys = null;
            }

            if (json.has(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 55))) {
                JSONObject valuesJson = json.getJSONObject(StringDecoder.decodeString(new byte[]{}, 61));
                Map<String, String> values = new HashMap<>();
                if (valuesJson.length() > 0) {
                    Iterator<String> iterator = valuesJson.keys();
                    while (iterator.hasNext()) {
                        String next = iterator.next();
                        String value = valuesJson.getString(next);
                        // A pair is kept only when both its key and its value are non-empty.
                        if (!TextUtils.isEmpty(next) && !TextUtils.isEmpty(value)) {
                            values.put(next, value);
                        }
                    }
                }
                result.extraValues = values;
            } else {

                result.extraValues = null;
            }

            // optInt falls back to the defaults when a key is missing, so an absent key leaves
            // maxEntries at 10; values are not range-checked, so zero or negative numbers pass
            // through.
            result.maxEntries = json.optInt(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 44), result.maxEntries);
            result.minEntries = json.optInt(StringDecoder.decodeString(new byte[]{}, 63), result.minEntries);
            result.maxRetries = json.optInt(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 40), result.maxRetries);
            result.intervalSeconds = json.optInt(StringDecoder.decodeString(new byte[]{}, 83), result.intervalSeconds);
            result.workerCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 230), result.workerCount);
            result.batchSize = json.optInt(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 146), result.batchSize);
            result.maxFileSize = json.optInt(StringDecoder.decodeString(new byte[]{}, 97), result.maxFileSize);
            result.expireSeconds = json.optInt(StringDecoder.decodeString(new byte[]{}, 154), result.expireSeconds);
            // Token stays null when the key is absent.
            result.token = json.optString(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 206), result.token);
            return result;
        } catch (Throwable e) {
            Logger2.logThrowable(e);
            return null;
        }
    }

    /**
     * Reads the saved string from the preferences file named for this configId and parses it,
     * keeping the current config if parsing fails.
     */
    public void restoreConfig() {

        if (!enabled) return;

        SharedPreferences prefs = PluginDirs.getSharedPreferences(context, ConfigManager.getInstance().get(configId).getPrefsName(), 0);
        String stored = prefs.getString(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 204), null);
        // isEmpty treats both a missing key (null) and an empty string as nothing to restore.
        if (!TextUtils.isEmpty(stored)) {
            try {
                JSONObject storedJson = new JSONObject(stored);
                RemoteConfig parsed = parseConfig(storedJson);
                if (parsed != null) {
                    this.config = parsed;
                }
                ConfigLogger.debug(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 87), StringDecoder.decodeString(new byte[]{}, 3) + (parsed == null ? StringDecoder.decodeString(new byte[]{}, 219) : parsed.toString()));
            } catch (Throwable e) {
                // Malformed stored JSON is caught here, so a bad saved value never replaces the
                // current config.
                Logger2.logThrowable(e);
                ConfigLogger.debug(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 50), StringDecoder.decodeString(new byte[]{}, 59) + e.getMessage());
            }
        } else {
            ConfigLogger.debug(textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 138), textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 117));
        }
    }

}
