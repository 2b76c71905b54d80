/*
 * Checks whether a companion plugin can be used and, if so, loads it by reflection and hands it
 * page content to render for an ad. The constructor decides availability once, from a version
 * string it reads by reflection. renderPluginView is the entry point: it calls loadPlugin, which
 * checks the tag, installation and availability before creating the plugin object and keeping it
 * for later calls. Failures are reported through reportEvent, and while rendering they also fail
 * the callback and show a toast.
 */
package com.bytedance.sdk.openadsdk.core.deeplink;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.Toast;

import com.obfuscated.strings.decoder.StringDecoder;
import com.bytedance.sdk.component.utils.ReflectUtils;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.TrackingInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.report.EventLogger;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;
import com.bytedance.sdk.openadsdk.params.ParamsBuilder;
import com.bytedance.sdk.openadsdk.reporting.callback.ResultCallback;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import strings.cipher.runtime.codec.impl.StringCipher;

import org.json.JSONObject;

/**
 * 插件检查
 */
public final class PluginChecker {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile PluginChecker instance;
    /**
     * Written only in the constructor, so availability is fixed for the life of the singleton.
     */
    private boolean available = false;
    /**
     * Set true only after a plugin is created; later loadPlugin calls then return at once.
     */
    private AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * Caps load attempts. getAndDecrement returns 3, 2 and 1 on the first three calls, which go
     * on, and 0 on the fourth, which stops. Every call that gets past the loaded check uses one
     * attempt, even one that ends early on an empty tag or a missing plugin.
     */
    private AtomicInteger retryCount = new AtomicInteger(3);
    /**
     * Created in loadPlugin; renderPluginView treats null as failure and invokes the render method
     * on this object.
     */
    private Object pluginObject;
    private AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Reads a static field from a class looked up by name; any failure, including a missing class,
     * leaves the plugin unavailable.
     */
    private PluginChecker() {
        try {
            Object version = Class.forName(StringDecoder.decodeString(new byte[]{-19, -126, -19, -50, -78, -23, -107, 93, 24, 26, 92, -21, -50, -23, -91, 93, -83, 80, -100, -118, 38, 91, -121, 39, 104, -126, -93, -90, 79, -125, 53, 105, 71, 53, 2, -42, 50, -72}, 87))
                    .getDeclaredField(StringDecoder.decodeString(new byte[]{}, 87)).get(null);
            // A null or non-string value leaves available at false.
            if (version instanceof String) {
                // Both sides are lowercased with Locale.ROOT and compared lexicographically. The
                // plugin is available when the reference sorts at or before the read version, so
                // an exact match counts.
                available = StringDecoder.decodeString(new byte[]{}, 252)
                        .toLowerCase(Locale.ROOT)
                        .compareTo(((String) version).toLowerCase(Locale.ROOT)
                        ) <= 0;
            }
        } catch (Throwable ignored) {
            available = false;
        }
    }

    /**
     * Posted to the main thread, where the long, centered toast is shown.
     */
    private void showNotice() {
        MainThreadRunner.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(SdkContext.getContext(), StringCipher.decode(new byte[]{}, 116), Toast.LENGTH_LONG, Gravity.CENTER, 0, 0);
            }
        });
    }

    /**
     * Creates the singleton lazily, so the constructor's reflective version check runs only once.
     */
    public static PluginChecker getInstance() {
        if (instance == null) {
            synchronized (PluginChecker.class) {
                if (instance == null) {
                    instance = new PluginChecker();
                }
            }
        }
        return instance;
    }

    /**
     * With no SDK context it reports the plugin as not installed.
     */
    private boolean isPluginInstalled() {
        Context context = SdkContext.getContext();
        if (context == null) {
            return false;
        }

        PackageManager packageManager = context.getPackageManager();
        String pkg = StringDecoder.decodeString(new byte[]{}, 98);
        // setPackage limits the query to one package, so only that package's activities count; any
        // match means the plugin is installed.
        if (packageManager.queryIntentActivities(new Intent(StringDecoder.decodeString(new byte[]{}, 206)).addCategory(StringCipher.decode(new byte[]{}, 174)).setPackage(pkg), 0).size() > 0) {
            return true;
        }

        // When no activity matched and the storage-permission check passes, the result is false;
        // otherwise presence is checked by package name.
        if (AdUtils2.hasStoragePermission(context)) {
            return false;
        }
        return AdUtils2.isAppPresent(pkg);
    }

    /**
     * Returns 1 when available and 0 otherwise.
     */
    public int getStatus() {
        if (available) {
            return 1;
        }
        return 0;
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * Returns silently when already loaded or out of attempts; every other early return reports
     * its own event.
     */
    private void loadPlugin(String tag) {
        if (loaded.get()) {
            return;
        }

        if (retryCount.getAndDecrement() <= 0) {
            return;
        }

        // The checks run in order (tag, installation, availability), and only the first one that
        // fails is reported.
        if (TextUtils.isEmpty(tag)) {
            reportEvent(StringCipher.decode(new byte[]{}, 60), StringCipher.decode(new byte[]{}, 13));
            return;
        }

        if (!isPluginInstalled()) {
            reportEvent(StringDecoder.decodeString(new byte[]{}, 76), StringDecoder.decodeString(new byte[]{}, 203));
            return;
        }

        if (!available) {
            reportEvent(StringCipher.decode(new byte[]{}, 69), StringCipher.decode(new byte[]{}, 230));
            return;
        }

        try {
            // 插件实例化
            Method m = ReflectUtils.findMethod(StringDecoder.decodeString(new byte[]{}, 4), StringDecoder.decodeString(new byte[]{}, 80), Context.class, String.class);
            // If the factory method is not found, the attempt ends with no event and loaded stays
            // false.
            if (m != null) {
                Object context = null;
                // The context is taken from the first source that yields one: the host function
                // asked for a type 3 Context, then the SDK context, then a static getter found by
                // reflection.
                Function<SparseArray<Object>, Object> ff = AdSdkManager.getInstance().getHostFunction();
                if (ff != null) {
                    context = ff.apply(ParamsBuilder.create().withType(3).withClass(Context.class).build());
                }
                if (context == null) {
                    context = SdkContext.getContext();
                }
                // Comparing two decoded constants decides which of the two static getters serves
                // as the last fallback.
                boolean isApplicationCtx = StringCipher.decode(new byte[]{}, 130).equals(StringDecoder.decodeString(new byte[]{}, 147));
                if (!isApplicationCtx && context == null) {
                    Method getter = ReflectUtils.findMethod(StringDecoder.decodeString(new byte[]{}, 38), StringDecoder.decodeString(new byte[]{}, 154));
                    if (getter != null) {
                        context = getter.invoke(null);
                    }
                }
                if (isApplicationCtx && context == null) {
                    Method getter = ReflectUtils.findMethod(StringCipher.decode(new byte[]{89, 119, 120, 106, 81, 67, 112, 116, 70, 77, 110, 72, 51, 89, 81, 122, 70, 67, 52, 112, 48, 67, 98, 86, 87, 87, 106, 48, 111, 121, 71, 83, 56, 82, 111, 109, 73, 56, 52, 85, 111, 115, 87, 113, 57, 116, 65, 73, 56, 103, 61, 61, 10}, 112), StringDecoder.decodeString(new byte[]{}, 5));
                    if (getter != null) {
                        context = getter.invoke(null);
                    }
                }

                // An event is reported only after every source has failed; loaded stays false, so
                // a later call may retry while attempts remain.
                if (context == null) {
                    reportEvent(StringDecoder.decodeString(new byte[]{}, 95), StringDecoder.decodeString(new byte[]{}, 6));
                    return;
                }

                // A static factory call that takes the context and the tag; its result is the
                // plugin used for rendering.
                pluginObject = m.invoke(null, context, tag);

                reportEvent(StringCipher.decode(new byte[]{74, 48, 81, 90, 102, 82, 116, 77, 75, 116, 54, 78, 108, 77, 85, 61, 10}, 218), "");
                loaded.set(true);
            }
        } catch (Throwable e) {
            // Reflective failures are reported with the exception message appended, and loaded is
            // not set.
            reportEvent(StringCipher.decode(new byte[]{}, 37), StringDecoder.decodeString(new byte[]{}, 246) + e.getMessage());
        }
    }

    /**
     * Builds a report typed by the event name and attaches msg as a one-key JSON source only when
     * msg is not empty. It then queues the report, swallowing every exception so reporting never
     * breaks the caller.
     */
    private void reportEvent(final String event, String msg) {
        try {
            ReportBuilder rb = ReportBuilder.create();
            if (!TextUtils.isEmpty(msg)) {
                JSONObject json = new JSONObject();
                json.put(StringCipher.decode(new byte[]{}, 241), msg);
                rb.setSource(json.toString());
            }
            rb.setType(event);
            final ReportBuilder builder = rb;
            // The callback hands the same builder back as the data to send, queued under the event
            // name.
            EventReporter.getInstance().enqueueDefault(new ResultCallback() {
                @Override
                public JsonConvertible getData() {
                    return builder;
                }
            }, event);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Fails through the callback and a toast when the model, its tracking info or the plugin is
     * missing. Otherwise it fills a plugin data object by reflection, records the render and
     * invokes the plugin, and any exception takes the same failure path with a report.
     */
    public void renderPluginView(AdModel data, String baseUrl, String html, PluginRenderer.LoadCallback callback, String adType, boolean isPreload) {
        try {
            // A null model fails without a report, while missing tracking info also reports an
            // event.
            if (data == null) {
                callback.onFailed();
                showNotice();
                return;
            }

            TrackingInfo trackingInfo = data.getTrackingInfo();
            if (trackingInfo == null) {
                reportEvent(StringDecoder.decodeString(new byte[]{}, 61), StringCipher.decode(new byte[]{66, 50, 73, 68, 90, 103, 57, 70, 100, 55, 106, 53, 52, 98, 73, 76, 75, 104, 78, 82, 113, 70, 50, 112, 90, 119, 61, 61, 10}, 142));
                callback.onFailed();
                showNotice();
                return;
            }

            // If this or an earlier load did not succeed, pluginObject stays null and rendering
            // fails here.
            loadPlugin(trackingInfo.getTag());
            if (pluginObject == null) {
                callback.onFailed();
                showNotice();
                return;
            }

            // 插件数据赋值
            Class<?> nativePluginDataClass = Class.forName(StringDecoder.decodeString(new byte[]{}, 233));
            // Needs an accessible no-argument constructor; if that fails, control goes to the
            // outer catch.
            Object pluginData = nativePluginDataClass.newInstance();
            Field baseUrlField = nativePluginDataClass.getDeclaredField(StringCipher.decode(new byte[]{}, 59));
            baseUrlField.setAccessible(true);
            baseUrlField.set(pluginData, baseUrl);
            Field htmlField = nativePluginDataClass.getDeclaredField(StringCipher.decode(new byte[]{}, 181));
            htmlField.setAccessible(true);
            htmlField.set(pluginData, html);
            Field webTypeField = nativePluginDataClass.getDeclaredField(StringDecoder.decodeString(new byte[]{}, 79));
            webTypeField.setAccessible(true);
            // Only this value has a fallback: if the static field cannot be read, 0 is stored. A
            // failed lookup of any other field goes to the outer catch.
            try {
                Object webTypeVal = nativePluginDataClass.getDeclaredField(StringCipher.decode(new byte[]{}, 227)).get(null);
                webTypeField.set(pluginData, webTypeVal);
            } catch (Throwable e) {
                // fall back to 0 when the static value cannot be read
                webTypeField.set(pluginData, 0);
            }

            // 插件渲染调用
            Method renderMethod = pluginObject.getClass().getMethod(StringDecoder.decodeString(new byte[]{}, 184), nativePluginDataClass.getSuperclass());
            // A render method that cannot be found fails before any status or event is recorded.
            // Status 2 and the events below are recorded before the plugin renders.
            trackingInfo.setStatus(2);
            EventLogger.reportError(data, adType, StringDecoder.decodeString(new byte[]{-126, -25, -128, -3, -103, -50, -78, 114, 13, 18, 85, -81, -124, -85, -70, 94, -127, 107, -84, -88, 12, 110, -11, 91, 30}, 75), (Throwable) null);
            HashMap<String, Object> extraParams = new HashMap<>();
            extraParams.put(StringDecoder.decodeString(new byte[]{17, 126, 9, 118, 29, 70}, 17), StringDecoder.decodeString(new byte[]{}, 212));
            EventLogger.addCommonParams(data, adType, StringCipher.decode(new byte[]{119, 98, 72, 87, 116, 101, 75, 112, 121, 81, 53, 120, 102, 68, 55, 88, 10}, 135), extraParams);
            AdEventReporter.getInstance().reportAsync(data, adType, isPreload);
            // Runs on the calling thread. If it throws, the events above have already been sent,
            // onSuccess is never posted, and the outer catch handles the failure.
            renderMethod.invoke(pluginObject, pluginData);
            // onSuccess is posted to the main thread, while onFailed is called directly on the
            // current thread.
            MainThreadRunner.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        } catch (Throwable e) {
            // Appends the exception message to the report, then fails the callback and shows the
            // toast, like the early exits.
            reportEvent(StringCipher.decode(new byte[]{}, 75), StringCipher.decode(new byte[]{}, 44) + e.getMessage());
            callback.onFailed();
            showNotice();
        }
    }
}
