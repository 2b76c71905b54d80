/*
 * Keeps a process-wide cache of settings that are read lazily from a preferences store and written
 * back in batches. Each get...Value method loads its volatile field from storage the first time
 * the field still holds its "not loaded" marker, then returns the cached value without reading
 * storage again. Editor updates the in-memory field at once through the static accessor pairs and
 * also records the value in a pending map, which save() flushes. Every read, write and save picks
 * its backend on each call. When AdConfigManager's initSdkStorage() returns true it uses
 * ProviderStore under the preference file name, and otherwise it uses the private
 * SharedPreferences opened when the singleton is built.
 */
package com.bytedance.sdk.openadsdk.core.cache2;

import android.content.Context;
import android.content.SharedPreferences;

import app.security.strings.codec.runtime.StringDecoder;
import com.bytedance.sdk.component.prefs.ProviderStore;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.guard.strings.codec.TextDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SettingsStore {
    /**
     * Null means the value has not been loaded yet. reset() sets this field to "", which counts as
     * loaded, so later reads skip storage.
     */
    private volatile String deviceId;
    /**
     * Public and never loaded lazily; inside this class only Editor.setChannel assigns it.
     */
    public  String channel;

    /**
     * A value of -1 marks these fields as not loaded. If storage itself holds -1, the matching
     * getter finds the marker again and rereads storage on every call.
     */
    private volatile int pageLimit = -1;
    private volatile long timeoutMillis = -1;
    private volatile float ratio = -1;
    private volatile int threshold = -1;
    private volatile int bufferSize = -1;
    private volatile int cacheLimit = -1;
    private volatile int sampleRate = -1;
    /**
     * Uses a different marker from its neighbours: getMaxCountValue treats any value of 0 or below
     * as not loaded.
     */
    private volatile int maxCount = 0;
    private volatile int enabledFlag = -1;
    private volatile int portNumber = -1;
    private volatile int mode = -1;
    private volatile String appVersion;
    /**
     * Opened once, when the singleton is constructed, from the SDK context. It exists even while
     * the ProviderStore path is in use, and clear() acts only on this instance.
     */
    private volatile SharedPreferences prefs = PluginDirs.getSharedPreferences(SdkContext.getContext(), prefsName(), Context.MODE_PRIVATE);

    /**
     * The same name is used both for the SharedPreferences file and as the file argument of every
     * ProviderStore call.
     */
    private static String prefsName() {
        return StringDecoder.decodeString(new byte[]{}, 107);
    }

    /**
     * Each setter compares the new value with the raw cached field and returns early when they
     * match, so only changed values reach pendingValues. The field is updated before save() runs,
     * so getters see the new value even if the save fails.
     */
    public static class Editor {
        /**
         * Keyed by preference name, so a second change to the same setting replaces the earlier
         * entry. The boxed type of each value decides which put method save() uses.
         */
        private Map<String, Object> pendingValues = new HashMap<>();

        public Editor setSampleRate(int sampleRate) {
            // Compares with the raw field, not the loaded value. If the field still holds -1, any
            // other value counts as a change, even when storage already holds that value.
            if (getSampleRate(getInstance()) == sampleRate) {
                return this;
            }
            SettingsStore.setSampleRate(getInstance(), sampleRate);
            pendingValues.put(StringDecoder.decodeString(new byte[]{}, 12), sampleRate);
            return this;
        }

        public Editor setEnabledFlag(int enabledFlag) {
            if (getEnabledFlag(getInstance()) == enabledFlag) {
                return this;
            }
            SettingsStore.setEnabledFlag(getInstance(), enabledFlag);
            pendingValues.put(TextDecoder.decodeString(new byte[]{}, 191), enabledFlag);
            return this;
        }

        public Editor setThreshold(int threshold) {
            if (getThreshold(getInstance()) == threshold) {
                return this;
            }
            SettingsStore.setThreshold(getInstance(), threshold);
            pendingValues.put(TextDecoder.decodeString(new byte[]{}, 224), threshold);
            return this;
        }

        public Editor setCacheLimit(int cacheLimit) {
            if (getCacheLimit(getInstance()) == cacheLimit) {
                return this;
            }
            SettingsStore.setCacheLimit(getInstance(), cacheLimit);
            pendingValues.put(StringDecoder.decodeString(new byte[]{}, 140), cacheLimit);
            return this;
        }

        public Editor setDeviceId(String deviceId) {
            // Null never matches, so setDeviceId(null) is always recorded. Storage receives "",
            // but the field holds null, so the next getDeviceIdValue call reloads the value from
            // storage.
            if (deviceId != null &&
                    deviceId.equals(getDeviceId(getInstance()))) {
                return this;
            }
            SettingsStore.setDeviceId(getInstance(), deviceId);
            pendingValues.put(StringDecoder.decodeString(new byte[]{}, 62), deviceId == null ? "" : deviceId);
            return this;
        }

        public Editor setMaxCount(int maxCount) {
            if (getMaxCount(getInstance()) == maxCount) {
                return this;
            }
            SettingsStore.setMaxCount(getInstance(), maxCount);
            pendingValues.put(TextDecoder.decodeString(new byte[]{}, 93), maxCount);
            return this;
        }

        public Editor setTimeoutMillis(long timeoutMillis) {
            if (getTimeoutMillis(getInstance()) == timeoutMillis) {
                return this;
            }
            SettingsStore.setTimeoutMillis(getInstance(), timeoutMillis);
            pendingValues.put(StringDecoder.decodeString(new byte[]{}, 121), timeoutMillis);
            return this;
        }

        public Editor setBufferSize(int bufferSize) {
            if (getBufferSize(getInstance()) == bufferSize) {
                return this;
            }
            SettingsStore.setBufferSize(getInstance(), bufferSize);
            pendingValues.put(StringDecoder.decodeString(new byte[]{}, 23), bufferSize);
            return this;
        }

        public Editor setChannel(String channel) {
            // Uses the same null rule as setDeviceId, but assigns the public field directly
            // instead of going through a static accessor.
            if (channel != null &&
                    channel.equals(getInstance().channel)) {
                return this;
            }
            getInstance().channel = channel;
            pendingValues.put(StringDecoder.decodeString(new byte[]{}, 182), channel == null ? "" : channel);
            return this;
        }

        public Editor setPortNumber(int portNumber) {
            if (getPortNumber(getInstance()) == portNumber) {
                return this;
            }
            SettingsStore.setPortNumber(getInstance(), portNumber);
            pendingValues.put(StringDecoder.decodeString(new byte[]{}, 219), portNumber);
            return this;
        }

        public Editor setPageLimit(int pageLimit) {
            if (getPageLimit(getInstance()) == pageLimit) {
                return this;
            }
            SettingsStore.setPageLimit(getInstance(), pageLimit);
            pendingValues.put(TextDecoder.decodeString(new byte[]{}, 233), pageLimit);
            return this;
        }

        public Editor setRatio(float ratio) {
            // Uses exact float equality; a value that differs only by rounding counts as a change.
            if (getRatio(getInstance()) == ratio) {
                return this;
            }
            SettingsStore.setRatio(getInstance(), ratio);
            pendingValues.put(TextDecoder.decodeString(new byte[]{}, 42), ratio);
            return this;
        }

        public Editor setAppVersion(String appVersion) {
            if (appVersion != null &&
                    appVersion.equals(getAppVersion(getInstance()))) {
                return this;
            }
            SettingsStore.setAppVersion(getInstance(), appVersion);
            pendingValues.put(TextDecoder.decodeString(new byte[]{}, 173), appVersion == null ? "" : appVersion);
            return this;
        }

        /**
         * No cached field and no comparison, so the value is recorded on every call.
         */
        public Editor setFlag(boolean isChecked) {
            pendingValues.put(StringDecoder.decodeString(new byte[]{}, 254), isChecked);
            return this;
        }

        public Editor setModeFromJson (JSONObject jsonObject) {
            if (jsonObject == null) {
                return this;
            }
            // optInt yields 0 when the key is missing or its value is not numeric. Example: an
            // empty JSONObject gives mode 0, and nothing is recorded if the cached mode is already
            // 0.
            int mode = jsonObject.optInt(TextDecoder.decodeString(new byte[]{}, 150), 0);
            if (getMode(getInstance()) == mode) {
                return this;
            }
            SettingsStore.setMode(getInstance(), mode);
            pendingValues.put(TextDecoder.decodeString(new byte[]{}, 38), mode);
            return this;
        }

        /**
         * Writes nothing if no setter changed a value. Any exception is logged and not rethrown.
         * pendingValues is never cleared, so calling save() again writes the same entries again.
         */
        public void save() {
            try {
                // On the ProviderStore path each entry is written with its own call, and the
                // method returns before reaching SharedPreferences, so only one backend receives
                // the batch.
                if (AdConfigManager.getInstance().initSdkStorage()) {
                    String name = getPrefsName();
                    Map<String, Object> pairs = this.pendingValues;
                    for (Map.Entry<String, Object> entry : pairs.entrySet()) {
                        final String k = entry.getKey();
                        final Object value = entry.getValue();
                        // Every setter stores one of these five boxed types, so each entry matches
                        // exactly one branch.
                        if (value instanceof Boolean) {
                            ProviderStore.putBoolean(name, k, (Boolean) value);
                        } else if (value instanceof Long) {
                            ProviderStore.putLong(name, k, (Long) value);
                        } else if (value instanceof Float) {
                            ProviderStore.putFloat(name, k, (Float) value);
                        } else if (value instanceof Integer) {
                            ProviderStore.putInteger(name, k, (Integer) value);
                        } else if (value instanceof String) {
                            ProviderStore.putString(name, k, (String) value);
                        }
                    }
                    return;
                }

                SettingsStore store = getInstance();
                // All entries go into a single editor. commit() writes synchronously and blocks
                // the caller until the write finishes, unlike the apply() calls in writeString and
                // clear.
                SharedPreferences.Editor editor = getPrefs(store).edit();
                Map<String, Object> pairs = this.pendingValues;
                for (Map.Entry<String, Object> entry : pairs.entrySet()) {
                    String k = entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof Boolean) {
                        editor.putBoolean(k, (Boolean) value);
                    } else if (value instanceof Long) {
                        editor.putLong(k, (Long) value);
                    } else if (value instanceof Float) {
                        editor.putFloat(k, (Float) value);
                    } else if (value instanceof Integer) {
                        editor.putInt(k, (Integer) value);
                    } else if (value instanceof String) {
                        editor.putString(k, (String) value);
                    }
                }
                editor.commit();
            } catch (Exception ex) {
                Logger2.logException(ex);
            }
        }
    }

    /**
     * INSTANCE is built when Holder is first initialized, and the preference file is opened at
     * that moment.
     */
    public static class Holder {
        private static SettingsStore INSTANCE = new SettingsStore();
        public static SettingsStore getInstance() { return INSTANCE; }
    }

    public static SettingsStore getInstance() {
        return Holder.getInstance();
    }

    /**
     * Not cached: storage is read on every call, and false is returned when nothing is stored.
     */
    public boolean isDebugMode() {
        return readBoolean(StringDecoder.decodeString(new byte[]{}, 85), false);
    }

    /**
     * The default of 1 means enabled when nothing is stored. Any other stored value gives false.
     * Example: a stored 0 is cached as 0, so this returns false and later calls skip storage.
     */
    public boolean isEnabled() {
        if (enabledFlag == -1) {
            enabledFlag = readInt(StringDecoder.decodeString(new byte[]{}, 186), 1);
        }
        return enabledFlag == 1;
    }

    public String getDeviceIdValue() {
        if (deviceId == null) {
            deviceId = readString(TextDecoder.decodeString(new byte[]{}, 207), "");
        }
        return deviceId;
    }

    public String getAppVersionValue() {
        if (appVersion == null) {
            appVersion = readString(StringDecoder.decodeString(new byte[]{}, 114), "");
        }
        return appVersion;
    }

    public int getMaxCountValue() {
        // A missing key gives 100. A stored 0 leaves the field at 0, so storage is read again on
        // the next call.
        if (maxCount <= 0) {
            maxCount = readInt(TextDecoder.decodeString(new byte[]{}, 140), 100);
        }
        return maxCount;
    }

    public float getRatioValue() {
        // The default of -1 equals the marker, so while nothing is stored every call reads storage
        // again.
        if (ratio == -1) {
            ratio = readFloat(StringDecoder.decodeString(new byte[]{}, 125), -1);
        }
        return ratio;
    }

    public int getSampleRateValue() {
        if (sampleRate == -1) {
            sampleRate = readInt(TextDecoder.decodeString(new byte[]{}, 21), 0);
        }
        return sampleRate;
    }

    public int getPortNumberValue() {
        if (portNumber == -1) {
            portNumber = readInt(TextDecoder.decodeString(new byte[]{}, 139), 40001);
        }
        return portNumber;
    }

    public int getThresholdValue() {
        if (threshold == -1) {
            threshold = readInt(TextDecoder.decodeString(new byte[]{}, 160), 14);
        }
        return threshold;
    }

    public long getTimeoutMillisValue() {
        if (timeoutMillis == -1) {
            timeoutMillis = readLong(TextDecoder.decodeString(new byte[]{}, 171), 10000);
        }
        return timeoutMillis;
    }

    public int getPageLimitValue() {
        if (pageLimit == -1) {
            pageLimit = readInt(StringDecoder.decodeString(new byte[]{}, 16), 50);
        }
        return pageLimit;
    }

    public int getCacheLimitValue() {
        if (cacheLimit == -1) {
            cacheLimit = readInt(TextDecoder.decodeString(new byte[]{}, 172), 1);
        }
        return cacheLimit;
    }

    public int getModeValue() {
        if (mode == -1) {
            mode = readInt(TextDecoder.decodeString(new byte[]{}, 235), 0);
        }
        return mode;
    }

    /**
     * Sets both cached strings to "", so their getters return "" without touching storage. The two
     * writes go through whichever backend is active at the time.
     */
    public void reset() {
        this.appVersion = "";
        this.deviceId = "";
        writeString(StringDecoder.decodeString(new byte[]{}, 35), "");
        writeString(StringDecoder.decodeString(new byte[]{}, 186), "");
    }

    /**
     * Clears only the SharedPreferences file, asynchronously through apply(). ProviderStore data
     * and the cached fields are left unchanged, so getters keep returning earlier values. Any
     * Throwable is ignored.
     */
    public void clear() {
        try {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.clear();
            editor.apply();
        } catch (Throwable th) {
        }
    }

    /**
     * The backend is chosen on each call. Any Throwable, including the ClassCastException
     * SharedPreferences throws when the key holds a different type, returns defaultValue.
     */
    public int readInt(String name, int defaultValue) {
        try {
            if (AdConfigManager.getInstance().initSdkStorage()) {
                return ProviderStore.getInt(prefsName(), name, defaultValue);
            }

            return this.prefs.getInt(name, defaultValue);
        } catch (Throwable th) {
            return defaultValue;
        }
    }

    /**
     * Same backend choice and fallback to defaultValue as readInt.
     */
    public float readFloat(String name, float defaultValue) {
        try {
            if (AdConfigManager.getInstance().initSdkStorage()) {
                return ProviderStore.getFloat(prefsName(), name, defaultValue);
            }

            return this.prefs.getFloat(name, defaultValue);
        } catch (Throwable th) {
            return defaultValue;
        }
    }

    public boolean readBoolean(String name, boolean defaultValue) {
        try {
            if (AdConfigManager.getInstance().initSdkStorage()) {
                return ProviderStore.getBoolean(prefsName(), name, defaultValue);
            }

            return this.prefs.getBoolean(name, defaultValue);
        } catch (Throwable th) {
            return defaultValue;
        }
    }

    public long readLong(String name, long defaultValue) {
        try {
            if (AdConfigManager.getInstance().initSdkStorage()) {
                return ProviderStore.getLong(prefsName(), name, defaultValue);
            }

            return this.prefs.getLong(name, defaultValue);
        } catch (Throwable th) {
            return defaultValue;
        }
    }

    /**
     * Same backend choice and fallback as readInt; the caller's defaultValue may be null.
     */
    public String readString(String name, String defaultValue) {
        try {
            if (AdConfigManager.getInstance().initSdkStorage()) {
                return ProviderStore.getString(prefsName(), name, defaultValue);
            }

            return this.prefs.getString(name, defaultValue);
        } catch (Throwable th) {
            return defaultValue;
        }
    }

    /**
     * The SharedPreferences write uses apply(), so it finishes asynchronously. Failures on either
     * path are ignored.
     */
    public void writeString(String name, String value) {
        try {
            if (AdConfigManager.getInstance().initSdkStorage()) {
                ProviderStore.putString(prefsName(), name, value);
                return;
            }

            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString(name, value);
            editor.apply();
        } catch (Throwable th) {
        }
    }
    /**
     * These static accessors let Editor read and write the fields directly, without lazy loading.
     * Each setter returns the value it stored.
     */
    public static int setSampleRate(SettingsStore settingsStore, int sampleRate) {
        settingsStore.sampleRate = sampleRate;
        return sampleRate;
    }

    public static int getEnabledFlag(SettingsStore settingsStore) {
        return settingsStore.enabledFlag;
    }

    public static int setEnabledFlag(SettingsStore settingsStore, int enabledFlag) {
        settingsStore.enabledFlag = enabledFlag;
        return enabledFlag;
    }

    public static int setThreshold(SettingsStore settingsStore, int threshold) {
        settingsStore.threshold = threshold;
        return threshold;
    }

    public static int getCacheLimit(SettingsStore settingsStore) {
        return settingsStore.cacheLimit;
    }

    public static int setCacheLimit(SettingsStore settingsStore, int cacheLimit) {
        settingsStore.cacheLimit = cacheLimit;
        return cacheLimit;
    }

    public static String getDeviceId(SettingsStore settingsStore) {
        return settingsStore.deviceId;
    }

    public static String setDeviceId(SettingsStore settingsStore, String deviceId) {
        settingsStore.deviceId = deviceId;
        return deviceId;
    }

    public static int getMaxCount(SettingsStore settingsStore) {
        return settingsStore.maxCount;
    }

    public static int setMaxCount(SettingsStore settingsStore, int maxCount) {
        settingsStore.maxCount = maxCount;
        return maxCount;
    }

    public static long getTimeoutMillis(SettingsStore settingsStore) {
        return settingsStore.timeoutMillis;
    }

    public static long setTimeoutMillis(SettingsStore settingsStore, long timeoutMillis) {
        settingsStore.timeoutMillis = timeoutMillis;
        return timeoutMillis;
    }

    public static int setBufferSize(SettingsStore settingsStore, int size) {
        settingsStore.bufferSize = size;
        return size;
    }

    public static int getPortNumber(SettingsStore settingsStore) {
        return settingsStore.portNumber;
    }

    public static int setPortNumber(SettingsStore settingsStore, int portNumber) {
        settingsStore.portNumber = portNumber;
        return portNumber;
    }

    public static int getPageLimit(SettingsStore settingsStore) {
        return settingsStore.pageLimit;
    }

    public static int setPageLimit(SettingsStore settingsStore, int pageLimit) {
        settingsStore.pageLimit = pageLimit;
        return pageLimit;
    }

    public static float getRatio(SettingsStore settingsStore) {
        return settingsStore.ratio;
    }

    public static float setRatio(SettingsStore settingsStore, float ratio) {
        settingsStore.ratio = ratio;
        return ratio;
    }

    public static String getAppVersion(SettingsStore settingsStore) {
        return settingsStore.appVersion;
    }

    public static String setAppVersion(SettingsStore settingsStore, String appVersion) {
        settingsStore.appVersion = appVersion;
        return appVersion;
    }

    public static int getMode(SettingsStore settingsStore) {
        return settingsStore.mode;
    }

    public static int setMode(SettingsStore settingsStore, int mode) {
        settingsStore.mode = mode;
        return mode;
    }

    public static int getBufferSize(SettingsStore settingsStore) {
        return settingsStore.bufferSize;
    }

    public static int getThreshold(SettingsStore settingsStore) {
        return settingsStore.threshold;
    }

    public static int getSampleRate(SettingsStore settingsStore) {
        return settingsStore.sampleRate;
    }

    /**
     * Gives Editor.save the file name for its ProviderStore path.
     */
    public static String getPrefsName() {
        return prefsName();
    }

    /**
     * Gives Editor.save the SharedPreferences instance for its fallback path.
     */
    public static SharedPreferences getPrefs(SettingsStore settingsStore) {
        return settingsStore.prefs;
    }
}
