/*
 * Builds a JSON description of the device and host app for reporting. The static create method
 * makes a collector around one JSONObject and calls, in order, the private put methods for app,
 * display, locale, ROM, network-type, operator and extra parameters. Each writes into that same
 * object. Afterwards callers use addParam, addParams and putSessionId to add fields to that
 * object, and read it back with getInfo. Each put method catches its own errors, so a failing
 * section leaves that section partial or absent and the rest are still written.
 */
package com.bytedance.vf.s.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import com.bytedance.core.init.SdkRuntime;
import com.bytedance.diagnostics.DebugLog;
import com.bytedance.diagnostics.NetworkUtils;
import com.bytedance.diagnostics.RomDetector;
import com.bytedance.diagnostics.RomInfo;
import com.bytedance.info.AppInfoCollector;
import com.bytedance.sdk.component.utils.n;
import com.guard.strings.codec.StringDecoder;

import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import shield.runtime.strings.codec.impl.TextDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoCollector {
    /**
     * 这些字段的值会被转成int类型
     */
    private static final String[] intValueKeys = {};
    /**
     * Live result object shared by every method; getInfo returns this instance itself, so callers
     * see later additions.
     */
    private JSONObject info = new JSONObject();
    private Context context;

    public DeviceInfoCollector(Context context) {
        this.context = context;
    }


    /**
     * Composes one ROM string from exactly one of three branches, then always appends
     * Build.VERSION.INCREMENTAL. The length check therefore only skips the entry when both parts
     * are empty. Any exception abandons the method, including the second, unconditional
     * ROM-version entry.
     */
    private void putRomInfo(JSONObject jsonObject) {
        StringBuilder valueBuilder = new StringBuilder();
        try {
            if (RomDetector.isHarmonyOs()) {
                valueBuilder.append(TextDecoder.decode(new byte[]{}, 44));
            } else if (RomDetector.isCustomRom()) {
                valueBuilder.append(StringDecoder.decode(new byte[]{}, 60));
            } else {
                // Only in this branch is the ROM version both tested for a brand match and
                // appended with a trailing separator before the incremental build id.
                String romVersion = RomDetector.getRomVersion();
                if (RomDetector.isBrandMatch(romVersion)) {
                    valueBuilder.append(StringDecoder.decode(new byte[]{}, 188));
                }
                if (!TextUtils.isEmpty(romVersion)) {
                    valueBuilder.append(romVersion);
                    valueBuilder.append(StringDecoder.decode(new byte[]{}, 73));
                }
            }
            valueBuilder.append(Build.VERSION.INCREMENTAL);
            if (valueBuilder.length() > 0) {
                jsonObject.put(TextDecoder.decode(new byte[]{}, 157), valueBuilder.toString());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, 64), RomInfo.getRomVersion());

        } catch (Throwable e) {

        }
    }

    /**
     * Returns Build.VERSION.RELEASE unchanged when it already contains the decoded marker;
     * otherwise returns it with a decoded suffix appended.
     */
    private String getOsVersion() {
        String version = Build.VERSION.RELEASE;
        if (version.contains(TextDecoder.decode(new byte[]{}, 34))) {
            return version;
        }
        StringBuilder sb = shield.runtime.outline.builder.StringBuilders.newBuilder(version);
        return shield.runtime.outline.builder.StringBuilders.appendDecoded(new byte[]{}, 76, sb);
    }

    private void putLocaleInfo(JSONObject jsonObject) {
        try {
            String language = context.getResources().getConfiguration().locale.getLanguage();
            if (!TextUtils.isEmpty(language)) {
                jsonObject.put(TextDecoder.decode(new byte[]{}, 200), language);
            }
            String country = Locale.getDefault().getCountry();
            if (!TextUtils.isEmpty(country)) {
                jsonObject.put(TextDecoder.decode(new byte[]{}, 44), country);
            }
            // offset转为小时
            int offsetHour = TimeZone.getDefault().getRawOffset() / (60 * 60 * 1000);
            int min = -12;
            int max = 12;
            // Clamps to the range -12..12, so a +13 or +14 hour zone is reported as 12.
            if (offsetHour < min) {
                offsetHour = -12;
            }
            if (offsetHour > max) {
                offsetHour = 12;
            }
            jsonObject.put(TextDecoder.decode(new byte[]{}, 67), offsetHour);
        } catch (Exception ignored) {
        }
    }

    private String getCpuAbi() {
        try {
            StringBuilder abiString = new StringBuilder();
            // Joins all supported ABIs in preference order with a separator between them but not
            // after the last. For example, two ABIs give "first", separator, "second". The legacy
            // single CPU_ABI is used only when the list is empty.
            if (Build.SUPPORTED_ABIS.length > 0) {
                for (int i = 0; i < Build.SUPPORTED_ABIS.length; i++) {
                    abiString.append(Build.SUPPORTED_ABIS[i]);
                    if (i != Build.SUPPORTED_ABIS.length - 1) {
                        abiString.append(StringDecoder.decode(new byte[]{}, 182));
                    }
                }
            } else {
                abiString = new StringBuilder(Build.CPU_ABI);
            }
            // An empty result and an exception each fall back to a fixed decoded string instead of
            // returning empty.
            if (TextUtils.isEmpty(abiString.toString())) {
                return StringDecoder.decode(new byte[]{}, 29);
            } else {
                return abiString.toString();
            }
        } catch (Exception e) {
            DebugLog.logError(e);
            return TextDecoder.decode(new byte[]{}, 49);
        }
    }

    private void putNetworkOperator(JSONObject jsonObject) {
        try {
            // Only non-empty operator name and numeric operator code are stored. A missing
            // TelephonyManager writes nothing.
            TelephonyManager manager = (TelephonyManager) context.getSystemService(TextDecoder.decode(new byte[]{}, 92));
            if (manager != null) {
                String networkName = manager.getNetworkOperatorName();
                if (!TextUtils.isEmpty(networkName)) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 97), networkName);
                }
                String networkOperator = manager.getNetworkOperator();
                if (!TextUtils.isEmpty(networkOperator)) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 247), networkOperator);
                }
            }
        } catch (Exception e) {
            n.vf(e);
        }
    }

    /**
     * Runs the sections in a fixed order on the collector's own object. If two sections wrote the
     * same key, the later one would win.
     */
    public static DeviceInfoCollector create(Context context) {
        DeviceInfoCollector collector = new DeviceInfoCollector(context);
        JSONObject jsonObject = collector.getInfo();
        collector.putAppInfo(jsonObject);
        collector.putDisplayInfo(jsonObject);
        collector.putLocaleInfo(jsonObject);
        collector.putRomInfo(jsonObject);
        collector.putDeviceIdentity(jsonObject);
        collector.putNetworkOperator(jsonObject);
        collector.putExtraParams(jsonObject);
        return collector;
    }

    /**
     * Stores the current network name from NetworkUtils. Only JSONException is caught here, unlike
     * the broader catches elsewhere.
     */
    private void putDeviceIdentity(JSONObject jsonObject) {
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, 252), NetworkUtils.getCurrentNetworkName(context));
        } catch (JSONException e) {
            n.vf(e);
        }
    }

    private void putDisplayInfo(JSONObject jsonObject) {
        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int dipi = dm.densityDpi;
            //密度字符串
            String density;
            // Only the exact densities 120, 240 and 320 get their own label; every other dpi,
            // including 160 and 480, gets the default label.
            switch (dipi) {
                case 120:
                    density = StringDecoder.decode(new byte[]{}, 87);
                    break;
                case 240:
                    density = TextDecoder.decode(new byte[]{}, 204);
                    break;
                case 320:
                    density = TextDecoder.decode(new byte[]{}, 85);
                    break;
                default:
                    density = TextDecoder.decode(new byte[]{}, 251);
                    break;
            }
            jsonObject.put(TextDecoder.decode(new byte[]{}, 236), dipi);
            jsonObject.put(TextDecoder.decode(new byte[]{}, 212), density);
            // Resolution is height, then a separator, then width. For example, 2400 and 1080 give
            // "2400" + separator + "1080".
            jsonObject.put(TextDecoder.decode(new byte[]{}, 128), dm.heightPixels + StringDecoder.decode(new byte[]{}, 70) + dm.widthPixels);
        } catch (Exception e) {

        }
    }

    @SuppressLint("MissingPermission")
    private void putAppInfo(JSONObject jsonObject) {
        try {
            //appId
            String packageName = context.getPackageName();
            //获得Apn App名
            int flags = 0;
            // If the package lookup throws, the catch below skips every field this method would
            // write, not just the label.
            final ApplicationInfo applicationInfo = context.getPackageManager().getPackageInfo(packageName, flags).applicationInfo;
            if (applicationInfo != null) {
                int labelRes = applicationInfo.labelRes;
                // A labelRes of 0 means no string resource, so no label entry is written in that
                // case.
                if (labelRes > 0) {
                    jsonObject.put(TextDecoder.decode(new byte[]{}, 134), context.getString(labelRes));
                }
            }

            // A fixed integer and two fixed decoded strings are written regardless of the device.
            jsonObject.put(TextDecoder.decode(new byte[]{}, 22), 137);
            jsonObject.put(TextDecoder.decode(new byte[]{}, 95), TextDecoder.decode(new byte[]{}, 154));
            jsonObject.put(TextDecoder.decode(new byte[]{}, 186), TextDecoder.decode(new byte[]{}, 70));
            jsonObject.put(TextDecoder.decode(new byte[]{}, 104), getOsVersion());

            jsonObject.put(TextDecoder.decode(new byte[]{}, 49), Build.VERSION.SDK_INT);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 243), Build.MODEL);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 221), Build.BRAND);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 72), Build.MANUFACTURER);
            jsonObject.put(TextDecoder.decode(new byte[]{}, 119), getCpuAbi());

        } catch (Exception e) {

        }
    }

    /**
     * Copies the transport's cached parameters into a nested object, skipping empty keys and null
     * values. It writes nothing when the transport, target or map is null.
     */
    private void putExtraParams(JSONObject jsonObject) {
        AppInfoCollector appInfoCollector = SdkRuntime.getTransport();
        if (appInfoCollector == null || jsonObject == null) {
            return;
        }
        Map<String, Object> params = appInfoCollector.getCachedParams();
        if (params == null) {
            return;
        }
        try {
            JSONObject p = new JSONObject();
            for (String key : params.keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    Object value = params.get(key);
                    if (value != null) {
                        p.put(key, value);
                    }
                }
            }
            jsonObject.put(TextDecoder.decode(new byte[]{}, 175), p);
        } catch (Exception exception) {
            DebugLog.logError(exception);
        }
    }

    /**
     * Stores the given key as the value of one fixed field. Null or empty input leaves the object
     * unchanged, and the shared object is returned either way.
     */
    public JSONObject addParam(String key) {
        try {
            if (!TextUtils.isEmpty(key)) {
                info.put(TextDecoder.decode(new byte[]{}, 61), key);
            }
        } catch (JSONException e) {
            n.vf(e);
        }
        return info;
    }

    /**
     * Entries are copied only when the key is absent, so values already gathered by create take
     * precedence over the map.
     */
    public JSONObject addParams(@Nullable Map<String, Object> appInfo) {
        try {
            if (appInfo == null) {
                return info;
            }
            for (Map.Entry<String, Object> entry : appInfo.entrySet()) {
                if (!info.has(entry.getKey())) {
                    info.put(entry.getKey(), entry.getValue());
                }
            }
            int value;
            for (String key : intValueKeys) {
                if (appInfo.containsKey(key)) {
                    try {
                        value = Integer.parseInt((String) appInfo.get(key));
                        info.put(key, value);
                    } catch (Exception e) {
                        info.put(key, appInfo.get(key));
                    }
                }
            }
            // Parses a string value as an int. A missing, non-string or non-numeric value throws
            // into the outer catch, which skips the remaining step but keeps everything already
            // copied.
            if (appInfo.containsKey(StringDecoder.decode(new byte[]{}, 252)) && !appInfo.containsKey(TextDecoder.decode(new byte[]{}, 70))) {
                int size = Integer.parseInt((String) appInfo.get(TextDecoder.decode(new byte[]{}, 18)));
                info.put(TextDecoder.decode(new byte[]{}, 108), size);
            }
            // Copies a value under a different key, then removes another key from the result.
            if (appInfo.containsKey(TextDecoder.decode(new byte[]{}, 107))) {
                info.put(StringDecoder.decode(new byte[]{}, 173), appInfo.get(TextDecoder.decode(new byte[]{}, 209)));
                info.remove(TextDecoder.decode(new byte[]{}, 92));
            }

        } catch (Throwable ignored) {

        }
        return info;
    }

    /**
     * Overwrites any previous session id. With a null id, org.json's put removes the entry instead
     * of storing null.
     */
    public JSONObject putSessionId(String sessionId) {
        try {
            info.put(StringDecoder.decode(new byte[]{}, 248), sessionId);
        } catch (JSONException e) {
            n.vf(e);
        }
        return info;
    }

    public JSONObject getInfo() {
        return info;
    }
}
