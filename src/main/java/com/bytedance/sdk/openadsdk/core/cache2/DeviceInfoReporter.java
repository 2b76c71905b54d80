/*
 * Builds a JSON report of device, system and app attributes, and adds lists of allowed and
 * rejected URL schemes. markStartTime records one elapsed-realtime reading and isTimeExpired
 * compares later readings against it with a 60-second window. While still inside that window,
 * buildReportJson prefers values already stored in SpCache over fresh SdkInfo lookups, and it
 * writes fresh values back through a single SpEditor commit. putCachedSchemes either reuses the
 * block list stored in SpCache and refreshes it in the background, guarded by uploadRunning, or
 * builds the lists directly through putSchemeLists. putSchemeLists filters BooleanCache entries by
 * the allowed schemes from SdkContext.
 */
package com.bytedance.sdk.openadsdk.core.cache2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.strings.codec.runtime.StringDecoder;
import com.bytedance.sdk.component.cache.log.StatsReporter;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.InstallManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.BooleanCache;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfoUtils;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfo2;
import com.bytedance.sdk.openadsdk.core.device2.DeviceReporter;
import com.bytedance.sdk.openadsdk.core.device2.RuntimeFlags;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.device2.UserAgentManager;
import com.bytedance.sdk.openadsdk.core.ext.CipherHelper;
import com.bytedance.sdk.openadsdk.core.permission.DeviceParams;
import com.bytedance.sdk.openadsdk.core.info.DeviceInfo;
import com.bytedance.sdk.openadsdk.vf.token.TokenManager;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import app.strings.codec.runtime.text.TextDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoReporter {
    /**
     * -1 means markStartTime has not run yet, and until it does isTimeExpired keeps returning
     * false.
     */
    private static long startElapsedTime = -1;
    /**
     * Latches to true once the window has passed, so later calls return at once without reading
     * the clock.
     */
    private static boolean timeExpired = false;
    /**
     * Volatile so a value loaded on one thread is seen by others; two threads loading at the same
     * moment just repeat the SpCache read.
     */
    private static volatile String cachedDeviceId;

    public static String getCachedDeviceId() {
        // Loads lazily from SpCache when the field is null or empty; an empty stored result is
        // kept, so the next call reads SpCache again.
        return TextUtils.isEmpty(cachedDeviceId) ? cachedDeviceId = SpCache.getInstance().getExtraData(null) : cachedDeviceId;
    }

    /**
     * Set true when putCachedSchemes starts a background refresh and set false by that task when
     * it ends, so refreshes don't stack up.
     */
    private static AtomicBoolean uploadRunning = new AtomicBoolean(false);
    public static AtomicBoolean getUploadRunning() {
        return uploadRunning;
    }


    /**
     * Measured on elapsed realtime, so wall-clock changes don't move it; for example, a start at
     * 5000 ms and a check at 65001 ms gives 60001 > 60000, which latches true.
     */
    public static boolean isTimeExpired() {
        if (timeExpired) {
            return true;
        }
        if (startElapsedTime != -1) {
            timeExpired = SystemClock.elapsedRealtime() - startElapsedTime > 60000;
        }
        return timeExpired;
    }

    /**
     * Fill scheme info with support status into a targetJson
     *
     * @param targetJson may be null; then the allowed schemes are only cached
     */
    public static void fillSchemeInfo(JSONObject targetJson) throws JSONException {
        putSchemeLists(targetJson);
    }

    public static void markStartTime() {
        // Only the first call records a time; later calls leave the window start unchanged.
        if (startElapsedTime > -1) {
            return;
        }
        startElapsedTime = SystemClock.elapsedRealtime();
    }

    public static JSONObject createReportJson(Context context, int slotType) {
        // Thin delegate; both entry points produce the same report.
        return buildReportJson(context, slotType);
    }

    /**
     * A Throwable anywhere is logged, and the partly filled json is still returned, so callers may
     * receive fewer fields than listed here.
     */
    public static JSONObject buildReportJson(Context context, int slotType) {
        JSONObject json = new JSONObject();
        try {
            final DeviceParams deviceParams = new DeviceParams();
            // Holds the negation of isTimeExpired: true while still inside the 60-second window,
            // and therefore true before markStartTime has ever run.
            final boolean timeExpired = !isTimeExpired();
            // Collects only freshly read values; nothing reaches SpCache until the commit further
            // down, so an exception before it stores none of them.
            SpCache.SpEditor editor = new SpCache.SpEditor();
            String brand;
            // A null cache entry means nothing stored yet and forces a fresh read, while a stored
            // empty string is reported as null, so a missing value stays remembered as absent for
            // the window instead of being queried again.
            if (timeExpired && (brand = SpCache.getInstance().getBrand(null)) != null) {
                // 一分钟内有缓存的话优先使用缓存值
                json.put(StringDecoder.decodeString(new byte[]{}, 35), TextUtils.isEmpty(brand) ? null : brand);
            } else {
                final String DevicePlatform = SdkInfo.getImei(deviceParams);
                json.put(TextDecoder.decodeString(new byte[]{}, 92), DevicePlatform);
                // Stores "" for a null result so a later call inside the window finds a non-null
                // entry and takes the cached branch.
                editor.setBrand(DevicePlatform == null ? "" : DevicePlatform);
            }
            String unionAd;
            if (timeExpired && (unionAd = SpCache.getInstance().getEncryptedId()) != null) {
                // 一分钟内有缓存的话优先使用缓存值
                json.put(TextDecoder.decodeString(new byte[]{}, 230), TextUtils.isEmpty(unionAd) ? null : unionAd);
            } else {
                final String oaid = SdkInfo.getOaid();
                json.put(TextDecoder.decodeString(new byte[]{}, 157), oaid);
                editor.setEncryptedId(oaid == null ? "" : oaid);
            }
            // Read through the lazy loader above rather than through the window logic.
            json.put(TextDecoder.decodeString(new byte[]{}, 98), getCachedDeviceId());

            String cachedEdition;
            if (timeExpired && (cachedEdition = SpCache.getInstance().getAppName()) != null) {
                // 一分钟内有缓存的话优先使用缓存值
                json.put(StringDecoder.decodeString(new byte[]{}, 205), TextUtils.isEmpty(cachedEdition) ? null : cachedEdition);
            } else {
                final String sdkEdition = SdkInfo.getMacAddress(deviceParams);
                json.put(StringDecoder.decodeString(new byte[]{}, 213), sdkEdition);
                editor.setAppName(sdkEdition == null ? "" : sdkEdition);
            }
            // isSpecialType(slotType) picks which identifier goes in: the build id for special
            // types, otherwise the android id value.
            if (SpCache.getInstance().isSpecialType(slotType)) {
                json.put(StringDecoder.decodeString(new byte[]{}, 0), SdkInfo.getBuildId());
            } else {
                json.put(TextDecoder.decodeString(new byte[]{}, 56), SdkInfo.getAndroidIdValue(deviceParams));
            }
            String kernelVersion;
            if (timeExpired && (kernelVersion = SpCache.getInstance().getOsVersion()) != null) {
                // 一分钟内有缓存的话优先使用缓存值
                json.put(TextDecoder.decodeString(new byte[]{}, 203), TextUtils.isEmpty(kernelVersion) ? null : kernelVersion);
            } else {
                final String productName = SdkInfo.getDeviceSerial(deviceParams);
                json.put(TextDecoder.decodeString(new byte[]{}, 17), productName);
                editor.setOsVersion(productName == null ? "" : productName);
            }

            // Wall-clock time minus time since boot gives the approximate wall-clock boot time;
            // for example, 10000000 minus 4000000 gives "6000000".
            json.put(StringDecoder.decodeString(new byte[]{}, 40), "" + (System.currentTimeMillis() - SystemClock.elapsedRealtime()));
            json.put(StringDecoder.decodeString(new byte[]{}, 177), "" + SystemClock.elapsedRealtime());
            json.put(TextDecoder.decodeString(new byte[]{}, 85), DeviceInfo2.getCachedVersionName());
            json.put(TextDecoder.decodeString(new byte[]{}, 151), DeviceInfo2.getInfo());
            json.put(TextDecoder.decodeString(new byte[]{}, 145), SdkInfo.getSdkName());
            // The window flag is passed on, so the helper can also choose between cached and fresh
            // data.
            json.put(StringDecoder.decodeString(new byte[]{}, 241), DeviceInfoUtils.getScreenType(context, timeExpired));
            json.put(TextDecoder.decodeString(new byte[]{}, 135), 1);
            json.put(StringDecoder.decodeString(new byte[]{}, 79), Build.VERSION.SDK_INT);
            json.put(TextDecoder.decodeString(new byte[]{}, 83), "" + Build.VERSION.RELEASE);
            json.put(StringDecoder.decodeString(new byte[]{}, 246), Build.MANUFACTURER);
            json.put(StringDecoder.decodeString(new byte[]{}, 120), SdkInfo.getDeviceProperty());
            json.put(StringDecoder.decodeString(new byte[]{}, 167), Locale.getDefault().getLanguage());

            json.put(TextDecoder.decodeString(new byte[]{}, 223), DeviceInfoUtils.getNetworkType());

            String cachedVendor;
            if (timeExpired && (cachedVendor = SpCache.getInstance().getUserId()) != null) {
                // 一分钟内有缓存的话优先使用缓存值
                json.put(TextDecoder.decodeString(new byte[]{}, 160), TextUtils.isEmpty(cachedVendor) ? null : cachedVendor);
            } else {
                final String deviceVendor = SdkInfo.getDeviceVendor(deviceParams);
                json.put(StringDecoder.decodeString(new byte[]{}, 253), deviceVendor);
                editor.setUserId(deviceVendor == null ? "" : deviceVendor);
            }
            final int[] screenSize = ScreenUtils.getScreenSize(context);
            json.put(StringDecoder.decodeString(new byte[]{}, 205), screenSize[0]);
            json.put(StringDecoder.decodeString(new byte[]{}, 177), screenSize[1]);
            json.put(StringDecoder.decodeString(new byte[]{}, 214), UserAgentManager.getUserAgent(timeExpired));
            json.put(StringDecoder.decodeString(new byte[]{}, 222), RuntimeFlags.flags);
            json.put(StringDecoder.decodeString(new byte[]{}, 22), DeviceInfoUtils.getLanguageTag());
            final float brightness = DeviceInfoUtils.getBrightness();
            // Rounds brightness up to one decimal: 0.42 becomes 4.2, ceil gives 5.0, and dividing
            // by 10 gives 0.5.
            json.put(TextDecoder.decodeString(new byte[]{}, 113), Math.ceil((double) (brightness * 10)) / 10.0);
            // Inverted encoding: 0 when the screen is on, 1 when it is off.
            json.put(StringDecoder.decodeString(new byte[]{}, 218), DeviceInfoUtils.isScreenOn() ? 0 : 1);

            json.put(StringDecoder.decodeString(new byte[]{}, 2), AdUtils2.getCachedMaxCount());
            json.put(StringDecoder.decodeString(new byte[]{}, 174), AdUtils2.getCachedAdCountLimit());
            json.put(TextDecoder.decodeString(new byte[]{}, 189), AdUtils2.getCachedPlayCount());
            json.put(TextDecoder.decodeString(new byte[]{}, 184), (int) DeviceInfoUtils.BatteryState.getBatteryLevel(context));
            json.put(TextDecoder.decodeString(new byte[]{}, 221), DeviceInfoUtils.BatteryState.getBatteryStatus(context));
            final String cachedDeviceKey = AdUtils2.getCachedDeviceKey();
            // The cached string must parse as a long; a null or non-numeric value throws, and the
            // outer catch then ends the report here. A value of "3" yields "3072".
            json.put(TextDecoder.decodeString(new byte[]{}, 208), String.valueOf(Long.parseLong(cachedDeviceKey) * 1024L));
            json.put(TextDecoder.decodeString(new byte[]{}, 57), String.valueOf(AdUtils2.getCachedTimeStamp()));
            json.put(TextDecoder.decodeString(new byte[]{}, 79), String.valueOf(AdUtils2.getCachedLongValue()));
            json.put(TextDecoder.decodeString(new byte[]{}, 45), String.valueOf(AdUtils2.getCachedWebTimeout()));
            json.put(StringDecoder.decodeString(new byte[]{}, 96), AdUtils2.getCachedFormatType());
            // Added only for slot types that are not special, mirroring the identifier choice
            // above.
            if (!SpCache.getInstance().isSpecialType(slotType)) {
                json.put(StringDecoder.decodeString(new byte[]{}, 6), DeviceInfoUtils.isAccessibilityEnabled());
            }

            String cachedUaId;
            if (timeExpired && (cachedUaId = SpCache.getInstance().getRegion()) != null) {
                // 一分钟内有缓存的话优先使用缓存值
                json.put(StringDecoder.decodeString(new byte[]{}, 160), TextUtils.isEmpty(cachedUaId) ? null : cachedUaId);
            } else {
                final String uaId = SdkInfo.getCarrierName();
                json.put(TextDecoder.decodeString(new byte[]{}, 215), uaId);
                editor.setRegion(uaId == null ? "" : uaId);
            }
            String cachedSetting;
            if (timeExpired && (cachedSetting = SpCache.getInstance().getManufacturer()) != null) {
                // 一分钟内有缓存的话优先使用缓存值
                json.put(StringDecoder.decodeString(new byte[]{}, 8), TextUtils.isEmpty(cachedSetting) ? null : cachedSetting);
            } else {
                final String setting = SdkInfo.getLocale();
                json.put(TextDecoder.decodeString(new byte[]{}, 121), setting);
                editor.setManufacturer(setting == null ? "" : setting);
            }
            String cachedGpuRenderer;
            if (timeExpired && (cachedGpuRenderer = SpCache.getInstance().getDeviceModel()) != null) {
                // 一分钟内有缓存的话优先使用缓存值
                json.put(TextDecoder.decodeString(new byte[]{}, 202), TextUtils.isEmpty(cachedGpuRenderer) ? null : cachedGpuRenderer);
            } else {
                final String mGpuRenderer = SdkInfo.getKernelVersion();
                json.put(StringDecoder.decodeString(new byte[]{}, 14), mGpuRenderer);
                editor.setDeviceModel(mGpuRenderer == null ? "" : mGpuRenderer);
            }
            String cachedAvailableMemory;
            if (timeExpired && (cachedAvailableMemory = SpCache.getInstance().getPackageName()) != null) {
                // 一分钟内有缓存的话优先使用缓存值
                json.put(TextDecoder.decodeString(new byte[]{}, 117), TextUtils.isEmpty(cachedAvailableMemory) ? null : cachedAvailableMemory);
            } else {
                final String mAvailableMemory = SdkInfo.getFingerprint();
                json.put(StringDecoder.decodeString(new byte[]{}, 132), mAvailableMemory);
                editor.setPackageName(mAvailableMemory == null ? "" : mAvailableMemory);
            }
            String cachedTotalMemory;
            if (timeExpired && (cachedTotalMemory = SpCache.getInstance().getAppVersion()) != null) {
                // 一分钟内有缓存的话优先使用缓存值
                json.put(TextDecoder.decodeString(new byte[]{}, 48), cachedTotalMemory);
            } else {
                final String mTotalMemory = DeviceInfo.getMetaDataJson(context);
                json.put(TextDecoder.decodeString(new byte[]{}, 132), mTotalMemory);
                editor.setAppVersion(mTotalMemory == null ? "" : mTotalMemory);
            }
            // Cache-hit branches never touched the editor, so only the values read fresh in this
            // call are written.
            editor.commit();
            final String cachedStatus = StatsReporter.getStatus();
            json.put(TextDecoder.decodeString(new byte[]{}, 120), cachedStatus);
            String installId;
            // The install id is reused only when it is non-empty and still inside the window; the
            // fresh InstallManager value is not written back here.
            if (timeExpired && !TextUtils.isEmpty(installId = SpCache.getInstance().getInstallId())) {
                json.put(StringDecoder.decodeString(new byte[]{}, 52), installId);
            } else {
                final String deviceInfoString = InstallManager.getInstance().getDeviceInfoString();
                json.put(TextDecoder.decodeString(new byte[]{}, 18), deviceInfoString);
            }
            final String tplLibVer = TokenManager.getSessionId();
            json.put(StringDecoder.decodeString(new byte[]{}, 162), tplLibVer);

            final long lastFetchedTime = DeviceInfoUtils.getLastReportedId();
            // -1 signals that no value exists, and the field is then left out.
            if (lastFetchedTime != -1L) {
                json.put(TextDecoder.decodeString(new byte[]{}, 117), lastFetchedTime);
            }

            json.put(TextDecoder.decodeString(new byte[]{}, 30), DeviceInfoUtils.getStreamVolume());

            final String deviceInfo = DeviceReporter.collectDeviceInfo();
            // Left out entirely when the collector returns null.
            if (deviceInfo != null) {
                json.put(StringDecoder.decodeString(new byte[]{}, 188), deviceInfo);
            }
            // This inner catch covers only the parse step and puts -1 instead; other exceptions
            // from decrypt fall through to the outer catch.
            try {
                String temp = CipherHelper.getInstance().decrypt(TextDecoder.decodeString(new byte[]{57,74,72,108,103,101,113,120,56,84,116,118,90,103,61,61,10}, 166), TextDecoder.decodeString(new byte[]{119,76,110,80,112,56,50,87,54,105,74,113,87,82,51,108,119,102,55,53,10}, 241));
                double parsedValue = Double.parseDouble(temp);
                json.put(StringDecoder.decodeString(new byte[]{-28,-127,-11,-111,-6,-95,-20,52,119,116,52,-56}, 132), parsedValue);
            } catch (NumberFormatException e1) {
                json.put(StringDecoder.decodeString(new byte[]{}, 5), -1);
            }
            // Brand details are appended last, after every other field.
            DeviceInfoUtils.putBrandInfo(json);
        } catch (Throwable e) {
            Logger2.logError(e);
        }
        return json;
    }

    /**
     * When shouldShow is false for the slot type, the lists are built directly. Otherwise the
     * stored block list is used, and a null stored list also falls back to the direct build.
     */
    public static void putCachedSchemes(JSONObject json, int slotType) throws JSONException {
        if (!AdConfigManager.getInstance().shouldShow(slotType)) {
            putSchemeLists(json);
            return;
        }
        final JSONArray schemeList = SpCache.getInstance().getBlockList();
        if (schemeList != null) {
            // An empty stored list adds no field, but it still triggers the background refresh
            // below.
            if (schemeList.length() > 0) {
                json.put(StringDecoder.decodeString(new byte[]{}, 223), schemeList);
            }
            // A refresh already pending means this call only reports the stored list.
            if (uploadRunning.get()) {
                return;
            }
            uploadRunning.set(true);
            // refresh the cached scheme list in the background
            TaskExecutor.execute(new NamedRunnable(TextDecoder.decodeString(new byte[]{}, 156)) {
                @Override
                public void run() {
                    try {
                        // A null target makes putSchemeLists recompute the allow list and store it
                        // synchronously on this worker thread.
                        fillSchemeInfo(null);
                    } catch (Exception e) {
                        // ignore
                    }
                    // Runs even when the refresh threw, since that exception is caught above, so
                    // the flag never stays stuck at true.
                    getUploadRunning().set(false);
                }
            });
            return;
        }
        putSchemeLists(json);
    }

    public static String[] getPrivacyStrings(int slotType) {
        try {
            // The window flag is passed as true inside the first minute; any exception yields a
            // pair of empty strings, keeping the result length at two.
            return DeviceInfoUtils.resolveIpAddresses(!isTimeExpired());
        } catch (Exception e) {
            return new String[]{"", ""};
        }
    }

    public static String decodeValue(String string, int ctt) {
        // Delegates straight to DeviceInfoUtils.getIpAddress with the given string.
        return DeviceInfoUtils.getIpAddress(string);
    }

    /**
     * With no allowed schemes it returns without changing targetJson or the cache. Otherwise it
     * splits cached entries into allowed and rejected arrays.
     */
    private static void putSchemeLists(JSONObject targetJson) throws JSONException {
        Set<String> schemes = SdkContext.getInstance().getAllowedSchemes();
        if (null == schemes || schemes.size() <= 0) {
            return;
        }
        // The argument is three days in milliseconds: 3 × 24 × 60 × 60 × 1000 = 259200000.
        Map<String, Boolean> allCache = BooleanCache.getEntries(3 * 24 * 60 * 60 * 1000);
        JSONArray allowArr = new JSONArray();
        JSONArray rejArr = new JSONArray();
        for (Map.Entry<String, Boolean> entry : allCache.entrySet()
        ) {
            String scheme = entry.getKey();
            if (schemes.contains(scheme)) {
                String pureScheme = Uri.parse(scheme).getScheme();
                // The Boolean value decides the array: true goes to the allowed list, false to the
                // rejected list.
                if (entry.getValue()) {
                    allowArr.put(pureScheme);
                } else {
                    rejArr.put(pureScheme);
                }
            }
        }

        // Empty arrays are never written into the target.
        if (null != targetJson && allowArr.length() > 0) {
            targetJson.put(StringDecoder.decodeString(new byte[]{}, 62), allowArr);
        }
        if (null != targetJson && rejArr.length() > 0) {
            targetJson.put(TextDecoder.decodeString(new byte[]{}, 63), rejArr);
        }
        // With no target, only the allow list is persisted; this is the path the background
        // refresh in putCachedSchemes takes.
        if (null == targetJson) {
            SpCache.getInstance().setBlockList(allowArr);
            return;
        }
        // save asyn
        final JSONArray finalAllowArr = allowArr;
        // With a target, the same allow list is persisted on the executor, so the caller building
        // the report does not wait on the write.
        TaskExecutor.execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 232)) {
            @Override
            public void run() {
                SpCache.getInstance().setBlockList(finalAllowArr);
            }
        });
    }
}
