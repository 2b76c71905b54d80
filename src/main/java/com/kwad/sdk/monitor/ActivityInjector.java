/*
 * Counts how often activities matching configured report entries are created, keeping a running
 * total per resolved class name in shared preferences. registerHooks installs one lifecycle
 * listener that holds the report list. Each activity creation is passed to applyHooks, which
 * resolves a name for every entry and increments that name's stored count. Errors thrown during
 * applyHooks are caught and logged, so they do not escape the lifecycle callback.
 */
package com.kwad.sdk.monitor;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.strings.codec.pool.StringDecoder;
import com.kwad.sdk.core.lifecycle.ActivityLifecycleAdapter;
import com.kwad.sdk.core.lifecycle.ActivityLifecycleRegistry;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.utils.SharedPrefUtils;
import com.kwad.sdk.utils.ReflectUtils;

import java.util.List;

import app.text.monitor.encoded.table.TextDecoder;
import app.util.error.format.trace.stack.StackTraceFormatter;

public final class ActivityInjector {

    public static final String TAG = StringDecoder.decode(new byte[]{}, 162) + ReflectReporter.class.getSimpleName();

    /**
     * Returns without registering anything when the report list is null or empty. Otherwise the
     * listener keeps a reference to the same list object and reads it on every activity creation.
     */
    public static void registerHooks(@NonNull final MonitorStatsInfo monitorStatsInfo) {
        final List<MonitorStatsInfo.AdReportInfo> hooks = monitorStatsInfo.reportInfos;
        if (hooks == null || hooks.isEmpty()) {
            return;
        }
        ActivityLifecycleRegistry.ensureInitialized();
        ActivityLifecycleRegistry.addListener(new ActivityLifecycleAdapter() {
            @Override
            public final void onObjectCreated(Object object, Bundle savedInstanceState) {
                // Forwards generic object creation to the activity path by casting, so both
                // callbacks share the same hook logic.
                onActivityCreated((Activity) object, savedInstanceState);
            }

            @Override
            public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                try {
                    ActivityInjector.applyHooks(activity, hooks);
                } catch (Throwable t) {
                    Logger.e(TAG, StackTraceFormatter.format(t));
                }
            }
        });
    }

    /**
     * Returns the runtime class name of the named field's value. It returns an empty string when
     * the field name is empty or the value is null, and applyHooks treats an empty name as no
     * match.
     */
    private static String getFieldClassName(Object object, String filedName) {
        if (!TextUtils.isEmpty(filedName)) {
            Object value = ReflectUtils.getField(object, filedName);
            if (value != null) {
                return value.getClass().getName();
            }
        }
        return "";
    }

    public static void applyHooks(Activity activity, @NonNull List<MonitorStatsInfo.AdReportInfo> hooks) {
        try {
            for (MonitorStatsInfo.AdReportInfo hook : hooks) {
                if (hook != null) {
                    String name = "";
                    // An exact class-name match counts under the entry's own className. A prefix
                    // match such as className "com.a.Main" against activity "com.a.MainActivity"
                    // counts under the class of the named field's value instead, and only when
                    // fieldName is set.
                    if (TextUtils.equals(activity.getClass().getName(), hook.className)) {
                        name = hook.className;
                    } else if (TextUtils.isEmpty(hook.fieldName) || !activity.getClass().getName().startsWith(hook.className)) {
                    } else {
                        name = getFieldClassName(activity, hook.fieldName);
                    }
                    if (TextUtils.isEmpty(name)) {
                        continue;
                    }
                    // Persist how many times each matched class has been seen
                    int count = SharedPrefUtils.getInt(StringDecoder.decode(new byte[]{}, 189), name, 0) + 1;
                    // A name seen for the first time reads the default 0 and stores 1; each later
                    // sighting adds one.
                    SharedPrefUtils.putInt(TextDecoder.decode(new byte[]{}, 200), name, count);
                    Logger.d(TAG, TextDecoder.decode(new byte[]{}, 93) + name + StringDecoder.decode(new byte[]{}, 157) + count);
                }
            }
        } catch (Throwable t) {
            // Because the try wraps the whole loop, an exception on one entry also skips every
            // entry after it.
            Logger.e(TAG, TextDecoder.decode(new byte[]{}, 64) + StackTraceFormatter.format(t));
        }
    }
}
