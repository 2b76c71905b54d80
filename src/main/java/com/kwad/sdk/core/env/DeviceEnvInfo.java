/*
 * Collects device traits (ABI, memory, storage, network, screen, language, night mode, carrier and
 * memory pressure) into a key-value map, serializes it, and caches a WebView user agent. getInfo
 * fills the map on its first call only; every call then walks the map in insertion order through
 * appendEntries and puts a decoded header in front when enabled. setEnabled, which EnvInfoManager
 * calls on every obtain, also chooses which of two decoded strings getPrefix returns. The map and
 * the user agent are computed once per instance and are not refreshed afterwards, so later changes
 * in network or night mode do not show up.
 */
package com.kwad.sdk.core.env;

import android.app.ActivityManager;
import android.content.Context;
import android.net.NetworkInfo;
import android.os.Debug;
import android.os.LocaleList;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.stringcodec.runtime.text.StringDecoder;
import com.kwad.sdk.device.storage.StorageUtil;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.AbiUtil;
import com.kwad.sdk.utils.DeviceUtil;
import com.kwad.sdk.utils.NetworkUtil;
import com.kwad.sdk.utils.ScreenUtil;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import stringcodec.runtime.secondary.text.decoder.SecondaryStringDecoder;

public final class DeviceEnvInfo implements EnvInfoProvider {
    private String userAgent;
    /**
     * LinkedHashMap keeps the order in which fillInfoMap adds entries, so the serialized text has
     * the same order on every call.
     */
    private Map<String, String> infoMap = new LinkedHashMap();
    private boolean enabled = true;
    /**
     * Static, and overwritten on each currentLanguage call; it is only read inside that method.
     */
    private static Locale currentLocale;

    /**
     * Caps the value at 524288000: a threshold of 600000000 becomes 524288000, while 100000000
     * passes through unchanged.
     */
    private static long clampMemory(long value) {
        return value > 524288000L ? 524288000L : value;
    }

    /**
     * Each entry becomes separator, key, second separator, value, with nothing after the last
     * entry; an empty map yields an empty builder.
     */
    private StringBuilder appendEntries() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : this.infoMap.entrySet()) {
            sb.append(StringDecoder.decode(new byte[]{}, 113));
            sb.append(entry.getKey());
            sb.append(SecondaryStringDecoder.decode(new byte[]{}, 212));
            sb.append(entry.getValue());
        }
        return sb;
    }

    private static String currentLanguage() {
        // Falls back to Locale.CHINESE when the first locale of the default list is null.
        currentLocale = LocaleList.getDefault().get(0);
        if (currentLocale == null) {
            currentLocale = Locale.CHINESE;
        }
        return currentLocale.getLanguage();
    }

    // Below one chunk the fixed value is returned as is; otherwise a share of the input is scaled by 1024.
    private static long computeDiskCacheSize(long value) {
        // Examples with PSS in kilobytes: 100000 gives 0 chunks and the constant; 1000000 gives 1
        // chunk and 500000 * 1024 = 512000000; 2000000 gives 3 chunks and 666666 * 1024.
        long chunks = value / 512000L;
        return chunks == 0 ? 524288000L : (chunks == 1 ? (value / 2) : (value / 3)) * 1024;
    }

    /**
     * Values are taken once per instance. Keys and several fixed values are decoded strings, and
     * total memory is shifted right by 20, so 8589934592 is stored as 8192.
     */
    private void fillInfoMap(Context context) {
        this.infoMap.put(StringDecoder.decode(new byte[]{}, 250), StringDecoder.decode(new byte[]{}, 22));
        this.infoMap.put(StringDecoder.decode(new byte[]{}, 166), SecondaryStringDecoder.decode(new byte[]{}, 63));
        boolean isArm64 = AbiUtil.isArm64(context);
        this.infoMap.put(SecondaryStringDecoder.decode(new byte[]{}, 155), String.valueOf(isArm64 ? 1 : 0));
        this.infoMap.put(SecondaryStringDecoder.decode(new byte[]{}, 27), String.valueOf(DeviceUtil.getTotalMemory(context) >> 20));
        this.infoMap.put(SecondaryStringDecoder.decode(new byte[]{}, 104), StringDecoder.decode(new byte[]{}, 75));
        this.infoMap.put(StringDecoder.decode(new byte[]{}, 236), SecondaryStringDecoder.decode(new byte[]{}, 90));
        this.infoMap.put(SecondaryStringDecoder.decode(new byte[]{}, 62), SecondaryStringDecoder.decode(new byte[]{}, 19));
        this.infoMap.put(SecondaryStringDecoder.decode(new byte[]{}, 90), String.valueOf(StorageUtil.getTotalStorageSize(context)));
        this.infoMap.put(SecondaryStringDecoder.decode(new byte[]{}, 165), StringDecoder.decode(new byte[]{}, 180));
        this.infoMap.put(StringDecoder.decode(new byte[]{}, 108), getNetworkType(context));
        this.infoMap.put(SecondaryStringDecoder.decode(new byte[]{}, 112), String.valueOf(isLowEndDevice(context)));
        this.infoMap.put(SecondaryStringDecoder.decode(new byte[]{}, 197), String.valueOf(isNightMode(context)));
        int carrierType = DeviceUtil.getCarrierType(context);
        // Stores 1 only for carrier types 1 through 14, and 0 for anything else, including
        // negatives.
        this.infoMap.put(SecondaryStringDecoder.decode(new byte[]{}, 162), String.valueOf((carrierType <= 0 || carrierType >= 15) ? 0 : 1));
        this.infoMap.put(StringDecoder.decode(new byte[]{}, 197), currentLanguage());
        this.infoMap.put(SecondaryStringDecoder.decode(new byte[]{}, 230), String.valueOf(ScreenUtil.getScreenHeight(context)));
        this.infoMap.put(SecondaryStringDecoder.decode(new byte[]{}, 135), String.valueOf(ScreenUtil.getScreenWidth(context)));
        this.infoMap.put(StringDecoder.decode(new byte[]{}, 81), String.valueOf(ScreenUtil.getDensityDpi(context)));
        this.infoMap.put(SecondaryStringDecoder.decode(new byte[]{}, 224), SecondaryStringDecoder.decode(new byte[]{}, 197));
        this.infoMap.put(StringDecoder.decode(new byte[]{}, 47), String.valueOf(isLowMemory(context)));
    }

    /**
     * Any non-arm64 device counts as low end (1). On arm64, 4096 or less after the shift gives 1,
     * while 6144 gives 0.
     */
    private static int isLowEndDevice(Context context) {
        long totalMemory = DeviceUtil.getTotalMemory(context) >> 20;
        boolean hasEnoughMemory = true;
        if (AbiUtil.isArm64(context)) {
            if (totalMemory <= 4096) {
                hasEnoughMemory = false;
            }
            return !hasEnoughMemory ? 1 : 0;
        }
        return 1;
    }

    private static int isNightMode(Context context) {
        try {
            // Masks uiMode with UI_MODE_NIGHT_MASK (48) and compares the result to
            // UI_MODE_NIGHT_YES (32); if anything throws, it is logged and 0 is reported.
            return (context.getResources().getConfiguration().uiMode & 48) == 32 ? 1 : 0;
        } catch (Throwable t) {
            Logger2.printStackTraceOnly(t);
            return 0;
        }
    }

    private static int isLowMemory(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 145))).getMemoryInfo(memoryInfo);
        // Reports 1 when the system flags low memory or when available memory does not exceed the
        // capped threshold plus a margin derived from PSS. For example, availMem 2000000000,
        // threshold 300000000 and PSS 1000000 give a margin of 512000000; 812000000 is below
        // 2000000000, so the result is 0.
        return !(!memoryInfo.lowMemory && memoryInfo.availMem > clampMemory(memoryInfo.threshold) + computeDiskCacheSize(Debug.getPss())) ? 1 : 0;
    }

    /**
     * Returns the cached value once it is non-empty. A null context returns "" without caching
     * anything, and an exception leaves the field as it was, which may be null, and returns it.
     */
    private String loadUserAgent(Context context) {
        if (!TextUtils.isEmpty(this.userAgent)) {
            return this.userAgent;
        }
        try {
            if (context == null) {
                return "";
            }
            if (!TextUtils.isEmpty(this.userAgent)) {
                return this.userAgent;
            }
            this.userAgent = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
        return this.userAgent;
    }

    @Override // com.kwad.sdk.core.env.EnvInfoProvider
    public final String getPrefix() {
        // The disabled value is decoded on every call, even when the enabled value is the one
        // returned.
        String decodeString = StringDecoder.decode(new byte[]{}, 4);
        return this.enabled ? SecondaryStringDecoder.decode(new byte[]{}, 99) : decodeString;
    }

    @Override // com.kwad.sdk.core.env.EnvInfoProvider
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // com.kwad.sdk.core.env.EnvInfoProvider
    public final String getUserAgent(Context context) {
        return loadUserAgent(context);
    }

    @Override // com.kwad.sdk.core.env.EnvInfoProvider
    public final String getInfo(Context context) {
        try {
            // If fillInfoMap throws partway through, the entries already added stay, the map is no
            // longer empty, and later calls serialize only that partial map.
            if (this.infoMap.isEmpty()) {
                fillInfoMap(context);
            }
            StringBuilder appendEntries = appendEntries();
            if (this.enabled) {
                // The header is inserted at position 0 of a freshly built builder, so repeated
                // calls never stack it.
                appendEntries.insert(0, SecondaryStringDecoder.decode(new byte[]{}, 227));
            }
            return appendEntries.toString();
        } catch (Throwable t) {
            Logger2.w(SecondaryStringDecoder.decode(new byte[]{}, 8), SecondaryStringDecoder.decode(new byte[]{}, 248) + t.getMessage());
            return "";
        }
    }

    /**
     * Null context and missing network info each return their own decoded value. Type 0
     * (TYPE_MOBILE) returns the subtype name, or the type name if the subtype is empty; type 1
     * (TYPE_WIFI) and every other type each map to a decoded constant.
     */
    private static String getNetworkType(Context context) {
        if (context == null) {
            return StringDecoder.decode(new byte[]{}, 134);
        }
        NetworkInfo networkInfo = NetworkUtil.getNetworkInfo(context);
        if (networkInfo != null) {
            int type = networkInfo.getType();
            if (type == 0) {
                String subtypeName = networkInfo.getSubtypeName();
                return TextUtils.isEmpty(subtypeName) ? networkInfo.getTypeName() : subtypeName;
            } else if (type != 1) {
                return SecondaryStringDecoder.decode(new byte[]{}, 145);
            } else {
                return StringDecoder.decode(new byte[]{}, 28);
            }
        } else {
            return StringDecoder.decode(new byte[]{}, 181);
        }
    }
}
