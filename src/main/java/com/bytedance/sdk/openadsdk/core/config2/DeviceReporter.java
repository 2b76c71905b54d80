/*
 * Collects a JSON snapshot of device, network, SDK and plugin state, posts it to a remote
 * endpoint, and applies the configuration that comes back. Callers go through scheduleSync or
 * syncNow, which throttle on the shared lastSyncTime and then hand the singleton, itself a
 * runnable, to the task executor. run builds the body, enqueues the request, and on success
 * parses, saves and dispatches the config to the ConfigSource, plugin manager and settings
 * loaders. With no network, a failed request or an unsuccessful response it falls back to the
 * locally stored config. In multi-process mode the sync time and config-updated notices move
 * between processes as broadcasts handled by SyncReceiver.
 */
package com.bytedance.sdk.openadsdk.core.config2;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.stringguard.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.AdConfigManager;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.ext.CipherHelper;
import com.bytedance.sdk.openadsdk.core.device2.AdSdkClient;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfoUtils;
import com.bytedance.sdk.openadsdk.core.device2.JsonCallHandler;
import com.bytedance.sdk.openadsdk.core.device2.UserAgentManager;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessUtils;
import com.bytedance.sdk.openadsdk.bridge.AdEventReporter;
import com.bytedance.sdk.openadsdk.crash.InfoUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

import stringguard.runtime.text.codec.bytes.ByteStringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceReporter extends com.bytedance.sdk.component.executor.NamedRunnable {

    @SuppressLint({"StaticFieldLeak"})
    private static volatile DeviceReporter instance;
    /**
     * Epoch milliseconds of the last started sync, read by scheduleSync for throttling and written
     * by recordSyncTime and by SyncReceiver. Starting at zero means the first urgent or regular
     * request is never delayed.
     */
    private static final AtomicLong lastSyncTime = new AtomicLong(0L);
    private static boolean enabled = true;
    /**
     * Turned true after the first remote config has been parsed; read through isConfigEnabled and
     * isConfigReady.
     */
    private static volatile boolean configLoaded = false;
    /**
     * Urgent sync posted to the main handler; while non-null, further urgent requests are dropped,
     * so at most one is queued at a time.
     */
    private volatile Runnable pendingTask;
    /**
     * Loads local config on fallback, and saves and parses remote config; falls back to the
     * SdkContext source when the constructor gets null.
     */
    private final ConfigSource callback;
    private final Context context;

    /**
     * Both scheduleSync and run stop early on an empty device ID, so no request is ever sent
     * without one.
     */
    private boolean isDeviceIdEmpty() {
        return TextUtils.isEmpty(AdSdkManager.getInstance().getDeviceId());
    }

    public static boolean isConfigEnabled() {
        return configLoaded;
    }

    /**
     * Returns its argument so a caller can use the assignment as a value.
     */
    public static boolean setConfigEnabled(boolean v) {
        configLoaded = v;
        return v;
    }

    public static boolean isConfigReady() {
        return configLoaded;
    }

    /**
     * Takes the plugin config object from AdSdkManager and, for each named entry whose value is an
     * object, puts the plugin's level from the plugin store into that object. A null result is
     * replaced by an empty object, so callers always get a non-null value.
     */
    private static JSONObject buildConfigJson() {
        JSONObject result = AdSdkManager.getInstance().getPluginConfigs();
        if (result == null) {
            result = new JSONObject();
        } else {
            Iterator<String> it = result.keys();
            while (it.hasNext()) {
                String key = it.next();
                // Entries with empty names or non-object values, such as a string or array, are
                // left unchanged.
                if (TextUtils.isEmpty(key)) continue;
                JSONObject obj = result.optJSONObject(key);
                if (obj == null) continue;
                // A failing put for one plugin is logged and the loop continues with the next key.
                try {
                    int level = AdSdkManager.getInstance().getPluginStore().getLevelByName(key);
                    obj.put(ByteStringDecoder.decodeString(new byte[]{}, 55), level);
                } catch (JSONException e) {
                    Logger2.logException(e);
                }
            }
        }
        return result;
    }

    /**
     * Private, so the only way in is getInstance; registration of the receiver happens once with
     * the singleton.
     */
    private DeviceReporter(ConfigSource cb) {
        super(ByteStringDecoder.decodeString(new byte[]{}, 31));
        this.callback = cb != null ? cb : SdkContext.getConfigSource();
        this.context = SdkContext.getContext();

        // In multi-process mode other processes share the last sync time through broadcasts
        if (MultiProcessUtils.isMultiProcess()) {
            try {
                IntentFilter filter = new IntentFilter(StringDecoder.decodeString(new byte[]{}, 231));
                context.registerReceiver(new SyncReceiver(), filter, AdUtils2.getEncodedUserAgentInfo(), com.bytedance.sdk.component.utils.MainHandler.getHandler());
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Fills a fresh object one field at a time. A throwable from any step ends the filling, yet
     * the partly filled body is still returned, so callers may receive fewer fields.
     */
    public JSONObject buildDeviceInfo() {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decodeString(new byte[]{105, 25}, 152), DeviceInfoUtils.getIpv4Address());
            body.put(StringDecoder.decodeString(new byte[]{}, 164), DeviceInfoUtils.getIpv6Address());
            body.put(ByteStringDecoder.decodeString(new byte[]{}, 41), UserAgentManager.getUserAgent(false));
            body.put(ByteStringDecoder.decodeString(new byte[]{}, 162), SdkInfo.getVersionName());
            body.put(StringDecoder.decodeString(new byte[]{}, 26), NetworkUtils.getNetworkType(context));
            body.put(StringDecoder.decodeString(new byte[]{}, 240), 1);

            body.put(ByteStringDecoder.decodeString(new byte[]{}, 151), 0);
            body.put(ByteStringDecoder.decodeString(new byte[]{}, 59), Build.VERSION.SDK_INT);
            body.put(ByteStringDecoder.decodeString(new byte[]{}, 95), String.valueOf(Build.VERSION.RELEASE));
            body.put(StringDecoder.decodeString(new byte[]{}, 144), SdkConfig.sdkVersion);
            body.put(StringDecoder.decodeString(new byte[]{}, 162), ByteStringDecoder.decodeString(new byte[]{}, 234));
            body.put(ByteStringDecoder.decodeString(new byte[]{}, 145), SdkConfig.isPluginEnabled());
            body.put(ByteStringDecoder.decodeString(new byte[]{}, 59), true);
            body.put(ByteStringDecoder.decodeString(new byte[]{}, 26), com.bytedance.sdk.openadsdk.core.thread.ThreadConfig.getMode());
            body.put(ByteStringDecoder.decodeString(new byte[]{}, 146), com.bytedance.sdk.openadsdk.core.env.EnvInfo.getEnvType());
            body.put(StringDecoder.decodeString(new byte[]{}, 119), AdUtils2.getPackageName2());
            boolean adEnabled = AdUtils2.isAdEnabled();
            // Maps enabled to 1 and disabled to 2 instead of 0.
            int adEnabledState = adEnabled ? 1 : 2;
            body.put(ByteStringDecoder.decodeString(new byte[]{}, 189), adEnabledState);
            body.put(StringDecoder.decodeString(new byte[]{}, 136), com.bytedance.sdk.openadsdk.core.device2.DeviceInfo2.getInfo());
            body.put(StringDecoder.decodeString(new byte[]{}, 168), com.bytedance.sdk.openadsdk.core.device2.DeviceInfo2.getCachedVersionName());
            String manufacturer = Build.MANUFACTURER;
            body.put(ByteStringDecoder.decodeString(new byte[]{}, 172), manufacturer);
            body.put(ByteStringDecoder.decodeString(new byte[]{}, 222), AdSdkManager.getInstance().getDeviceId());
            // Seconds, not milliseconds; the same value goes into the body and into the signed
            // string so both sides can match them.
            long ts = System.currentTimeMillis() / 1000L;
            body.put(StringDecoder.decodeString(new byte[]{}, 203), ts);
            // The digest input is device ID, then timestamp, then SDK_VERSION: an ID "abc" with ts
            // 1000 gives "abc1000" followed by the version. A null device ID digests the empty
            // string instead.
            String signBase = (AdSdkManager.getInstance().getDeviceId() == null) ? "" : AdSdkManager.getInstance().getDeviceId().concat(String.valueOf(ts)).concat(SdkConfig.SDK_VERSION);
            body.put(StringDecoder.decodeString(new byte[]{}, 140), com.bytedance.sdk.component.utils.HashUtils.digest(signBase));
            Logger2.debug(ByteStringDecoder.decodeString(new byte[]{}, 56), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 35)).append(com.bytedance.sdk.openadsdk.core.device2.DeviceInfo2.getInfo()).append(StringDecoder.decodeString(new byte[]{}, 62)).append(manufacturer).toString());
            body.put(StringDecoder.decodeString(new byte[]{}, 55), DeviceInfoUtils.getLanguageTag());
            body.put(StringDecoder.decodeString(new byte[]{}, 140), SdkConfig.buildFlavor);
            body.put(ByteStringDecoder.decodeString(new byte[]{}, 162), AdConfigManager.getInstance().getConfigVersion());
            body.put(StringDecoder.decodeString(new byte[]{}, 254), AdSdkManager.getInstance().getAppExtra());
            // Both InfoUtils calls write further fields straight into body.
            InfoUtils.putSizeInfo(body);
            InfoUtils.putDeviceIdentity(body);
            body.put(ByteStringDecoder.decodeString(new byte[]{}, 111), SdkConfig.getBuildType());
            // Plugin configs, with their levels, are attached only when plugin support is on.
            if (SdkConfig.isPluginEnabled()) {
                JSONObject configJson = buildConfigJson();
                body.put(ByteStringDecoder.decodeString(new byte[]{}, 4), configJson);
            }
            body.put(ByteStringDecoder.decodeString(new byte[]{}, 219), SdkInfo.getVersionCode());
            body.put(ByteStringDecoder.decodeString(new byte[]{}, 67), 1);
            // First entry of SUPPORTED_ABIS, the device's preferred ABI.
            body.put(ByteStringDecoder.decodeString(new byte[]{}, 65), Build.SUPPORTED_ABIS[0]);

            // The following optional fields appear only when present: non-empty custom data, a
            // positive app ID and a non-null extra object.
            String ext = AdSdkManager.getInstance().getCustomData();
            if (!TextUtils.isEmpty(ext)) {
                body.put(StringDecoder.decodeString(new byte[]{}, 182), ext);
            }

            long appId = SdkContext.getConfigSource().getAppId();
            if (appId > 0) {
                body.put(StringDecoder.decodeString(new byte[]{}, 222), appId);
            }

            JSONObject extra = SdkContext.getConfigSource().getExtraJson();
            if (extra != null) {
                body.put(StringDecoder.decodeString(new byte[]{}, 115), extra);
            }

            // The decoded value is parsed as a double; when it is not numeric, -1 goes under a
            // separate key. Only NumberFormatException is caught here, so other throwables reach
            // the outer catch and end the filling.
            try {
                CipherHelper cipher = CipherHelper.getInstance();
                double level = Double.parseDouble(cipher.decode(ByteStringDecoder.decodeString(new byte[]{100, 104, 78, 110, 65, 50, 103, 122, 99, 55, 110, 116, 53, 65, 61, 61, 10}, 201), ByteStringDecoder.decodeString(new byte[]{89, 104, 116, 116, 66, 87, 56, 48, 83, 73, 68, 73, 43, 55, 57, 72, 89, 49, 120, 98, 10}, 232)));
                body.put(ByteStringDecoder.decodeString(new byte[]{90, 65, 70, 49, 69, 88, 111, 104, 98, 76, 84, 51, 57, 76, 82, 73, 10}, 88), level);
            } catch (NumberFormatException e) {
                body.put(StringDecoder.decodeString(new byte[]{}, 212), -1);
            }

            // Privacy mode is sent as 1 or 0.
            body.put(StringDecoder.decodeString(new byte[]{}, 154), AdSdkManager.getInstance().isPrivacyMode() ? 1 : 0);
        } catch (Throwable e) {
        }
        return body;
    }

    /**
     * Non-urgent path, so it is subject to the ten-minute throttle in scheduleSync.
     */
    public void syncNow() {
        scheduleSync(false);
    }

    @Override
    public void run() {
        // Offline: apply the stored config and stop; the sync time is already recorded, so a
        // regular retry waits the full interval.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            try {
                callback.loadLocalConfig();
            } catch (Throwable e) {
            }
            return;
        }

        if (isDeviceIdEmpty()) {
            return;
        }
        // In default mode nothing is sent until core initialization has finished.
        if (SdkModeSwitch.isDefaultMode() && !com.bytedance.sdk.openadsdk.core.AdCoreConfig.initFinished) {
            return;
        }

        JSONObject body = buildDeviceInfo();
        // Request setup order: URL, header, then the JSON body, all before enqueue; the same body
        // is also handed to reportEvent.
        JsonCallHandler handler = new JsonCallHandler(com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder.getInstance().getNetwork().getClient());
        handler.setUrl(AdEventReporter.applyConfigOverride(handler, AdUtils2.buildEncodedUrl(StringDecoder.decodeString(new byte[]{}, 1))));
        handler.addHeader(ByteStringDecoder.decodeString(new byte[]{}, 221), AdUtils2.getRequestHeaderValue());
        handler.dispatchJsonCompat(body, StringDecoder.decodeString(new byte[]{}, 40));

        AdEventReporter.reportEvent(body, 1);

        handler.enqueue(new com.bytedance.sdk.component.network.callback.ResultCallback() {
            @Override
            public void onResponse(com.bytedance.sdk.component.cache3.BaseRequest cache, com.bytedance.sdk.component.network.HttpResponse httpResponse) {
                // A null or unsuccessful response is handled like a network failure: local config,
                // failure notice to the config source, then the load-failed signal.
                if (httpResponse == null || !httpResponse.isSuccessful()) {
                    try {
                        callback.loadLocalConfig();
                        SdkContext.getConfigSource().onFetchFailed();
                    } catch (Throwable e) {
                    }
                    com.bytedance.sdk.openadsdk.core.AdCoreConfig.onConfigLoadFailed();
                    return;
                }

                Pair parseResult;
                try {
                    // Parse errors are reported and the response dropped without falling back to
                    // local config.
                    parseResult = com.bytedance.sdk.openadsdk.core.cache2.AdResponseParser.parseFromRequest(httpResponse, ByteStringDecoder.decodeString(new byte[]{}, 239), false);
                } catch (Throwable e) {
                    com.bytedance.sdk.openadsdk.core.monitor.ErrorMonitor.getInstance().report(ByteStringDecoder.decodeString(new byte[]{}, 32), e);
                    return;
                }

                JSONObject config;
                try {
                    // The second element of the pair must be a JSONObject; a failing cast is
                    // reported and processing stops.
                    config = (JSONObject) parseResult.second;
                } catch (Throwable e) {
                    com.bytedance.sdk.openadsdk.core.monitor.ErrorMonitor.getInstance().report(StringDecoder.decodeString(new byte[]{}, 24), e);
                    return;
                }

                if (config == null) {
                    return;
                }

                try {
                    // A false result stops everything after it: the config is not saved, parsed or
                    // dispatched. A throwable inside is swallowed and processing goes on as if
                    // true.
                    if (!applyConfig(config)) {
                        Logger2.info(StringDecoder.decodeString(new byte[]{}, 107), ByteStringDecoder.decodeString(new byte[]{}, 2));
                        return;
                    }
                } catch (Throwable e) {
                }

                // Saving is controlled by the persistConfig flag alone; parsing below happens
                // either way.
                if (SdkConfig.persistConfig) {
                    callback.saveConfig(config);
                }

                final JSONObject finalConfig = config;
                // Plugin config arrays, one at the top level and one nested in a sub-object, are
                // loaded on a separate priority-5 task, so they may finish before or after the
                // parsing below.
                new com.bytedance.sdk.openadsdk.core.task.DelayedTask(ByteStringDecoder.decodeString(new byte[]{}, 140)).setPriority(5).execute(new Runnable() {
                    @Override
                    public void run() {
                        JSONArray v = finalConfig.optJSONArray(StringDecoder.decodeString(new byte[]{}, 230));
                        if (v != null) {
                            com.bytedance.sdk.openadsdk.core.f.report.PluginManager2.getInstance().loadConfigs(v);
                        }
                        JSONObject toutiao = finalConfig.optJSONObject(ByteStringDecoder.decodeString(new byte[]{}, 66));
                        if (toutiao != null) {
                            JSONArray v2 = toutiao.optJSONArray(ByteStringDecoder.decodeString(new byte[]{}, 97));
                            if (v2 != null) {
                                com.bytedance.sdk.openadsdk.core.f.report.PluginManager2.getInstance().loadConfigs(v2);
                            }
                        }
                    }
                });

                try {
                    // Parse first, then signal loading; configLoaded flips only once. Any
                    // throwable here is reported with the stack encoded as JSON by
                    // buildStackTrace.
                    callback.parseConfig(config);
                    com.bytedance.sdk.openadsdk.core.AdCoreConfig.onConfigLoaded();
                    if (!isConfigReady()) {
                        setConfigEnabled(true);
                    }
                    AdSdkManager.getInstance().getPluginStore().onConfigUpdated();
                    com.bytedance.sdk.openadsdk.core.config4.AdSettingsLoader.applyRemoteSettings();
                } catch (Throwable e) {
                    com.bytedance.sdk.openadsdk.core.monitor.ErrorMonitor.getInstance().reportWithStack(ByteStringDecoder.decodeString(new byte[]{}, 220), buildStackTrace(e), e);
                }

                // Flushed whether or not parsing succeeded.
                com.bytedance.sdk.openadsdk.core.monitor.ErrorMonitor.getInstance().flush();

                // Tells other processes of this app to reload their local config.
                if (MultiProcessUtils.isMultiProcess()) {
                    DeviceReporter.notifyConfigUpdated();
                }

                AdEventReporter.reportEventLegacy(config, 1);
            }

            @Override
            public void onFailure(com.bytedance.sdk.component.cache3.BaseRequest cache, IOException ioException) {
                // Every plugin in the current configs is reported with install failure code 1007;
                // a null config object throws inside the try and is skipped.
                try {
                    JSONObject active = AdSdkManager.getInstance().getPluginConfigs();
                    Iterator<String> it = active.keys();
                    while (it.hasNext()) {
                        String sdkId = it.next();
                        com.bytedance.sdk.openadsdk.core.f.report.PluginManager2.getInstance().notifyInstallFailed(sdkId, 1007);
                    }
                } catch (Throwable e) {
                }

                try {
                    callback.loadLocalConfig();
                    SdkContext.getConfigSource().onFetchFailed();
                } catch (Throwable e) {
                }
                com.bytedance.sdk.openadsdk.core.AdCoreConfig.onConfigLoadFailed();
            }
        });
    }

    /**
     * Broadcast limited to this app's package and guarded by a permission built from the package
     * name; SyncReceiver treats action 2 as a request to reload local config.
     */
    public static void notifyConfigUpdated() {
        if (SdkContext.getContext() == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setPackage(AdUtils2.getPackageName2());
            intent.setAction(StringDecoder.decodeString(new byte[]{}, 217));
            intent.putExtra(ByteStringDecoder.decodeString(new byte[]{}, 110), 2);
            SdkContext.getContext().sendBroadcast(intent, AdUtils2.getPackageName2() + StringDecoder.decodeString(new byte[]{}, 134));
        } catch (Throwable e) {
        }
    }

    /**
     * The first caller's ConfigSource wins; the argument of later calls is ignored once the
     * instance exists.
     */
    public static DeviceReporter getInstance(ConfigSource cb) {
        if (instance == null) {
            synchronized (DeviceReporter.class) {
                if (instance == null) {
                    instance = new DeviceReporter(cb);
                }
            }
        }
        return instance;
    }

    /**
     * The time is stored before the task runs, so concurrent scheduleSync calls already see it and
     * are throttled; other processes are told next, then this runnable is handed to the executor.
     */
    private void recordSyncTime(long time) {
        lastSyncTime.set(time);
        if (MultiProcessUtils.isMultiProcess()) {
            sendSyncBroadcast(time);
        }
        com.bytedance.sdk.component.executor.TaskExecutor.execute(this, 10);
    }

    /**
     * Clears six named stores in turn; a throwable from one skips the rest.
     */
    public static void clearCaches() {
        try {
            AdSdkClient.newRequest(ByteStringDecoder.decodeString(new byte[]{}, 140)).clear();
            AdSdkClient.newRequest(ByteStringDecoder.decodeString(new byte[]{}, 6)).clear();
            AdSdkClient.newRequest(ByteStringDecoder.decodeString(new byte[]{}, 35)).clear();
            AdSdkClient.newRequest(StringDecoder.decodeString(new byte[]{}, 146)).clear();
            AdSdkClient.newRequest(ByteStringDecoder.decodeString(new byte[]{}, 94)).clear();
            AdSdkClient.newRequest(StringDecoder.decodeString(new byte[]{}, 29)).clear();
        } catch (Throwable e) {
        }
    }

    /**
     * Non-positive times and a missing context are ignored. Receivers in other processes use the
     * time as their own lastSyncTime.
     */
    public static void sendSyncBroadcast(long time) {
        if (time <= 0) {
            return;
        }

        if (SdkContext.getContext() == null) {
            return;
        }

        try {
            Intent intent = new Intent();
            intent.setPackage(AdUtils2.getPackageName2());
            intent.setAction(ByteStringDecoder.decodeString(new byte[]{}, 14));
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, 102), 1);
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, 67), time);
            SdkContext.getContext().sendBroadcast(intent, AdUtils2.getEncodedUserAgentInfo());
        } catch (Throwable e) {
        }
    }

    // Urgent requests are delayed to at most one per minute; regular ones run at most every ten minutes
    public void scheduleSync(boolean urgent) {
        try {
            if (isDeviceIdEmpty()) {
                return;
            }

            // Both branches measure against the same snapshot of the current time.
            long now = System.currentTimeMillis();
            if (urgent) {
                // An urgent sync already queued absorbs this request.
                if (pendingTask != null) {
                    Logger2.info(StringDecoder.decodeString(new byte[]{}, 110), StringDecoder.decodeString(new byte[]{}, 59));
                    return;
                }

                // Time left in the one-minute window: last sync at 1000000 and now 1030000 give
                // 30000, so the sync is posted 30 seconds later.
                long diff = lastSyncTime.get() + 60000L - now;
                if (diff > 0) {
                    pendingTask = new Runnable() {
                        @Override
                        public void run() {
                            // Cleared first so a new urgent request can queue once this one has
                            // fired.
                            DeviceReporter.this.pendingTask = null;
                            DeviceReporter.this.recordSyncTime(System.currentTimeMillis());
                        }
                    };
                    com.bytedance.sdk.component.utils.MainHandler.getHandler().postDelayed(pendingTask, diff);
                } else {
                    // Window already passed: sync at once.
                    pendingTask = null;
                    recordSyncTime(now);
                }
            } else {
                // Regular path: last sync at 1000000 and now 1300000 give 300000, below 600000, so
                // it returns with nothing scheduled.
                if (now - lastSyncTime.get() < 600000L) {
                    return;
                }
                recordSyncTime(now);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Reads an optional mode object; a missing mode value defaults to 1. The mode is stored via
     * SdkModeSwitch, and the result is true only for mode 1, or when no mode object exists or
     * reading it throws.
     */
    private boolean applyConfig(JSONObject config) {
        try {
            JSONObject modeConfig = config.optJSONObject(StringDecoder.decodeString(new byte[]{}, 114));
            if (modeConfig != null) {
                int sdkMode = modeConfig.optInt(ByteStringDecoder.decodeString(new byte[]{}, 108), 1);
                SdkModeSwitch.setMode(sdkMode);
                Logger2.debug(ByteStringDecoder.decodeString(new byte[]{}, 226), StringDecoder.decodeString(new byte[]{}, 235) + sdkMode);
                return sdkMode == 1;
            }
        } catch (Throwable e) {
        }
        return true;
    }

    /**
     * Numbers frames from 1 in stack order; a null frame is skipped but still uses its number, so
     * frames a, null, c give keys "1" and "3".
     */
    private JSONObject buildStackTrace(Throwable ex) {
        JSONObject stackObj = new JSONObject();
        if (ex == null) {
            return stackObj;
        }
        int i = 0;
        for (StackTraceElement element : ex.getStackTrace()) {
            i++;
            if (element != null) {
                try {
                    stackObj.putOpt(String.valueOf(i), element.toString());
                } catch (JSONException e) {
                }
            }
        }
        return stackObj;
    }

    // Receives sync times and config update notices from other processes
    public class SyncReceiver extends BroadcastReceiver {
        /**
         * Private, so only the enclosing reporter creates it; as an inner class it reaches
         * callback.
         */
        private SyncReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;

            Logger2.debug(StringDecoder.decodeString(new byte[]{}, 221), ByteStringDecoder.decodeString(new byte[]{}, 199));
            // Action 1 carries a sync time, action 2 asks for a local reload; a missing action
            // reads as -1 and does nothing.
            int action = intent.getIntExtra(StringDecoder.decodeString(new byte[]{}, 97), -1);
            if (action == 1) {
                long remoteTime = intent.getLongExtra(StringDecoder.decodeString(new byte[]{}, 110), -1L);
                // Non-positive times are ignored; otherwise this process adopts the other
                // process's sync time and throttles against it.
                if (remoteTime > 0) {
                    lastSyncTime.set(remoteTime);
                }
            } else {
                try {
                    if (action == 2 && callback != null) {
                        callback.loadLocalConfig();
                    }
                } catch (Throwable e) {
                }
            }
        }
    }
}
