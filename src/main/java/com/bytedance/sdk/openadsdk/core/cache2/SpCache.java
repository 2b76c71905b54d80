/*
 * Keeps SDK settings and device and app descriptors in one preferences store, and caches each
 * value in a volatile field after its first read so later reads skip storage. Most reads and
 * writes go through getString2, getInt2 and getLong2 and through saveString, saveInt and saveLong.
 * In multi-process mode these use a ProviderStore-backed path; otherwise they use the local
 * SharedPreferences, and reads fall back to the caller's default on any Throwable. Most setters
 * update the cache first and write only when the value changed, while SpEditor batches several
 * descriptor updates into one commit. Some values are wrapped in JSON with a timestamp so they can
 * expire, and getConfigJson rebuilds its config when the stored wrapper is missing or invalid.
 */
package com.bytedance.sdk.openadsdk.core.cache2;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.component.prefs.ProviderStore;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.StringCodec;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.bytedance.sdk.openadsdk.core.AdConfigManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessUtils;
import com.stringcipher.runtime.text.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import stringcipher.runtime.table.cipher.bytes.TableDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpCache {
    /**
     * Lazily loaded caches: null means not read yet, so the matching getter reads storage once and
     * then serves this field until a setter replaces it.
     */
    private volatile String configJson;
    private volatile String dspTag;
    /**
     * For the int caches, -1 means not loaded yet. A stored value of -1 therefore never stays
     * cached, and the getter reads storage again on every call.
     */
    private volatile int sourceType = -1;
    private volatile String sessionKey;
    private volatile int strategyType = -1;
    private volatile String token;
    private volatile String cacheTag;
    private volatile String abFlags;
    private volatile String extraData;
    private volatile String channel;
    private volatile String appKey;
    private volatile int sceneId = -1;
    private volatile int networkType = -1;
    private volatile int switchState = -1;
    private volatile JSONArray blockList;
    private volatile String installId;
    private volatile String deviceId;
    private volatile String userAgent;
    private volatile int optimizeState = -1;
    /**
     * Obtained once, when the singleton is constructed, from the SDK context available at that
     * moment; getPrefs returns this instance and the local read and write paths use it.
     */
    private volatile SharedPreferences prefs = PluginDirs.getSharedPreferences(SdkContext.getContext(),
            TableDecoder.decode(new byte[]{}, 252), 0);

    /**
     * Lazy holder: INSTANCE is created when Holder is first loaded, which happens on the first
     * getInstance call, and the JVM's class initialization makes that creation happen once.
     */
    public static class Holder {
        private static SpCache INSTANCE = new SpCache();

        public static SpCache getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Batches descriptor updates: each setter writes straight into the singleton's public field
     * and queues the stored form here, and nothing reaches storage until commit is called.
     */
    public static class SpEditor {
        /**
         * Pending writes keyed by preference key; a later put for the same key replaces the
         * earlier one, so the last value set wins.
         */
        private Map<String, Object> values = new HashMap<>();

        /**
         * Same pattern in every setter below: a null or an unchanged value is ignored, otherwise
         * the in-memory field changes at once and the value is queued for commit.
         */
        public SpEditor setAppVersion(String ver) {
            if (ver == null) return this;
            if (ver.equals(SpCache.getInstance().appVersion)) {
                return this;
            }
            SpCache.getInstance().appVersion = ver;
            values.put(TableDecoder.decode(new byte[]{}, 120), ver);
            return this;
        }


        public SpEditor setUserId(String userId) {
            if (userId == null) return this;
            if (userId.equals(SpCache.getInstance().userId)) {
                return this;
            }
            SpCache.getInstance().userId = userId;
            values.put(TableDecoder.decode(new byte[]{}, 218), userId);
            return this;
        }


        public SpEditor setDeviceModel(String device) {
            if (device == null) return this;
            if (device.equals(SpCache.getInstance().deviceModel)) {
                return this;
            }
            SpCache.getInstance().deviceModel = device;
            values.put(StringDecoder.decode(new byte[]{}, 242), device);
            return this;
        }


        public SpEditor setAppName(String appName) {
            if (appName == null) return this;
            if (appName.equals(SpCache.getInstance().appName)) {
                return this;
            }
            SpCache.getInstance().appName = appName;
            values.put(StringDecoder.decode(new byte[]{}, 149), appName);
            return this;
        }


        public SpEditor setOsVersion(String osVersion) {
            if (osVersion == null) return this;
            if (osVersion.equals(SpCache.getInstance().osVersion)) {
                return this;
            }
            SpCache.getInstance().osVersion = osVersion;
            values.put(TableDecoder.decode(new byte[]{}, 190), osVersion);
            return this;
        }


        public SpEditor setEncryptedId(String enId) {
            if (enId == null) return this;
            if (enId.equals(SpCache.getInstance().encryptedId)) {
                return this;
            }
            // The cache keeps the plain id while storage gets the StringCodec-encoded form;
            // getEncryptedId decodes it back when it loads from storage.
            SpCache.getInstance().encryptedId = enId;
            values.put(TableDecoder.decode(new byte[]{}, 134), StringCodec.encode(enId));
            return this;
        }


        public SpEditor setManufacturer(String manufacturer) {
            if (manufacturer == null) return this;
            if (manufacturer.equals(SpCache.getInstance().manufacturer)) {
                return this;
            }
            SpCache.getInstance().manufacturer = manufacturer;
            values.put(TableDecoder.decode(new byte[]{}, 165), manufacturer);
            return this;
        }


        public SpEditor setPackageName(String packageName) {
            if (packageName == null) return this;
            if (packageName.equals(SpCache.getInstance().packageName)) {
                return this;
            }
            SpCache.getInstance().packageName = packageName;
            values.put(TableDecoder.decode(new byte[]{}, 100), packageName);
            return this;
        }


        public SpEditor setBrand(String brand) {
            if (brand == null) return this;
            if (brand.equals(SpCache.getInstance().brand)) {
                return this;
            }
            SpCache.getInstance().brand = brand;
            values.put(StringDecoder.decode(new byte[]{}, 47), brand);
            return this;
        }


        public SpEditor setRegion(String region) {
            if (region == null) return this;
            if (region.equals(SpCache.getInstance().region)) {
                return this;
            }
            SpCache.getInstance().region = region;
            values.put(StringDecoder.decode(new byte[]{}, 28), region);
            return this;
        }


        /**
         * Writes every queued entry, skipping values that are not Boolean, Long, Float, Integer or
         * String. The map is not cleared, so a second commit writes the same entries again.
         */
        public void commit() {
            try {
                // in multi-process mode the values go through the provider store
                if (MultiProcessUtils.isMultiProcess()) {
                    // In multi-process mode each entry is sent to ProviderStore on its own, so one
                    // failing write stops the loop and the entries after it are not sent.
                    String sp = TableDecoder.decode(new byte[]{}, 110);
                    for (Map.Entry<String, Object> entry : values.entrySet()) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        if (value instanceof Boolean) {
                            ProviderStore.putBoolean(sp, key, (Boolean) value);
                        } else if (value instanceof Long) {
                            ProviderStore.putLong(sp, key, (Long) value);
                        } else if (value instanceof Float) {
                            ProviderStore.putFloat(sp, key, (Float) value);
                        } else if (value instanceof Integer) {
                            ProviderStore.putInteger(sp, key, (Integer) value);
                        } else if (value instanceof String) {
                            ProviderStore.putString(sp, key, (String) value);
                        }
                    }
                } else {
                    // Locally, all entries go into one editor and are applied together, so the
                    // batch lands as a single preferences update.
                    SharedPreferences.Editor editor = SpCache.getInstance().getPrefs().edit();
                    for (Map.Entry<String, Object> entry : values.entrySet()) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        if (value instanceof Boolean) {
                            editor.putBoolean(key, (Boolean) value);
                        } else if (value instanceof Long) {
                            editor.putLong(key, (Long) value);
                        } else if (value instanceof Float) {
                            editor.putFloat(key, (Float) value);
                        } else if (value instanceof Integer) {
                            editor.putInt(key, (Integer) value);
                        } else if (value instanceof String) {
                            editor.putString(key, (String) value);
                        }
                    }
                    // apply() persists asynchronously and reports no result; the values are
                    // visible from the in-memory preferences right away.
                    editor.apply();
                }
            } catch (Exception e) {
                // Failures are only logged; the in-memory fields already updated by the setters
                // keep their new values even if nothing was stored.
                Logger2.logError(e);
            }
        }
    }

    /**
     * Delegates to Holder so the instance is only built, and the preferences only opened, when
     * first needed.
     */
    public static SpCache getInstance() {
        return Holder.getInstance();
    }

    /**
     * The argument is used only on the first load when nothing is stored. Once a value is cached,
     * later calls return it whatever default they pass.
     */
    public String getDeviceId(String deviceId) {
        if (this.deviceId == null) {
            this.deviceId = getString2(StringDecoder.decode(new byte[]{}, 193), deviceId);
        }
        return this.deviceId;
    }

    /**
     * A null passes the equality guard, clears the cache and is written; in the local path
     * SharedPreferences treats putString with null as a remove.
     */
    public void setDeviceId(String deviceId) {
        if (deviceId != null && deviceId.equals(this.deviceId)) return;
        this.deviceId = deviceId;
        saveString(StringDecoder.decode(new byte[]{}, 192), deviceId);
    }


    public volatile String encryptedId;

    /**
     * Decodes the stored text with StringCodec, matching the encoded form SpEditor.setEncryptedId
     * queues.
     */
    public String getEncryptedId() {
        if (encryptedId == null) {
            encryptedId = StringCodec.decode(getString2(TableDecoder.decode(new byte[]{}, 9), null));
        }
        return encryptedId;
    }


    public volatile String manufacturer;

    public String getManufacturer() {
        if (manufacturer == null) {
            manufacturer = getString2(TableDecoder.decode(new byte[]{}, 57), null);
        }
        return manufacturer;
    }


    public volatile String deviceModel;

    public String getDeviceModel() {
        if (deviceModel == null) {
            deviceModel = getString2(TableDecoder.decode(new byte[]{}, 142), null);
        }
        return deviceModel;
    }


    /**
     * Returns the raw stored string through getString2, without the expiry check that
     * getTimedString applies.
     */
    public String getCacheTag() {
        if (cacheTag == null) {
            cacheTag = getString2(StringDecoder.decode(new byte[]{}, 178), null);
        }
        return cacheTag;
    }

    /**
     * Null and unchanged values are ignored; a new value is stored through saveTimedString, so it
     * is wrapped in JSON with the current time.
     */
    public void setCacheTag(String cacheTag) {
        if (cacheTag == null) return;
        if (cacheTag.equals(this.cacheTag)) return;
        this.cacheTag = cacheTag;
        saveTimedString(StringDecoder.decode(new byte[]{}, 109), cacheTag);
    }

    public volatile String brand;

    /**
     * Like the other getters with a default: getBrand("x") with nothing stored caches "x", and a
     * later getBrand("y") still returns "x".
     */
    public String getBrand(String defaultValue) {
        if (brand == null) {
            brand = getString2(TableDecoder.decode(new byte[]{}, 134), defaultValue);
        }
        return brand;
    }


    public volatile String appVersion;

    public String getAppVersion() {
        if (appVersion == null) {
            appVersion = getString2(TableDecoder.decode(new byte[]{}, 122), null);
        }
        return appVersion;
    }


    public volatile String osVersion;

    public String getOsVersion() {
        if (osVersion == null) {
            osVersion = getString2(TableDecoder.decode(new byte[]{}, 73), null);
        }
        return osVersion;
    }


    public volatile String region;

    public String getRegion() {
        if (region == null) {
            region = getString2(TableDecoder.decode(new byte[]{}, 46), null);
        }
        return region;
    }


    public volatile String userId;

    public String getUserId() {
        if (userId == null) {
            userId = getString2(TableDecoder.decode(new byte[]{}, 9), null);
        }
        return userId;
    }


    public volatile String appName;

    public String getAppName() {
        if (appName == null) {
            appName = getString2(StringDecoder.decode(new byte[]{}, 12), null);
        }
        return appName;
    }


    public volatile String packageName;

    public String getPackageName() {
        if (packageName == null) {
            packageName = getString2(TableDecoder.decode(new byte[]{}, 25), null);
        }
        return packageName;
    }

    /**
     * Writes only on a change. Passing -1 stores -1 but leaves the cache marked as not loaded, so
     * the next get reads storage again.
     */
    public void setNetworkType(int type) {
        if (networkType == type) return;
        networkType = type;
        saveInt(TableDecoder.decode(new byte[]{}, 2), type);
    }

    /**
     * Falls back to 0 when nothing is stored; that 0 is then cached, unlike a stored -1.
     */
    public int getNetworkType() {
        if (networkType == -1) {
            networkType = getInt2(TableDecoder.decode(new byte[]{}, 103), 0);
        }
        return networkType;
    }

    /**
     * Uses the cached config while it is non-empty. Otherwise it reads the stored JSON wrapper,
     * keeps its config text only when the marker equals 7010 and the text is non-empty, and
     * regenerates it in every other case.
     */
    public String getConfigJson(int i) {
        if (TextUtils.isEmpty(configJson)) {
            try {
                String content = getString2(StringDecoder.decode(new byte[]{}, 105), "");
                // No stored wrapper, for example on first run, means a fresh config is generated
                // and saved.
                if (TextUtils.isEmpty(content)) {
                    clearConfig();
                } else {
                    JSONObject jsonObject = new JSONObject(content);
                    int state = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 82));
                    configJson = jsonObject.optString(TableDecoder.decode(new byte[]{}, 149));
                    // Example: a wrapper holding marker 7010 and a non-empty config is kept;
                    // marker 0, or an empty config, triggers clearConfig, which overwrites
                    // configJson.
                    if (state != 7010 || TextUtils.isEmpty(configJson)) {
                        clearConfig();
                    }
                }
            } catch (Exception ignore) {
            }
        }
        return configJson;
    }

    /**
     * Sets configJson to a freshly generated value from AdConfigManager and stores it inside a
     * JSON wrapper marked 7010; if building the JSON fails, nothing is saved but configJson
     * already holds the new value.
     */
    private void clearConfig() {
        try {
            configJson = AdConfigManager.getInstance().generateConfigValue();
            JSONObject objects = new JSONObject();
            objects.put(StringDecoder.decode(new byte[]{}, 129), 7010);
            objects.put(TableDecoder.decode(new byte[]{}, 146), configJson);
            saveString(TableDecoder.decode(new byte[]{}, 241), objects.toString());
        } catch (JSONException e) {
        }
    }


    public SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * Unlike getSceneId(int), this overload never caches and reads storage on every call,
     * returning -1 when the key is absent.
     */
    public int getSceneId() {
        return getInt2(StringDecoder.decode(new byte[]{}, 56), -1);
    }


    /**
     * The passed default counts only for the first load; after that the cached value is returned.
     */
    public String getDspTag(String dspTag) {
        if (this.dspTag == null) {
            this.dspTag = getString2(StringDecoder.decode(new byte[]{}, 203), dspTag);
        }
        return this.dspTag;
    }

    public void setDspTag(String dspTag) {
        if (dspTag != null && dspTag.equals(this.dspTag)) return;
        this.dspTag = dspTag;
        saveString(TableDecoder.decode(new byte[]{}, 116), dspTag);
    }

    /**
     * When nothing is stored, Integer.MIN_VALUE is cached, so callers can tell "never set" from
     * any real type value.
     */
    public int getSourceType() {
        if (sourceType == -1) {
            sourceType = getInt2(StringDecoder.decode(new byte[]{}, 131), Integer.MIN_VALUE);
        }
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        if (sourceType == this.sourceType) return;
        this.sourceType = sourceType;
        saveInt(StringDecoder.decode(new byte[]{}, 30), sourceType);
    }

    /**
     * The default is used only when no value is stored and nothing is cached yet; it then stays
     * cached.
     */
    public String getSessionKey(String defaultValue) {
        if (sessionKey == null) {
            sessionKey = getString2(TableDecoder.decode(new byte[]{}, 178), defaultValue);
        }
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        if (sessionKey != null && sessionKey.equals(this.sessionKey)) {
            return;
        }
        this.sessionKey = sessionKey;
        saveString(TableDecoder.decode(new byte[]{}, 151), sessionKey);
    }

    public void setStrategyType(int strategyType) {
        if (this.strategyType == strategyType) return;
        this.strategyType = strategyType;
        saveInt(TableDecoder.decode(new byte[]{}, 89), strategyType);
    }


    /**
     * An absent value is cached as an empty string, so the getter stops returning null after its
     * first call.
     */
    public String getToken() {
        if (token == null) {
            token = getString2(TableDecoder.decode(new byte[]{}, 192), "");
        }
        return token;
    }

    public void setToken(String token) {
        if (token != null && token.equals(this.token)) return;
        this.token = token;
        saveString(TableDecoder.decode(new byte[]{}, 176), token);
    }

    public String getAbFlags() {
        if (abFlags == null) {
            abFlags = getString2(TableDecoder.decode(new byte[]{}, 222), "");
        }
        return abFlags;
    }

    public void setAbFlags(String abFlags) {
        if (abFlags != null && abFlags.equals(this.abFlags)) {
            return;
        }
        this.abFlags = abFlags;
        saveString(StringDecoder.decode(new byte[]{}, 194), abFlags);
    }

    public String getUserAgent() {
        if (userAgent == null) {
            userAgent = getString2(StringDecoder.decode(new byte[]{}, 228), "");
        }
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        if (userAgent != null && userAgent.equals(this.userAgent)) {
            return;
        }
        this.userAgent = userAgent;
        saveString(StringDecoder.decode(new byte[]{}, 107), this.userAgent);
    }

    public String getAppKey() {
        if (appKey == null) {
            appKey = getString2(TableDecoder.decode(new byte[]{}, 145), "");
        }
        return appKey;
    }

    public void setAppKey(String appKey) {
        if (appKey != null && appKey.equals(this.appKey)) {
            return;
        }
        this.appKey = appKey;
        saveString(TableDecoder.decode(new byte[]{}, 168), appKey);
    }

    /**
     * The default is used only on the first load and then cached, like the other getters that take
     * one.
     */
    public String getExtraData(String defaultValue) {
        if (extraData == null) {
            extraData = getString2(TableDecoder.decode(new byte[]{}, 100), defaultValue);
        }
        return extraData;
    }

    /**
     * Unlike the other string setters, there is no equality check, so every call writes to storage
     * even when the value is unchanged.
     */
    public void setExtraData(String extra) {
        this.extraData = extra;
        saveString(TableDecoder.decode(new byte[]{}, 152), extra);
    }


    public String getChannel() {
        if (channel == null) {
            channel = getString2(StringDecoder.decode(new byte[]{}, 234), null);
        }
        return channel;
    }

    /**
     * The channel is stored through saveTimedString, so it is wrapped in JSON with the current
     * time; getChannel reads it with getString2 and no expiry check.
     */
    public void setChannel(String ch) {
        if (ch == null) return;
        if (ch.equals(this.channel)) return;
        this.channel = ch;
        saveTimedString(StringDecoder.decode(new byte[]{}, 47), ch);
    }

    public String getInstallId() {
        if (installId == null) {
            installId = getString2(TableDecoder.decode(new byte[]{}, 138), null);
        }
        return installId;
    }

    /**
     * Null is ignored, so once an install id is set this setter cannot clear it.
     */
    public void setInstallId(String installId) {
        if (installId == null) return;
        if (installId.equals(this.installId)) return;
        this.installId = installId;
        saveString(TableDecoder.decode(new byte[]{}, 142), installId);
    }

    /**
     * Parses the stored array on first use. If parsing fails, the error is logged, the cache stays
     * null and the next call tries again.
     */
    public JSONArray getBlockList() {
        if (blockList == null) {
            String blockListString = getString2(StringDecoder.decode(new byte[]{}, 50), null);
            if (blockListString != null) {
                try {
                    blockList = new JSONArray(blockListString);
                } catch (JSONException e) {
                    Logger2.logError(e);
                }
            }
        }
        return blockList;
    }

    /**
     * Changes are detected by comparing serialized text, so an array with the same contents in the
     * same order is not written again.
     */
    public void setBlockList(JSONArray jsonArray) {
        if (jsonArray == null) return;
        String old = blockList == null ? null : blockList.toString();
        if (jsonArray.toString().equals(old)) return;
        this.blockList = jsonArray;
        saveString(TableDecoder.decode(new byte[]{}, 120), jsonArray.toString());
    }

    /**
     * Caches whatever is read, including the default; a stored or default -1 leaves the cache
     * unloaded, so storage is read again next time.
     */
    public int getSceneId(int def) {
        if (sceneId == -1) {
            sceneId = getInt2(StringDecoder.decode(new byte[]{}, 205), def);
        }
        return sceneId;
    }

    /**
     * A change updates the cache that getSceneId(int) reads; getSceneId() ignores this cache and
     * always reads storage.
     */
    public void setSceneId(int sceneId) {
        if (sceneId == this.sceneId) return;
        this.sceneId = sceneId;
        saveInt(StringDecoder.decode(new byte[]{}, 209), sceneId);
    }


    /**
     * Encodes the flag as 1 for on and 2 for off so that -1 can still mean not loaded. This setter
     * writes on every call, even when the state is unchanged.
     */
    public void setSwitchState(boolean open) {
        switchState = open ? 1 : 2;
        saveInt(TableDecoder.decode(new byte[]{}, 115), switchState);
    }

    /**
     * The default is mapped to 1 or 2 before the read, so the result is true only when the stored
     * or default code is 1.
     */
    public boolean getSwitchState(boolean def) {
        if (switchState == -1) {
            switchState = getInt2(StringDecoder.decode(new byte[]{}, 230), def ? 1 : 2);
        }
        return switchState == 1;
    }

    /**
     * Uses the same 1/2 encoding as the switch state but writes only when the code changes.
     */
    public void setOptimizeState(boolean open) {
        int value = open ? 1 : 2;
        if (optimizeState != value) {
            optimizeState = value;
            saveInt(TableDecoder.decode(new byte[]{}, 184), value);
        }
    }

    public boolean getOptimizeState(boolean def) {
        if (optimizeState == -1) {
            optimizeState = getInt2(StringDecoder.decode(new byte[]{}, 204), def ? 1 : 2);
        }
        return optimizeState == 1;
    }

    /**
     * Reads a JSON wrapper under the given key and returns its value only when its timestamp is at
     * most timeout ms old. A missing field or bad JSON is caught and gives null.
     */
    public String getTimedValue(String key, long timeout) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            String json = getString2(key, "");
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            JSONObject jsonObject = new JSONObject(json);
            long time = jsonObject.getLong(TableDecoder.decode(new byte[]{}, 239));
            // Example: with timeout 60000, a value stamped 30 s ago is returned and one stamped 90
            // s ago gives null. A timestamp in the future gives a negative age and still counts as
            // fresh.
            if ((System.currentTimeMillis() - time) <= timeout) {
                return jsonObject.getString(StringDecoder.decode(new byte[]{}, 218));
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Applies the same age test as getTimedValue, with its own field names for the time and the
     * value.
     */
    public String getTimedString(String key, long timeout) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            String json = getString2(key, "");
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            JSONObject jsonObject = new JSONObject(json);
            long time = jsonObject.getLong(StringDecoder.decode(new byte[]{}, 161));
            if ((System.currentTimeMillis() - time) <= timeout) {
                return jsonObject.getString(TableDecoder.decode(new byte[]{}, 249));
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    // stores the value together with the current time so it can expire later
    public void saveTimedString(String key, String value) {
        // Empty keys and empty values are ignored, so this method cannot store or clear an empty
        // value.
        if (TextUtils.isEmpty(key)) return;
        if (TextUtils.isEmpty(value)) return;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(TableDecoder.decode(new byte[]{}, 239), value);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 63), System.currentTimeMillis());
            // The wrapper also carries the 7010 marker that getConfigJson and clearConfig use.
            jsonObject.put(TableDecoder.decode(new byte[]{}, 185), 7010);
            saveString(key, jsonObject.toString());
        } catch (JSONException e) {
            Logger2.logError(e);
        }
    }

    /**
     * Stores under the same fixed key that getIntValue reads; -1 there means the value is missing.
     */
    public void saveIntValue(int value) {
        saveInt(StringDecoder.decode(new byte[]{}, 49), value);
    }

    public int getIntValue() {
        return getInt2(StringDecoder.decode(new byte[]{}, 49), -1);
    }

    /**
     * The key is appended to a fixed prefix; String.valueOf turns a null key into the text "null"
     * rather than throwing.
     */
    public String getStringWithPrefix(String key, String def) {
        String value = getString2(StringDecoder.decode(new byte[]{}, 23).concat(String.valueOf(key)), def);
        return value;
    }

    /**
     * Clears only the local SharedPreferences, even in multi-process mode. The in-memory caches
     * are not reset, so getters keep returning their cached values.
     */
    public void clearAll() {
        try {
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.clear();
            editor.apply();
        } catch (Throwable e) {
        }
    }

    /**
     * In multi-process mode the value comes from ProviderStore. Any Throwable, such as the key
     * holding a different type, is swallowed and the default is returned.
     */
    public long getLong2(String key, long def) {
        try {
            if (MultiProcessUtils.isMultiProcess()) {
                return ProviderStore.getLong(StringDecoder.decode(new byte[]{}, 10), key, def);
            }
            return getPrefs().getLong(key, def);
        } catch (Throwable e) {
        }
        return def;
    }

    /**
     * The base read for every string getter here: ProviderStore in multi-process mode, otherwise
     * the local preferences, with the default on any Throwable.
     */
    public String getString2(String key, String def) {
        try {
            if (MultiProcessUtils.isMultiProcess()) {
                return ProviderStore.getString(TableDecoder.decode(new byte[]{}, 184), key, def);
            }
            return getPrefs().getString(key, def);
        } catch (Throwable e) {
        }
        return def;
    }

    /**
     * The int getters use this read; a stored value of another type throws ClassCastException
     * locally, which is caught and gives the default.
     */
    public int getInt2(String key, int def) {
        try {
            if (MultiProcessUtils.isMultiProcess()) {
                return ProviderStore.getInt(StringDecoder.decode(new byte[]{}, 29), key, def);
            }
            return getPrefs().getInt(key, def);
        } catch (Throwable e) {
        }
        return def;
    }

    /**
     * The base write for string setters. Failures are swallowed, so a caller cannot tell whether
     * the value was stored, and the local path commits asynchronously through apply().
     */
    public void saveString(String key, String value) {
        try {
            if (MultiProcessUtils.isMultiProcess()) {
                ProviderStore.putString(TableDecoder.decode(new byte[]{}, 44), key, value);
            } else {
                SharedPreferences.Editor editor = getPrefs().edit();
                editor.putString(key, value);
                editor.apply();
            }
        } catch (Throwable e) {
        }

    }

    /**
     * Same dispatch as saveString, boxing the value for ProviderStore in multi-process mode.
     */
    public void saveLong(String key, long value) {
        try {
            if (MultiProcessUtils.isMultiProcess()) {
                ProviderStore.putLong(StringDecoder.decode(new byte[]{}, 136), key, Long.valueOf(value));
            } else {
                SharedPreferences.Editor editor = getPrefs().edit();
                editor.putLong(key, value);
                editor.apply();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * The int setters and the 1/2 flag setters write through here; errors are swallowed as in the
     * other save methods.
     */
    public void saveInt(String key, int value) {
        try {
            if (MultiProcessUtils.isMultiProcess()) {
                ProviderStore.putInteger(TableDecoder.decode(new byte[]{}, 106), key, Integer.valueOf(value));
            } else {
                SharedPreferences.Editor editor = getPrefs().edit();
                editor.putInt(key, value);
                editor.apply();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Only the codes 3 and 4 count as special; every other value, including -1, gives false.
     */
    public boolean isSpecialType(int type) {
        return type == 3 || type == 4;

    }
}
