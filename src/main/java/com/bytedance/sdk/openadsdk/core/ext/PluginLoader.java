/*
 * Checks whether the plugin can run on this device, starts loading it once and forwards later
 * requests, events and app visibility changes to the host function registered under code 10003.
 * initialize packs a JSON config, the context, the callback function from initPluginCallback, a
 * load-result dispatcher and an executor into a value set and returns it through the caller's
 * callback with code 1001. The dispatcher then sets the ready flag, reports the load time and, on
 * success, registers this object for foreground and background events. The atomic flag
 * initializing lets only one initialize call build that request. The flag ready decides whether
 * the visibility events reach the plugin; dispatchRequest and notifyEvent forward whether or not
 * the plugin is ready.
 */
package com.bytedance.sdk.openadsdk.core.ext;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.OOoO.ooO.oo.oO;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.ats.ATS;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config3.ConfigChecker;
import com.bytedance.sdk.openadsdk.core.device2.ActivityTracker;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.core.report2.NetworkHelper;
import com.bytedance.sdk.openadsdk.values.ArrayBuilder;
import com.bytedance.sdk.openadsdk.values.PluginArgs;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;
import plugin.values.proto.set.factory.impl.ValueSetFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AdPluginService, whose methods carry ATSMethod indices, and VisibilityListener, so
 * the plugin hears about foreground and background changes once it has loaded.
 */
@ATS(value = "pitaya", single = true)
public class PluginLoader implements ActivityTracker.VisibilityListener, AdPluginService {
    /**
     * Built lazily by initPluginCallback and reused by later initializations; it goes into the
     * load request under key 38 so the plugin can call back with codes 1 and 2.
     */
    private Function<SparseArray<Object>, Object> pluginFunction;

    @Override // com.bytedance.sdk.openadsdk.core.ext.AdPluginService
    @ATSMethod(2)
    public boolean isSupported() {
        // All three gates must pass: the SDK is enabled, minVersion is at least 5003 and the API
        // level is at least 28 (P). For example, minVersion 5002 returns false on any device.
        if (!SdkConfig.isEnabled() || SdkConfig.minVersion < 5003 || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        // Only API 29 (Q) is excluded for the matched vendors; on other API levels these devices
        // go on to the config check.
        if (isRestrictedVendor() && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            return false;
        }
        return ConfigChecker.isAllowed(SdkContext.getInstance().getConfigFlags());
    }

    public boolean isRestrictedVendor() {
        String manufacturer = Build.MANUFACTURER;
        // A null or empty manufacturer counts as unrestricted. Otherwise the lower-cased name is
        // tested for either of two constant substrings.
        if (!TextUtils.isEmpty(manufacturer)) {
            return manufacturer.toLowerCase().contains(oO0Ooo.oO0Ooo(new byte[]{}, 38)) || manufacturer.toLowerCase().contains(oO0Ooo.oO0Ooo(new byte[]{}, 171));
        }
        return false;
    }

    @Override // com.bytedance.sdk.openadsdk.core.ext.AdPluginService
    @ATSMethod(3)
    public boolean isReady() {
        // False until the load dispatcher reports, and false again after a reported failure.
        return this.ready.get();
    }

    /**
     * Set by the first initialize call that gets past the readiness checks, and no method here
     * clears it. Later calls that are not yet ready therefore build no second request and get no
     * callback.
     */
    private AtomicBoolean initializing = new AtomicBoolean(false);
    private AtomicBoolean ready = new AtomicBoolean(false);

    @Override // com.bytedance.sdk.openadsdk.core.ext.AdPluginService
    @ATSMethod(1)
    public void initialize(final Context context, final Function<SparseArray<Object>, Object> callback) {
        // Taken before any check, so the reported duration runs from this call to the load result.
        final long beginTs = System.currentTimeMillis();
        // The host function is only checked for presence here. Without it the caller gets code -1
        // at once.
        Function<SparseArray<Object>, Object> function = SdkContext.getFunction(10003);
        if (function == null) {
            if (callback != null) {
                callback.apply(RequestBuilder.create().setCode(-1).setReturnType(Void.class).build());
                return;
            }
            return;
        }
        // If the plugin is already loaded, the caller gets code 0 and nothing is rebuilt.
        if (isReady()) {
            if (callback != null) {
                callback.apply(RequestBuilder.create().setCode(0).setReturnType(Void.class).build());
                return;
            }
            return;
        }
        try {
            // compareAndSet lets only one caller, even under concurrency, build the load request.
            // Every other caller falls through silently.
            if (this.initializing.compareAndSet(false, true)) {
                JSONObject conf = new JSONObject();
                conf.put(oO0Ooo.oO0Ooo(new byte[]{}, 224), oO0Ooo.oO0Ooo(new byte[]{}, 66));
                conf.put(oO.oO0Ooo(new byte[]{}, 233), SdkConfig.appId);
                conf.put(oO.oO0Ooo(new byte[]{}, 222), SdkConfig.appName);
                conf.put(oO.oO0Ooo(new byte[]{}, 43), oO.oO0Ooo(new byte[]{}, 165));
                conf.put(oO.oO0Ooo(new byte[]{}, 159), false);
                conf.put(oO0Ooo.oO0Ooo(new byte[]{}, 140), true);
                conf.put(oO0Ooo.oO0Ooo(new byte[]{}, 180), 2);
                conf.put(oO0Ooo.oO0Ooo(new byte[]{}, 40), 2);
                conf.put(oO0Ooo.oO0Ooo(new byte[]{}, 176), true);
                conf.put(oO.oO0Ooo(new byte[]{}, 93), NetworkHelper.sessionId);
                // Must run before the function is put under key 38, or a null would be stored
                // there.
                initPluginCallback();
                ValueSetFactory factory = ValueSetFactory.factory();
                // The receiver reads these entries by number: 21 config, 22 context, 38 plugin
                // callback, 1 load dispatcher, 13 executor. Renumbering any of them breaks the
                // load.
                factory.values.put(21, conf);
                factory.values.put(22, context);
                factory.values.put(38, this.pluginFunction);
                factory.values.put(1, new PluginDispatcher() {
                    @Override // com.bytedance.sdk.openadsdk.core.ext.PluginDispatcher
                    public PluginValueSet handleLogEvent(int code, LogEventCallback values2) {
                        // ready is set before the caller is notified, so isReady already matches
                        // the result when the callback runs.
                        PluginLoader.this.ready.set(values2.isSuccess());
                        if (!values2.isSuccess()) {
                            if (values2.getError() != null) {
                                Logger2.error(oO.oO0Ooo(new byte[]{}, 10), oO0Ooo.oO0Ooo(new byte[]{}, 242) + values2.getError().toString());
                            }
                            if (callback != null) {
                                callback.apply(RequestBuilder.create().setCode(-1).setReturnType(Void.class).build());
                            }
                        } else {
                            if (callback != null) {
                                callback.apply(RequestBuilder.create().setCode(0).setReturnType(Void.class).build());
                            }
                            // The visibility listener is registered only after a successful load,
                            // so failed loads never forward foreground or background events.
                            PluginLoader.this.registerSdkListener();
                        }
                        // The load time is recorded for both outcomes. For example, beginTs 1000
                        // and a result at 1350 report 350 ms.
                        PluginLoader.this.recordLoad(System.currentTimeMillis() - beginTs, values2);
                        return super.handleLogEvent(code, values2);
                    }
                });
                factory.values.put(13, TaskExecutor.getExecutor());
                // The value set goes back through the caller's callback with code 1001 rather than
                // to function 10003, so the caller passes it on. On success the same callback is
                // called again later with 0 or -1 from the dispatcher.
                callback.apply(RequestBuilder.create(factory.build().sparseArray()).setCode(1001).setReturnType(Void.class).build());
            }
        } catch (Throwable t2) {
            Logger2.error(oO0Ooo.oO0Ooo(new byte[]{}, 6), oO.oO0Ooo(new byte[]{}, 84) + t2.getMessage());
            if (callback != null) {
                callback.apply(RequestBuilder.create().setCode(-1).setReturnType(Void.class).build());
            }
        }
    }

    /**
     * Does nothing once the function exists, so repeated initialization keeps one instance.
     */
    private void initPluginCallback() {
        if (this.pluginFunction != null) {
            return;
        }
        this.pluginFunction = new PluginDispatcher() {
            @Override // com.bytedance.sdk.openadsdk.core.ext.PluginDispatcher
            public <T> T applyFunction(int code, PluginValueSet value, Class<T> returnType) {
                // The plugin's arguments come in the array under key -99999979. The request JSON
                // sits in it at key 10.
                SparseArray paramsObj = value.objectValue(-99999979, SparseArray.class);
                PluginArgs values = new PluginArgs(paramsObj);
                try {
                    switch (code) {
                        // Code 1 stores three strings from the JSON through CipherHelper.
                        // optString yields an empty string for a missing key. The reply is a JSON
                        // object holding one true flag under key 37.
                        case 1:
                            JSONObject data = values.getValues().objectValue(10, JSONObject.class);
                            String cipher = data.optString(oO.oO0Ooo(new byte[]{}, 84));
                            String uid = data.optString(oO.oO0Ooo(new byte[]{}, 55));
                            String key = data.optString(oO.oO0Ooo(new byte[]{}, 209));
                            CipherHelper.getInstance().save(cipher, uid, key);
                            JSONObject result = new JSONObject();
                            result.put(oO0Ooo.oO0Ooo(new byte[]{}, 64), true);
                            return (T) RequestBuilder.create().put(37, result).build();
                        // Code 2 decrypts and keys the result by the key string itself. For
                        // example, key "k" gives {"k": decrypted value}.
                        case 2:
                            JSONObject data2 = values.getValues().objectValue(10, JSONObject.class);
                            String cipher2 = data2.optString(oO.oO0Ooo(new byte[]{}, 23));
                            String key2 = data2.optString(oO0Ooo.oO0Ooo(new byte[]{}, 116));
                            String value2 = CipherHelper.getInstance().decrypt(cipher2, key2);
                            JSONObject result2 = new JSONObject();
                            result2.put(key2, value2);
                            return (T) RequestBuilder.create().put(37, result2).build();
                        default:
                            return super.applyFunction(code, value, returnType);
                    }
                } catch (JSONException e2) {
                    Logger2.printStackTrace(e2);
                    JSONObject result3 = new JSONObject();
                    return (T) RequestBuilder.create().put(37, result3).build();
                }
            }
        };
    }

    @Override // com.bytedance.sdk.openadsdk.core.ext.AdPluginService
    @ATSMethod(4)
    public void dispatchRequest(String tag, JSONObject args, Function<SparseArray<Object>, Object> callback) {
        // Without the host function the caller gets code 8. Its array under -99999979 holds error
        // code -6, flag false, a message and the tag under key 5.
        Function<SparseArray<Object>, Object> function = SdkContext.getFunction(10003);
        if (function == null) {
            if (callback != null) {
                SparseArray<Object> ext = ArrayBuilder.create().withCode(-6).withFlag(false).withMessage(oO0Ooo.oO0Ooo(new byte[]{}, 168)).withData(RequestBuilder.create().put(5, tag).build()).build();
                callback.apply(RequestBuilder.create().setCode(8).setReturnType(Void.class).put(-99999979, ext).build());
                return;
            }
            return;
        }
        // Carries the current time in milliseconds. If put fails, the error is logged and the
        // request is still sent without it.
        JSONObject ext2 = new JSONObject();
        try {
            ext2.put(oO0Ooo.oO0Ooo(new byte[]{}, 112), System.currentTimeMillis());
        } catch (JSONException ex) {
            Logger2.printStackTrace(ex);
        }
        // Forwards code 1003 with tag 25, args 26, callback 1 and extras 37. The ready flag is not
        // checked.
        function.apply(RequestBuilder.create().setCode(1003).setReturnType(Void.class).put(25, tag).put(26, args).put(1, callback).put(37, ext2).build());
    }

    @Override // com.bytedance.sdk.openadsdk.core.ext.AdPluginService
    @ATSMethod(6)
    public void notifyEvent(String event, Function<SparseArray<Object>, Object> callback) {
        // With no host function the request is dropped and the callback is never called.
        Function<SparseArray<Object>, Object> function = SdkContext.getFunction(10003);
        if (function == null) {
            return;
        }
        ValueSetFactory factory = ValueSetFactory.factory();
        factory.values.put(1, callback);
        factory.values.put(25, event);
        // Forwards code 1004 with the callback under key 1 and the event name under 25.
        function.apply(RequestBuilder.create(factory.build().sparseArray()).setCode(1004).setReturnType(Void.class).build());
    }

    // The plugin function is only handed out once the plugin has loaded
    private Function<SparseArray<Object>, Object> getPluginFunction() {
        // A null return from this method is what makes onForeground and onBackground skip sending.
        Function<SparseArray<Object>, Object> function = SdkContext.getFunction(10003);
        if (function == null) {
            return null;
        }
        if (!isReady()) {
            return null;
        }
        return function;
    }

    @Override // com.bytedance.sdk.openadsdk.core.ext.AdPluginService
    @ATSMethod(5)
    public void onPluginEvent(String data, CacheEntry entry) {
    }

    private void registerSdkListener() {
        // With no tracker, no visibility events reach the plugin.
        ActivityTracker tracker = AdSdkManager.getManager().getActivityTracker();
        if (tracker != null) {
            tracker.addVisibilityListener(this);
        }
    }

    private void recordLoad(long duration, LoadResult result) {
        // Sends the duration in milliseconds and the load result to the event reporter.
        EventReporter.getInstance().reportTimeInfo(duration, result);
    }

    @Override // com.bytedance.sdk.openadsdk.core.device2.ActivityTracker.VisibilityListener
    public void onForeground() {
        try {
            // A disabled manager suppresses the notification entirely.
            if (AdSdkManager.getManager().isDisabled()) {
                return;
            }
            Function<SparseArray<Object>, Object> function = getPluginFunction();
            if (function != null) {
                // Code 1008 with key 36 set to 0 marks foreground. Exceptions are logged, so the
                // tracker never sees one.
                function.apply(RequestBuilder.create().setCode(1008).setReturnType(Void.class).put(36, 0).build());
            }
        } catch (Throwable t2) {
            Logger2.printStackTrace(t2);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.core.device2.ActivityTracker.VisibilityListener
    public void onBackground() {
        try {
            if (AdSdkManager.getManager().isDisabled()) {
                return;
            }
            Function<SparseArray<Object>, Object> function = getPluginFunction();
            if (function != null) {
                // Same code 1008 as onForeground, with key 36 set to 1 for background.
                function.apply(RequestBuilder.create().setCode(1008).setReturnType(Void.class).put(36, 1).build());
            }
        } catch (Throwable t2) {
            Logger2.printStackTrace(t2);
        }
    }
}
