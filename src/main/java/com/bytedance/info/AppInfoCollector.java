/*
 * Wraps an AppConfig and a Context to supply the parameter maps that reports use. getCachedParams
 * keeps the first non-null result of the config's params. buildParams starts from the config's
 * extra params and returns them untouched when needsRefresh finds the required keys present.
 * Otherwise it adds version name, version code and a manifest meta-data value read through
 * PackageManager. When that lookup throws, it takes the version entries from ProcessMemoryInfo
 * instead.
 */
package com.bytedance.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.protect.strings.codec.StringDecoder;
import com.bytedance.core.init.AppConfig;
import com.bytedance.diagnostics.ProcessMemoryInfo;

import java.util.HashMap;
import java.util.Map;

import app.runtime.strings.codec.text.TextDecoder;

public class AppInfoCollector {

    private AppConfig config;

    private Context context;

    private Map<String, Object> cachedParams;

    public AppInfoCollector(@NonNull Context context, @NonNull AppConfig config) {
        this.context = context;
        this.config = config;
    }

    public String getKey() {
        return config.getKey();
    }

    @NonNull
    public AppConfig getConfig() {
        return config;
    }

    public String getDeviceId() {
        // Returns the process name for the stored context; nothing here is read from AppConfig.
        return ProcessMemoryInfo.getProcessName(context);
    }

    @Nullable
    public Map<String, Object> getCachedParams() {
        // Reads config.getParams() once and returns that same map afterwards; because the test is
        // on null, a null result is fetched again on the next call.
        if (cachedParams == null) {
            cachedParams = config.getParams();
        }
        return cachedParams;
    }

    @Nullable
    public Map<String, Object> buildParams() {
        Map<String, Object> params = config.getExtraParams();
        // A null extra map is replaced by a small new HashMap so the puts below have a target, and
        // that new map is what gets returned.
        if (params == null) {
            params = new HashMap<>(4);
        }
        if (!needsRefresh(params)) {
            return params;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            params.put(StringDecoder.decodeString(new byte[]{}, 59), info.versionName);
            params.put(TextDecoder.decode(new byte[]{}, 34), info.versionCode);

            Object metaValue = params.get(TextDecoder.decode(new byte[]{}, 126));
            // The meta-data lookup runs only when this key has no value, so an existing value is
            // never overwritten.
            if (metaValue == null) {
                // Prefer the manifest meta-data value, fall back to an existing entry
                Bundle metaData = info.applicationInfo.metaData;
                if (metaData != null) {
                    metaValue = metaData.get(StringDecoder.decodeString(new byte[]{}, 193));
                }
                if (metaValue == null) {
                    metaValue = params.get(TextDecoder.decode(new byte[]{}, 145));
                }
                params.put(TextDecoder.decode(new byte[]{}, 94), metaValue);
            }
        } catch (Throwable e) {
            // Any throwable from the package lookup or the puts above lands here, including a null
            // applicationInfo; version data then comes from ProcessMemoryInfo.
            params.put(StringDecoder.decodeString(new byte[]{}, 226), ProcessMemoryInfo.readStringConstant(context));
            params.put(TextDecoder.decode(new byte[]{}, 178), ProcessMemoryInfo.readIntConstant(context));

            if (params.get(StringDecoder.decodeString(new byte[]{}, 245)) == null) {
                params.put(TextDecoder.decode(new byte[]{}, 206), params.get(TextDecoder.decode(new byte[]{}, 168)));
            }
        }

        return params;
    }

    public static boolean needsRefresh(Map<String, Object> params) {
        // Since && binds tighter than ||, this is true for a null or empty map, when both of the
        // first two keys are absent, or when either of the last two is absent; a map holding only
        // the second, third and fourth keys returns false.
        return params == null || params.isEmpty()
                || !params.containsKey(TextDecoder.decode(new byte[]{}, 218))
                        && !params.containsKey(TextDecoder.decode(new byte[]{}, 5))
                || !params.containsKey(StringDecoder.decodeString(new byte[]{}, 254))
                || !params.containsKey(StringDecoder.decodeString(new byte[]{}, 200));
    }
}
