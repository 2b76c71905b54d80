/*
 * Holds one shared set of SDK settings: an enabled flag, frequency, mode, force and status flags,
 * a retry count and a cached id. Each is read lazily from either ProviderStore or a plugin
 * SharedPreferences file, and the sdkStorageEnabled switch picks which one. Integer fields start
 * at Integer.MAX_VALUE to mean "not loaded". The first getter call fills a field from storage, and
 * later calls return the value held in memory. parseConfig overwrites these fields from server
 * JSON and saves them to the same backend. scheduleLoad runs loadConfig once in the background. A
 * getter that runs before initSdkStorage reads and caches from SharedPreferences, and it keeps
 * that value even after the switch changes.
 */
package com.bytedance.sdk.openadsdk.core.cache2;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.apm.common.utility.Logger;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.network.callback.ResultCallback;
import com.bytedance.sdk.component.cache3.BaseRequest;
import com.bytedance.sdk.component.cache3.UriGetRequest;
import com.bytedance.sdk.component.prefs.ProviderStore;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.device2.BooleanCache;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfoUtils;
import com.bytedance.sdk.openadsdk.core.device2.DeviceReporter;
import com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.permission.DeviceParams;
import com.stringguard.codec.primary.StringDecoder;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import stringcodec.secondary.decode.text.impl.SecondaryDecoder;

import org.json.JSONObject;

/**
 * Process-wide singleton. All state lives in instance fields reached through getInstance, so every
 * caller sees the same cached values.
 */
public final class AdConfigManager {
    
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile AdConfigManager instance;

 
    /**
     * Created on first need by whichever getter or writer runs first, then reused. It is only
     * consulted while sdkStorageEnabled is false.
     */
    private SharedPreferences prefs;
    /**
     * Lets initSdkStorage read the stored switch only on its first call. Later calls return the
     * in-memory flag.
     */
    private volatile boolean initialized;
    /**
     * Chooses the backend for every read and write: true means ProviderStore, false means the
     * SharedPreferences file.
     */
    private AtomicBoolean sdkStorageEnabled = new AtomicBoolean(false);
    private AtomicBoolean fetchRequested = new AtomicBoolean(false);
    /**
     * Integer.MAX_VALUE marks "not yet read from storage" for this field and for every
     * AtomicInteger below. Stored values are expected never to equal it.
     */
    private AtomicInteger enabledFlag = new AtomicInteger(Integer.MAX_VALUE);
    private AtomicInteger frequency = new AtomicInteger(Integer.MAX_VALUE);
    /**
     * Null or empty means "not loaded". This makes getCachedId consult storage again.
     */
    private volatile String cachedId = null;
    private AtomicInteger retryCount = new AtomicInteger(Integer.MAX_VALUE);
    private AtomicInteger mode = new AtomicInteger(Integer.MAX_VALUE);
    private AtomicInteger forceFlag = new AtomicInteger(Integer.MAX_VALUE);
    private AtomicInteger statusFlag = new AtomicInteger(Integer.MAX_VALUE);

    private AdConfigManager() {
    }

    /**
     * Registers one DeviceParams instance with setParams first, then runs the remaining SdkInfo
     * steps against that same object in a fixed sequence.
     */
    private void initTtConfig() {
        DeviceParams userParams = new DeviceParams();
        SdkInfo.setParams(userParams);
        SdkInfo.prepare();
        SdkInfo.applyParams(userParams);
        SdkInfo.mergeParams(userParams);
        SdkInfo.updateParams(userParams);
        SdkInfo.bindParams(userParams);
        SdkInfo.complete();
    }

    private SharedPreferences getPrefs() {
        // Mode 0 is Context.MODE_PRIVATE. The file name comes from a decoded constant.
        return PluginDirs.getSharedPreferences(SdkContext.getContext(), SecondaryDecoder.decode(new byte[]{}, 174), 0);
    }

    /**
     * Reads isEnabled once and reuses the result, so the cache setup before the request and the
     * device collection after it always agree.
     */
    private void loadConfig() {
        boolean enabled = isEnabled();
        if (enabled) {
            // 只有在功能开启时才进行初始化
            com.bytedance.sdk.openadsdk.core.component.splash.cache.SplashCache.init();
            SpCache.getInstance();
            AdCacheStore.getInstance();
        }

        // Any failure while building or sending the request is swallowed, so the device-info steps
        // below still run. Both callbacks are empty, so the response and any IOException are
        // discarded.
        try {
            if (!AdConfig.isRequestBlocked()) {
                String requestUrl = AdConfigManager.buildUrl(SecondaryDecoder.decode(new byte[]{}, 240));
                // buildUrl returns null when no id is available. In that case no request is made.
                if (!TextUtils.isEmpty(requestUrl)) {
                    UriGetRequest request = AdManagerHolder.getInstance().getNetClient().newGetRequest();
                    request.setUrl(requestUrl);
                    request.requestAsync(new ResultCallback() {
                        @Override
                        public void onResponse(BaseRequest request, HttpResponse result) {
                        }

                        @Override
                        public void onFailure(BaseRequest request, IOException exception) {
                        }
                    });
                }
            }
        } catch (Throwable ignored) {}

        if (enabled) {
            DeviceInfoUtils.getDeviceInfo(3);
            DeviceInfoReporter.createReportJson(SdkContext.getContext(), 3);
            DeviceReporter.getEnvCheckResult();
            initTtConfig();
            BooleanCache.getEntries(259200000L);
        }

    }

    /**
     * Static entry point into the private loadConfig. The runnable in scheduleLoad uses it.
     */
    public static void triggerLoad(AdConfigManager manager) {
        manager.loadConfig();
    }

    /**
     * Exposes the same AtomicBoolean that scheduleLoad checks, so callers can read or change the
     * "already loaded" state.
     */
    public static AtomicBoolean getFetchFlag(AdConfigManager manager) {
        return manager.fetchRequested;
    }

    /**
     * Wipes both backends. It then seeds memory with enabledFlag 0, frequency 7 and mode 0 instead
     * of the MAX_VALUE marker, so later getters skip storage. Afterward isEnabled returns false
     * and getMode returns 0, so shouldShow rejects every type. forceFlag, statusFlag, retryCount
     * and cachedId keep their old cached values.
     */
    public void clearAll() {
        try {
            ProviderStore.clear(StringDecoder.decode(new byte[]{}, 59));
            SharedPreferences.Editor  editor =getPrefs().edit();
            editor.clear();
            editor.apply();

            // 同时重置内存中的缓存值
            enabledFlag.set(0);
            frequency.set(7);
            mode.set(0);
        } catch (Throwable ignored) {}
    }

    /**
     * Falls back to 7 both when the key is absent and when reading throws. For example, a first
     * call on empty storage sets frequency to 7 and returns 7.
     */
    public int getFrequency() {
        try {
            if (frequency.get() == Integer.MAX_VALUE) {
                if (sdkStorageEnabled.get()) {
                    frequency.set(ProviderStore.getInt(SecondaryDecoder.decode(new byte[]{}, 174), StringDecoder.decode(new byte[]{}, 36), 7));
                } else {
                    if (prefs == null) {
                        prefs = getPrefs();
                    }
                    frequency.set(prefs.getInt(StringDecoder.decode(new byte[]{}, 181), 7));
                }
            }
            return frequency.get();
        } catch (Throwable ignored) {
        }
        return 7;
    }

    // 读取并缓存到 forceFlag
    public boolean isForced() {
        try {
            // Only the value 1 counts as forced. A missing key gives 0, and any other stored
            // number also gives false.
            if (forceFlag.get() == Integer.MAX_VALUE) {
                if (sdkStorageEnabled.get()) {
                    forceFlag.set(ProviderStore.getInt(SecondaryDecoder.decode(new byte[]{}, 111), SecondaryDecoder.decode(new byte[]{}, 88), 0));
                } else {
                    if (prefs == null) {
                        prefs = getPrefs();
                    }
                    forceFlag.set(prefs.getInt(SecondaryDecoder.decode(new byte[]{}, 121), 0));
                }
            }
            if (forceFlag.get() == 1) return true;
        } catch (Throwable ignored) {}
        return false;
    }

    /**
     * The background task is named by a decoded string and submitted with argument 10. The first
     * run sets fetchRequested and loads. Later runs see the flag and return without loading.
     */
    public void scheduleLoad() {
        TaskExecutor.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 253)) {
            @Override
            public void run() {
                try {
                    if (fetchRequested.get()) {
                        return;
                    }
                    fetchRequested.set(true);
                    AdConfigManager.triggerLoad(AdConfigManager.this);
                } catch (Throwable ignored) {
                }
            }
        }, 10);
    }

    // 读取并缓存到 enabledFlag
    public boolean isEnabled() {
        // Defaults to 1 when the key is missing, so a fresh install is treated as enabled until
        // parseConfig or clearAll changes enabledFlag.
        try {
            if (enabledFlag.get() == Integer.MAX_VALUE) {
                if (sdkStorageEnabled.get()) {
                    enabledFlag.set(ProviderStore.getInt(SecondaryDecoder.decode(new byte[]{}, 149), SecondaryDecoder.decode(new byte[]{}, 99), 1));
                } else {
                    if (prefs == null) {
                        prefs = getPrefs();
                    }
                    enabledFlag.set(prefs.getInt(SecondaryDecoder.decode(new byte[]{}, 26), 1));
                }
            }
            if (enabledFlag.get() == 1) return true;
        } catch (Throwable ignored) {
        }
        return false;
    }

    public String getCachedId() {
        try {
            // An empty value counts as "not loaded" here, unlike the integer fields. A blank
            // cachedId therefore reloads from storage.
            if (TextUtils.isEmpty(cachedId)) {
                if (sdkStorageEnabled.get()) {
                    cachedId = ProviderStore.getString(SecondaryDecoder.decode(new byte[]{}, 134),
                            SecondaryDecoder.decode(new byte[]{}, 78),
                            SecondaryDecoder.decode(new byte[]{}, 170));
                } else {
                    if (prefs == null) {
                        prefs = getPrefs();
                    }
                    cachedId = prefs.getString(SecondaryDecoder.decode(new byte[]{}, 118),
                            StringDecoder.decode(new byte[]{}, 50));
                }
            }
        } catch (Throwable ignored) {
        }
        // When storage yields null or empty, a decoded fallback is kept in cachedId and returned.
        // Each call therefore leaves cachedId set.
        cachedId = TextUtils.isEmpty(cachedId) ? StringDecoder.decode(new byte[]{}, 49) : cachedId;
        return cachedId;
    }

    // 读取并缓存到 mode
    public int getMode() {
        // Catches Exception rather than Throwable, so Errors propagate. A missing key gives 1,
        // which lets shouldShow pass positive types, but a failed read returns 0, which blocks
        // them all.
        try {
            if (mode.get() == Integer.MAX_VALUE) {
                if (sdkStorageEnabled.get()) {
                    mode.set(ProviderStore.getInt(StringDecoder.decode(new byte[]{}, 106), SecondaryDecoder.decode(new byte[]{}, 219), 1));
                } else {
                    if (prefs == null) {
                        prefs = getPrefs();
                    }
                    mode.set(prefs.getInt(SecondaryDecoder.decode(new byte[]{}, 192), 1));
                }
            }
            return mode.get();
        } catch (Exception ignored) {
        }
        return 0;
    }


    public boolean isStatusOn() {
        try {
            if (statusFlag.get() == Integer.MAX_VALUE) {
                if (sdkStorageEnabled.get()) {
                    statusFlag.set(ProviderStore.getInt(SecondaryDecoder.decode(new byte[]{}, 179), StringDecoder.decode(new byte[]{}, 83), 0));
                } else {
                    if (prefs == null) {
                        prefs = getPrefs();
                    }
                    statusFlag.set(prefs.getInt(StringDecoder.decode(new byte[]{}, 237), 0));
                }
                // The value is logged only when it is loaded from storage, not on cached reads.
                Logger.i(StringDecoder.decode(new byte[]{}, 37), SecondaryDecoder.decode(new byte[]{}, 252) + statusFlag.get());
            }
            if (statusFlag.get() == 1) return true;
        } catch (Throwable ignored) {}
        return false;
    }

    // 读取并缓存到 retryCount
    public int getRetryCount() {
        try {
            if (retryCount.get() == Integer.MAX_VALUE) {
                if (sdkStorageEnabled.get()) {
                    retryCount.set(ProviderStore.getInt(StringDecoder.decode(new byte[]{}, 136), SecondaryDecoder.decode(new byte[]{}, 74), 1));
                } else {
                    if (prefs == null) {
                        prefs = getPrefs();
                    }
                    retryCount.set(prefs.getInt(StringDecoder.decode(new byte[]{}, 144), 1));
                }
            }
            return retryCount.get();
        } catch (Throwable ignored) {
        }
        return 1;
    }

    /**
     * Double-checked locking: the unsynchronized check avoids taking the lock once instance
     * exists, and the inner check stops two threads from both constructing it.
     */
    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    public boolean isMultiProcess() {
        return com.bytedance.sdk.openadsdk.core.multipro.MultiProcessUtils.isMultiProcess();
    }

    /**
     * Does not reset any cached field, so values already loaded from the other backend stay in
     * memory.
     */
    public boolean initSdkStorage() {
        // 首次调用时从 ProviderStore 读取开关值
        if (!initialized) {
            // The default is 2 when the key is absent. Because only 1 switches ProviderStore on, a
            // missing key leaves SharedPreferences in use.
            int v = ProviderStore.getInt(SecondaryDecoder.decode(new byte[]{}, 175), StringDecoder.decode(new byte[]{}, 179), 2);
            boolean on = v == 1;
            sdkStorageEnabled.set(on);
            initialized = true;
        }
        return sdkStorageEnabled.get();
    }

    /**
     * The flag is set before putInt runs, so the marker is written to ProviderStore. Disabling
     * only changes the in-memory flag and writes nothing.
     */
    public void setSdkStorage(boolean enabled) {
        sdkStorageEnabled.set(enabled);
        if (enabled) {
            putInt(SecondaryDecoder.decode(new byte[]{}, 30), 1);
        }
    }

    /**
     * The backend is chosen at write time. On the SharedPreferences path, apply writes
     * asynchronously. Failures are ignored.
     */
    private void putInt(String key, int value) {
        try {
            if (sdkStorageEnabled.get()) {
                ProviderStore.putInteger(StringDecoder.decode(new byte[]{}, 164), key, value);
            } else {
                if (prefs == null) {
                    prefs = getPrefs();
                }
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(key, value);
                editor.apply();
            }
        } catch (Throwable ignored) {
        }
    }

    private void putString(String key, String value) {
        try {
            if (sdkStorageEnabled.get()) {
                ProviderStore.putString(SecondaryDecoder.decode(new byte[]{}, 162), key, value);
            } else {
                if (prefs == null) {
                    prefs = getPrefs();
                }
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(key, value);
                editor.apply();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns null when no id is available. Otherwise the id is the first format argument and
     * endPoint the second, inserted into a decoded template.
     */
    public static String buildUrl(String endPoint) {
        String id = AdConfigManager.getInstance().getCachedId();
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        return String.format(SecondaryDecoder.decode(new byte[]{}, 0), id, endPoint);
    }

    /**
     * cachedId always takes the server id, or the decoded default when the id is absent, even when
     * saving is blocked.
     */
    public void parseConfig(JSONObject json) {
        try {
            // 始终先解析并缓存ID
            String remoteId = json.optString(SecondaryDecoder.decode(new byte[]{}, 208), StringDecoder.decode(new byte[]{}, 171));
            cachedId = remoteId;

            JSONObject obj = json.optJSONObject(StringDecoder.decode(new byte[]{}, 197));
            // Without the nested object, no in-memory flag changes and only the id is saved, via
            // putString.
            if (obj == null) {
                if (AdConfig.isSaveBlocked()) {
                    return;
                }
                // 仅保存ID，其余配置走默认值
                putString(StringDecoder.decode(new byte[]{}, 51), remoteId);
                return;
            }
            // `enabled` is only written to storage. The in-memory enabledFlag takes cacheEnabled
            // instead.
            int enabled = obj.optInt(StringDecoder.decode(new byte[]{}, 181), 1);
            int cacheEnabled = obj.optInt(SecondaryDecoder.decode(new byte[]{}, 158), 1);
            enabledFlag.set(cacheEnabled);
            int freq = obj.optInt(StringDecoder.decode(new byte[]{}, 192), 7);
            frequency.set(freq);
            int modeValue = obj.optInt(SecondaryDecoder.decode(new byte[]{}, 193), 0);
            mode.set(modeValue);
            // The boolean is stored as 1 or 0 to match isForced, which treats only 1 as true.
            // forceFlag and retryCount are not updated in memory here.
            int saveForce = obj.optBoolean(StringDecoder.decode(new byte[]{}, 255), false) ? 1 : 0;

            int status = obj.optInt(StringDecoder.decode(new byte[]{}, 94), 0);
            statusFlag.set(status);

            // Memory has already been updated at this point. A blocked save therefore still
            // changes values for the current process, but nothing reaches storage.
            if (AdConfig.isSaveBlocked()) return;
            if (sdkStorageEnabled.get()) {
                ProviderStore.putInteger(StringDecoder.decode(new byte[]{}, 209), StringDecoder.decode(new byte[]{}, 83), enabled);
                ProviderStore.putInteger(StringDecoder.decode(new byte[]{}, 75), StringDecoder.decode(new byte[]{}, 137), cacheEnabled);
                ProviderStore.putInteger(StringDecoder.decode(new byte[]{}, 87), StringDecoder.decode(new byte[]{}, 21), freq);
                ProviderStore.putInteger(StringDecoder.decode(new byte[]{}, 66), SecondaryDecoder.decode(new byte[]{}, 251), modeValue);
                ProviderStore.putInteger(StringDecoder.decode(new byte[]{}, 206), SecondaryDecoder.decode(new byte[]{}, 182), saveForce);
                ProviderStore.putString(StringDecoder.decode(new byte[]{}, 35), StringDecoder.decode(new byte[]{}, 3), remoteId);

                ProviderStore.putInteger(StringDecoder.decode(new byte[]{}, 175), StringDecoder.decode(new byte[]{}, 203), status);
                return;
            }

            if (prefs == null) {
                prefs = getPrefs();
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(StringDecoder.decode(new byte[]{}, 117), enabled);
            editor.putInt(StringDecoder.decode(new byte[]{}, 203), cacheEnabled);
            editor.putInt(SecondaryDecoder.decode(new byte[]{}, 107), freq);
            editor.putInt(StringDecoder.decode(new byte[]{}, 100), modeValue);
            editor.putInt(SecondaryDecoder.decode(new byte[]{}, 27), saveForce);
            editor.putString(SecondaryDecoder.decode(new byte[]{}, 31), remoteId);

            editor.putInt(SecondaryDecoder.decode(new byte[]{}, 9), status);
            // commit writes synchronously and blocks until the file is written. putInt and
            // putString use the asynchronous apply.
            editor.commit();

        } catch (Throwable t) {
        }
    }

    public boolean shouldShow(int adType) {
        // Rejects zero and negative types before reading the mode.
        if (adType <= 0) return false;
        int mode = getMode();
        return matchesMode(adType, mode);
    }

    /**
     * Mode 0 rejects every type and mode 1 accepts every type. Mode 3 accepts all types except 5:
     * adType 2 passes, adType 5 fails. Any other mode, such as 2, rejects every type.
     */
    private boolean matchesMode(int adType, int mode) {
        if (mode == 0) return false;
        if (mode == 1) return true;
        if (mode == 3) {
            return adType != 5;
        }
        return false;
    }

}
