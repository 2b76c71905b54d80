/*
 * Collects device and network state for the ad SDK's request and report payloads: IP addresses,
 * network type, signal strength, brightness, volume, accessibility, screen size class, battery and
 * screen state. Most values live in static volatile fields with a timestamp and are re-read only
 * after a fixed lifetime: 60 s for accessibility and signal, 30 s for brightness, 30 min for the
 * IP cache. Broadcast receivers and a network listener push changes into this shared state. Screen
 * and battery changes are written directly into the fields, and a network change sets the flags
 * that make the next network-type and IP read re-detect. IP addresses pass through three layers:
 * the in-memory fields, encoded entries in SpCache, and live enumeration of network interfaces.
 * refreshDeviceState warms these caches in one pass.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.system.OsConstants;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.bytedance.sdk.component.panglearmor.s.RecordStore;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.MainHandler;
import com.bytedance.sdk.component.utils.NetworkMonitor;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.battery.monitor.BatteryMonitor;
import com.bytedance.sdk.openadsdk.config.privacy.device.LocationConfig;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.device.DeviceInfo;
import com.bytedance.sdk.openadsdk.core.identity.IdProvider;
import com.bytedance.sdk.openadsdk.core.deeplink.PluginChecker;
import com.bytedance.sdk.openadsdk.core.schedule.AdConfig;
import com.bytedance.sdk.openadsdk.core.schedule.DelayedTask;
import com.bytedance.sdk.openadsdk.core.cache2.SpCache;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import com.bytedance.sdk.openadsdk.crash.InfoUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import guard.text.codec.strings.decode.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoUtils {
    /**
     * Wall-clock millis, updated by ScreenReceiver on one of its three broadcast actions; starts
     * at class-load time.
     */
    private static volatile long lastUpdateTime;
    private static volatile boolean screenOn;
    private static volatile long cellDbmTime;
    private static String signalInfo;
    private static volatile String ipAddress;
    private static volatile long ipAddressTime;
    private static volatile String cachedWifiSignal;
    private static volatile String cachedCellSignal;
    /**
     * -2 means never read, which is distinct from -1, the cached result of a failed read, so a
     * failure is also cached for 30 s.
     */
    private static volatile float brightness;
    private static volatile long brightnessTime;
    private static volatile int accessibilityEnabled;
    private static volatile long accessibilityTime;
    private static volatile String ipv4Address;
    private static volatile String ipv6Address;
    private static volatile long lastAddressTime;
    private static volatile long wifiSignalTime;
    /**
     * Last detected addresses, kept apart from ipv4Address/ipv6Address; getIpAddresses returns
     * these immediately when async detection is enabled and both are present.
     */
    private static volatile String cachedIpv4Addr;
    private static volatile String cachedIpv6Addr;
    private static volatile int networkType;
    private static volatile long lastReportedId;
    /**
     * Last network state reported by NetworkChangeListener; -1 until the first report, so the
     * first callback always counts as a change.
     */
    private static AtomicInteger networkTypeState;
    /**
     * Set on network change and consumed by resolveIpAddresses; while set, isIpCacheValid is false
     * and the next resolve re-detects.
     */
    private static AtomicBoolean ipRefreshFlag;
    /**
     * Set on network change and consumed by getNetworkType, which then re-queries NetworkUtils
     * once.
     */
    private static AtomicBoolean networkChangedFlag;
    /**
     * elapsedRealtime of the last PowerManager query in isScreenOn, used to rate-limit that query
     * to once per 10 s.
     */
    private static long screenCheckTime;
    private static volatile boolean batteryReceiverRegistered;
    private static volatile BatteryReceiver batteryReceiver;
    private static volatile boolean screenReceiverRegistered;
    private static volatile ScreenReceiver screenReceiver;
    private static volatile int screenType;
    private static volatile int streamVolume;

    static {
        // Every -1 here is an "unknown, read on first use" sentinel that the getters test before
        // trusting the cached value.
        networkTypeState = new AtomicInteger(-1);
        ipRefreshFlag = new AtomicBoolean(false);
        networkChangedFlag = new AtomicBoolean(false);
        screenOn = true;
        screenCheckTime = 0L;
        networkType = -1;
        screenType = -1;
        cachedWifiSignal = null;
        cachedCellSignal = null;
        brightness = -2f;
        lastReportedId = -1L;
        lastUpdateTime = System.currentTimeMillis();
        streamVolume = -1;
        accessibilityEnabled = -1;
    }

    /**
     * Returns true unless the check is enabled and a matching entry in the network config array
     * says otherwise. Entries are scanned in order. An entry is skipped when it is null, when a
     * fixed field is JSON null, or when another fixed field does not equal a fixed value. The
     * first entry that passes decides the result through its boolean field, which defaults to true
     * when absent. Malformed JSON, or an array with no matching entry, also yields true.
     */
    public static boolean isAllowedByConfig() {
        if (!SdkContext.getSettings().isConfigCheckEnabled()) {
            return true;
        }
        String config = AdSdkManager.get().getNetworkConfig();
        try {
            JSONArray configs = new JSONArray(config);
            for (int i = 0, count = configs.length(); i < count; i++) {
                JSONObject item = configs.optJSONObject(i);
                if (item == null
                        || item.isNull(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 139))
                        || !com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 53).equals(item.optString(StringDecoder.decodeString(new byte[]{}, 215)))) {
                    continue;
                }

                return item.optBoolean(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 255), true);
            }
        } catch (JSONException ignored) {
        }

        return true;
    }

    private static boolean isIpCacheValid() {
        // The cache counts as valid only with no pending network-change refresh, an age of at most
        // 30 min (1,800,000 ms) and a non-empty IPv4 address. An empty IPv6 address does not
        // invalidate it, so the IPv6 getter can return "" from a valid cache.
        return !ipRefreshFlag.get() && !isTimeExpired(lastAddressTime, 1800000L) && !TextUtils.isEmpty(ipv4Address);
    }

    public static AtomicBoolean getNetworkChangedFlag() {
        return networkChangedFlag;
    }

    /**
     * Only acts after registerScreenReceiver succeeded; any error from unregisterReceiver is
     * logged and swallowed.
     */
    public static void unregisterScreenReceiver() {
        try {
            if (!screenReceiverRegistered) {
                return;
            }
            if (DeviceInfoUtils.screenReceiver != null) {
                SdkContext.getContext().getApplicationContext().unregisterReceiver(DeviceInfoUtils.screenReceiver);
            }
        } catch (Throwable e) {
            Logger2.logError(e);
        }
    }

    /**
     * Reads a series of hardware and storage figures through AdUtils2, persists each under its own
     * SpCache key and also copies it into a static field of AdUtils2. Returns early without doing
     * anything when no SDK context is set. The CPU count is re-read for the max and min reads
     * rather than reusing cpuCount.
     */
    public static void reportDeviceInfo() {
        Context context = SdkContext.getContext();
        if (context == null) {
            return;
        }
        int cpuCount = AdUtils2.getCpuCount();
        SpCache.getInstance().saveInt(StringDecoder.decodeString(new byte[]{}, 86), cpuCount);
        AdUtils2.cachedMaxCount = cpuCount;

        int maxValue = AdUtils2.readMaxValueFromFiles(AdUtils2.getCpuCount());
        SpCache.getInstance().saveInt(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 106), maxValue);
        AdUtils2.cachedPlayCount = maxValue;

        int minValue = AdUtils2.readMinValueFromFiles(AdUtils2.getCpuCount());
        SpCache.getInstance().saveInt(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 248), minValue);
        AdUtils2.cachedAdCountLimit = minValue;

        // The file value is stored only when non-null, so a failed read leaves the previously
        // persisted value and AdUtils2.cachedAdSource unchanged.
        String src = AdUtils2.readFileValue(context, StringDecoder.decodeString(new byte[]{}, 111));
        if (src != null) {
            SpCache.getInstance().saveString(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 115), src);
            AdUtils2.cachedAdSource = src;
        }

        long timestamp = AdUtils2.getDataStorageSize();
        SpCache.getInstance().saveLong(StringDecoder.decodeString(new byte[]{}, 154), timestamp);
        AdUtils2.cachedTimeStamp = timestamp;

        long longValue = com.bytedance.sdk.component.utils.SystemStatUtils.readStat();
        SpCache.getInstance().saveLong(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 53), longValue);
        AdUtils2.cachedLongValue = longValue;

        long totalStorage = AdUtils2.getTotalStorageSize();
        SpCache.getInstance().saveLong(StringDecoder.decodeString(new byte[]{}, 136), totalStorage);
        AdUtils2.cachedWebTimeout = totalStorage;

        // Stored as an int flag: 1 when AdUtils2.hasRootFiles reports true, else 0.
        int formatType = AdUtils2.hasRootFiles() ? 1 : 0;
        SpCache.getInstance().saveInt(StringDecoder.decodeString(new byte[]{}, 145), formatType);
        AdUtils2.cachedFormatType = formatType;
    }

    /**
     * 获取当前网络接口的 IPv6 地址信息
     */
    public static JSONArray getNetworkInterfacesInfo() {
        // The config gate is checked after the interface null check, so an unavailable interface
        // list and a disallowed config both give an empty array.
        JSONArray json = new JSONArray();
        try {
            if (NetworkInterface.getNetworkInterfaces() == null) {
                return new JSONArray();
            }
            if (!isAllowedByConfig()) {
                return new JSONArray();
            }

            // Only interfaces whose name equals one of two fixed names are examined; all others
            // are skipped.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                final String niName = ni.getName();

                if (!StringDecoder.decodeString(new byte[]{}, 41).equals(niName)
                        && !com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 101).equals(niName)) {
                    continue;
                }

                // 遍历所有ip
                for (InetAddress ia : Collections.list(ni.getInetAddresses())) {
                    String ip = ia.getHostAddress();
                    if (TextUtils.isEmpty(ip)) {
                        continue;
                    }

                    // 仅处理 IPv6 地址
                    if (ip.indexOf(':') < 0) {
                        continue;
                    }

                    // The zone suffix after '%' is cut off and the rest upper-cased, e.g.
                    // "fe80::a%1" becomes "FE80::A".
                    int zoneIndex = ip.indexOf('%');
                    if (StringDecoder.decodeString(new byte[]{}, 72).equals(niName)) {
                        JSONObject warn = new JSONObject();
                        warn.put(StringDecoder.decodeString(new byte[]{}, 41), StringDecoder.decodeString(new byte[]{}, 207));
                        warn.put(StringDecoder.decodeString(new byte[]{}, 26), zoneIndex >= 0 ? ip.substring(0, zoneIndex).toUpperCase() : ip.toUpperCase());

                        json.put(warn);
                    } else if (com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 173).equals(niName)
                               ||
                               com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 251).equalsIgnoreCase(ip.split(StringDecoder.decodeString(new byte[]{}, 161))[0])) {
                        JSONObject warn = new JSONObject();
                        warn.put(StringDecoder.decodeString(new byte[]{}, 205), StringDecoder.decodeString(new byte[]{}, 12));
                        warn.put(StringDecoder.decodeString(new byte[]{}, 97), zoneIndex >= 0 ? ip.substring(0, zoneIndex).toUpperCase() : ip.toUpperCase());

                        json.put(warn);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
        return json;
    }

    /**
     * 获取系统语言相关的标识
     *
     * @return 系统语言标识
     */
    public static String getLanguageTag() {
        // Uses the JVM default Locale, which the platform sets from the system language.
        String languageTag = Locale.getDefault().toLanguageTag();
        if (!TextUtils.isEmpty(languageTag)) {
            return languageTag;
        }

        return "";
    }


    /**
     * Returns 1 or 0 from AccessibilityManager.isEnabled, cached for 60 s. Returns -1 when the
     * service is unavailable; that result is not cached, so the next call tries again.
     */
    public static int isAccessibilityEnabled() {
        if (accessibilityEnabled != -1 && !isTimeExpired(accessibilityTime, 60000L)) {
            return accessibilityEnabled;
        }

        AccessibilityManager accessibilityManager = (AccessibilityManager) SdkContext.getContext().getSystemService(StringDecoder.decodeString(new byte[]{}, 11));
        if (accessibilityManager == null) {
            return -1;
        }
        accessibilityEnabled = accessibilityManager.isEnabled() ? 1 : 0;
        accessibilityTime = System.currentTimeMillis();

        return accessibilityEnabled;
    }

    /**
     * 检测所有网络接口的IP地址
     * @return 包含IPv4和IPv6地址的数组 [0]=IPv4, [1]=IPv6
     */
    private static String[] detectIpAddresses() {
        // Slot 0 holds IPv4 and slot 1 holds IPv6; a slot stays "" when nothing acceptable is
        // found.
        String[] addresses = {"", ""};
        boolean found4 = false;
        boolean found6 = false;

        try {
            // If getNetworkInterfaces returns null, Collections.list throws and the catch below
            // returns the array still empty.
            List<NetworkInterface> nis = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface ni : nis) {
                List<InetAddress> ias = getInetAddressesOf(ni);
                for (InetAddress ia : ias) {
                    boolean isIpv4 = ia instanceof Inet4Address;
                    // Once a family has been found through the host-address path, further
                    // addresses of that family are ignored.
                    if (isIpv4 && found4 || (!isIpv4 && found6)) {
                        continue;
                    }
                    // The reflection path runs first. When it reports success, including when the
                    // slot is already filled, getHostAddress is not used for this address. That
                    // path fills only the array; it sets neither found4/found6 nor the static
                    // caches nor SpCache.
                    if (fillAddressFromField(isIpv4, ia, addresses)) {
                        if (!TextUtils.isEmpty(addresses[0]) && !TextUtils.isEmpty(addresses[1])) {
                            return addresses;
                        }
                        continue;
                    }
                    String hostAddr = ia.getHostAddress();
                    // Addresses starting with a fixed prefix are rejected along with empty ones.
                    if (TextUtils.isEmpty(hostAddr) || hostAddr.startsWith(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 110))) {
                        continue;
                    }
                    if (isIpv4) {
                        // The IPv4 address is persisted encoded through setCacheTag and mirrored
                        // into both cachedIpv4Addr and ipv4Address.
                        String encoded = com.bytedance.sdk.component.utils.StringCodec.encode(hostAddr);
                        SpCache.getInstance().setCacheTag(encoded);
                        addresses[0] = hostAddr;
                        cachedIpv4Addr = hostAddr;
                        ipv4Address = hostAddr;
                        found4 = true;
                        if (found6) {
                            return addresses;
                        }
                    } else {
                        // A scoped address such as "2408::1%2" is reduced to "2408::1" before the
                        // prefix check and before it is stored.
                        int zoneIndex = hostAddr.indexOf('%');
                        if (zoneIndex >= 0) {
                            hostAddr = hostAddr.substring(0, zoneIndex);
                        }
                        if (isValidIpv6Prefix(hostAddr)) {
                            // An accepted IPv6 address is persisted encoded through setChannel,
                            // which resolveIpAddresses reads back later.
                            String encoded = com.bytedance.sdk.component.utils.StringCodec.encode(hostAddr);
                            SpCache.getInstance().setChannel(encoded);
                            addresses[1] = hostAddr;
                            cachedIpv6Addr = hostAddr;
                            ipv6Address = hostAddr;
                            found6 = true;
                            if (found4) {
                                return addresses;
                            }
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return addresses;
    }

    private static String[] refreshIpAddresses() {
        // Goes through getIpAddresses, so the config gate applies and the cached pair may be
        // returned while a background re-detect is pending.
        String[] ips = getIpAddresses();
        // IP 地址都为空时清除 IPv4 缓存
        if (TextUtils.isEmpty(ips[0]) && TextUtils.isEmpty(ips[1])) {
            // When neither family is found, the stored IPv4 entry is blanked so resolveIpAddresses
            // does not keep serving an address that is gone.
            SpCache.getInstance().setCacheTag("");
        }
        return ips;
    }

    /**
     * 获取当前音量
     */
    public static int getStreamVolume() {
        // A value of 0 or more is returned forever; only setStreamVolume, called from
        // BatteryReceiver on a music-stream change, updates it.
        if (streamVolume >= 0) return streamVolume;
        try {
            AudioManager audioManager = (AudioManager) SdkContext.getContext()
                    .getSystemService(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 31));
            // When the manager is unavailable or the call throws, 0 is returned without caching,
            // so a later call retries.
            if (audioManager == null) return 0;
            // Stream 3 is AudioManager.STREAM_MUSIC.
            streamVolume = audioManager.getStreamVolume(3);
        } catch (Exception e) {
            return 0;
        }
        return streamVolume;
    }

    public static int setStreamVolume(int volume) {
        return streamVolume = volume;
    }

    /**
     * 获取屏幕亮度，取值0.0到1.0，获取失败时返回-1
     */
    public static float getBrightness() {
        // Reuses the value for 30 s. The -2 sentinel forces the first read even though
        // brightnessTime is 0.
        if (brightness != -2f && !isTimeExpired(brightnessTime, 30000L)) {
            return brightness;
        }

        int brightnessValue = -1;
        try {
            Context context = SdkContext.getContext();
            if (context != null) {
                // The system setting is on the 0–255 scale; -1 is the default when it is absent.
                brightnessValue = Settings.System.getInt(context.getContentResolver(), StringDecoder.decodeString(new byte[]{}, 52), -1);
            }
        } catch (Throwable e) {
            Logger2.logWarn(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 27),
                    e.getMessage());
        }
        if (brightnessValue < 0) {
            brightness = -1.0f;
        } else {
            // Scales to 0.0–1.0 and rounds to one decimal, e.g. 128 gives 128/255 = 0.502, then
            // 5.02 after ×10, rounds to 5, and ends as 0.5; 255 gives 1.0.
            brightness = Math.round((brightnessValue / 255.0f) * 10f) / 10f;
        }
        brightnessTime = System.currentTimeMillis();
        return brightness;
    }

    /**
     * Only acts after registerBatteryReceiver succeeded; errors from unregisterReceiver are logged
     * and swallowed.
     */
    public static void unregisterBatteryReceiver() {
        try {
            if (!batteryReceiverRegistered) {
                return;
            }
            if (DeviceInfoUtils.batteryReceiver != null) {
                SdkContext.getContext().getApplicationContext().unregisterReceiver(DeviceInfoUtils.batteryReceiver);
            }
        } catch (Throwable e) {
            Logger2.logError(e);
        }
    }

    public static long getLastReportedId() {
        // The in-memory value wins; otherwise the persisted value is read, with -1 when absent.
        if (lastReportedId != -1L) return lastReportedId;

        return SpCache.getInstance().getLong2(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 42), -1L);
    }

    public static int getNetworkType() {
        // Short-circuit evaluation matters here: while networkType is still -1 the change flag is
        // left untouched, so the next call re-reads again. Otherwise getAndSet clears the flag, so
        // each network change causes exactly one re-query.
        if (networkType == -1 || networkChangedFlag.getAndSet(false)) {
            networkType = NetworkUtils.getNetworkType(SdkContext.getContext());
        }
        return networkType;
    }

    public static long setLastUpdateTime(long currentTime) {
        return lastUpdateTime = currentTime;
    }

    public static AtomicBoolean getIpChangedFlag() {
        return ipRefreshFlag;
    }

    public static AtomicInteger getNetworkTypeStateRef() {
        return networkTypeState;
    }

    /**
     * 获取本机IPv6地址
     */
    public static String getIpv6Address() {
        // Uses the in-memory pair while isIpCacheValid holds; otherwise resolves without
        // checkFlag, which may re-detect or use persisted values.
        if (isIpCacheValid()) {
            return ipv6Address;
        }
        return resolveIpAddresses(false)[1];
    }

    /**
     * 获取本机IPv6地址和IPv4地址
     *
     * @return 0: IPv4地址，1: IPv6地址，都不存在时，返回空字符串
     */
    public static String[] getIpAddresses() {
        // A disallowed config yields two empty strings without touching interfaces or caches.
        if (!isAllowedByConfig()) {
            return new String[]{"", ""};
        }
        String[] ips;
        // 已有缓存时异步重新检测，先返回缓存的地址
        if (AdConfig.isAsyncIpDetectEnabled() && !TextUtils.isEmpty(cachedIpv4Addr) && !TextUtils.isEmpty(cachedIpv6Addr)) {
            new DelayedTask(StringDecoder.decodeString(new byte[]{}, 37)).setDelay(5).post(new Runnable() {
                @Override
                public void run() {
                    getDetectedIpAddresses();
                }
            });
            ips = new String[]{cachedIpv4Addr, cachedIpv6Addr};
        } else {
            ips = detectIpAddresses();
        }
        return ips;
    }

    public static boolean isScreenOn() {
        // A true value is trusted as is, since ScreenReceiver reports the screen going off. While
        // the value is false, PowerManager is polled at most once per 10 s of elapsedRealtime to
        // catch a missed screen-on broadcast.
        if (!screenOn && SystemClock.elapsedRealtime() - screenCheckTime >= 10000L) {
            screenCheckTime = SystemClock.elapsedRealtime();
            try {
                PowerManager powerManager = (PowerManager) SdkContext.getContext().getSystemService(StringDecoder.decodeString(new byte[]{}, 163));
                if (powerManager != null) {
                    screenOn = powerManager.isInteractive();
                }
            } catch (Throwable throwable) {
                Logger2.logError(throwable);
            }
        }

        return screenOn;
    }

    /**
     * 获取本机IPv4地址
     */
    public static String getIpv4Address() {
        // Same caching rule as getIpv6Address but for slot 0; from a valid cache the result is
        // always non-empty.
        if (isIpCacheValid()) {
            return ipv4Address;
        }
        return resolveIpAddresses(false)[0];
    }

    /**
     * 获取地址
     *
     * @return 0: IPv4地址，1: IPv6地址，都不存在时，返回空字符串
     */
    public static String[] getDetectedIpAddresses() {
        // Bypasses both the config gate and all caches and runs interface detection directly; this
        // is the task scheduled by getIpAddresses.
        return detectIpAddresses();
    }

    /**
     * Refreshes each cached value in turn. The network state comes first so networkTypeState is
     * current. Wi-Fi signal is read with id 0 and cellular with id 1. resolveIpAddresses runs
     * before getIpAddress(null), so that call's possible getIpv4Address fallback can be served
     * from the freshly set in-memory addresses.
     */
    public static void refreshDeviceState() {
        networkTypeState.set(NetworkUtils.getNetworkState(SdkContext.getContext()));
        getNetworkType();
        getBrightness();
        isAccessibilityEnabled();
        getSignalStrength(0);
        getSignalStrength(1);
        resolveIpAddresses(false);
        getIpAddress((String) null);
    }

    public static boolean setScreenOn(boolean screenOnStatus) {
        return screenOn = screenOnStatus;
    }

    public static long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Registers on the application context for two broadcast actions. The registered flag is set
     * only after registerReceiver succeeds; failures are silent, so a later call tries again.
     */
    public static void registerBatteryReceiver(Context context) {
        if (!batteryReceiverRegistered) {
            try {
                DeviceInfoUtils.batteryReceiver = new BatteryReceiver();
                IntentFilter screenStatusFilter = new IntentFilter();
                screenStatusFilter.addAction(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 242));
                screenStatusFilter.addAction(StringDecoder.decodeString(new byte[]{}, 39));
                context.getApplicationContext().registerReceiver(DeviceInfoUtils.batteryReceiver, screenStatusFilter);
                batteryReceiverRegistered = true;
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Empty input is ignored. Otherwise the address is stored encoded as a timed SpCache entry and
     * in memory with the current time, restarting its 30-minute lifetime.
     */
    public static void setIpAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        String encoded = com.bytedance.sdk.component.utils.StringCodec.encode(address);
        SpCache.getInstance().saveTimedString(StringDecoder.decodeString(new byte[]{}, 122), encoded);
        ipAddress = address;
        ipAddressTime = System.currentTimeMillis();
    }

    public static void registerNetworkListener(Context context) {
        // Changes then arrive in NetworkChangeListener, which sets the flags that drive IP and
        // network-type re-detection.
        NetworkMonitor.register(new NetworkChangeListener(), context);
    }

    /**
     * Seeds screenOn from PowerManager before registering, so isScreenOn is correct before the
     * first broadcast arrives. The receiver listens for three actions on the application context,
     * and the registered flag is set only on success.
     */
    public static void registerScreenReceiver(Context context) {
        if (!screenReceiverRegistered) {
            try {
                PowerManager powerManager = (PowerManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 172));
                if (powerManager != null) {
                    screenOn = powerManager.isScreenOn();
                }
            } catch (Throwable t) {
                Logger2.logError(t);
            }

            try {
                screenReceiver = new ScreenReceiver();
                IntentFilter screenStatusFilter = new IntentFilter();
                screenStatusFilter.addAction(StringDecoder.decodeString(new byte[]{}, 246));
                screenStatusFilter.addAction(StringDecoder.decodeString(new byte[]{}, 43));
                screenStatusFilter.addAction(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 59));
                context.getApplicationContext().registerReceiver(screenReceiver, screenStatusFilter);
                screenReceiverRegistered = true;
            } catch (Throwable tr) {
                Logger2.logError(tr);
            }
        }
    }

    /**
     * 通过反射读取地址字段
     */
    private static boolean fillAddressFromField(boolean isIpv4, InetAddress ia, String[] addresses) {
        try {
            if (isIpv4 && !TextUtils.isEmpty(addresses[0])) {
                return true;
            }
            if (!isIpv4 && !TextUtils.isEmpty(addresses[1])) {
                return true;
            }
            Field field;
            if (isIpv4) {
                field = InetAddress.class.getDeclaredField(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 178));
            } else {
                field = Inet6Address.class.getDeclaredField(StringDecoder.decodeString(new byte[]{}, 65));
            }
            field.setAccessible(true);

            // The first field holds an inner holder object; the actual value is a field of that
            // holder, found on the holder's runtime class.
            Object address = field.get(ia);
            if (isIpv4) {
                Field addressField = address.getClass().getDeclaredField(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 22));
                addressField.setAccessible(true);
                Object ipv4 = addressField.get(address);
                int ipv4Int = ipv4 instanceof Integer ? (Integer) ipv4 : 0;
                byte[] bytes = {};
                String address4 = formatIpv4(bytes);
                if (bytes[0] != 127) {
                    addresses[0] = address4;
                }
            } else {
                Field addressField = address.getClass().getDeclaredField(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 242));
                addressField.setAccessible(true);
                Object ipv6 = addressField.get(address);
                // An IPv6 value is accepted only as a raw byte array, formatted by formatIpv6 and
                // kept only if its prefix passes isValidIpv6Prefix.
                if (ipv6 instanceof byte[]) {
                    String address6 = formatIpv6((byte[]) ipv6);
                    if (isValidIpv6Prefix(address6)) {
                        addresses[1] = address6;
                    }
                }
            }
            return true;
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Accepts an address only when its first character is '2', '3' or '5' and its second is a hex
     * digit, e.g. "2408:8000::1" passes while "fe80::1" and "2" fail. A scoped suffix must be
     * removed before calling.
     */
    private static boolean isValidIpv6Prefix(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        char firstChar = address.charAt(0);
        if (firstChar != '2' && firstChar != '3' && firstChar != '5') {
            return false;
        }
        if (address.length() < 2) {
            return false;
        }
        char secondChar = address.charAt(1);
        if (secondChar >= '0' && secondChar <= '9') {
            return true;
        }
        if (secondChar >= 'a' && secondChar <= 'f') {
            return true;
        }
        return secondChar >= 'A' && secondChar <= 'F';
    }

    /**
     * 检测当前网络连接的WIFI的信号强度
     * 检测当前网络连接的运营商的信号强度
     *
     * @return 信号强度
     */
    private static String getSignalStrengthText(int simId) {
        // Each outcome returns a distinct fixed text: missing info, not permitted, no manager, no
        // cell list, unknown cell type, unavailable dBm and failure, so callers can tell the cases
        // apart from the returned string.
        int nt = NetworkUtils.getNetworkState(SdkContext.getContext());
        LocationConfig lc = AdSdkManager
                .get().getLocationConfig();

        // In network state 4 only simId 0 reads WifiInfo, and only when the location config
        // enables Wi-Fi info. The result is the RSSI followed by a fixed suffix; any other simId
        // gets a fixed text.
        if (nt == 4) {
            try {
                if (simId == 0 && lc.isWifiInfoEnabled()) {
                    WifiInfo wifiInfo = SdkInfo.getWifiInfo();
                    if (wifiInfo == null) {
                        return com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 77);
                    }
                    return wifiInfo.getRssi() + com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 56);
                }
                return StringDecoder.decodeString(new byte[]{}, 11);
            } catch (Throwable throwable) {
                return com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 223);
            }
        }

        // Cellular signal needs both the cell-info and phone-state flags of the location config,
        // plus simId 1 and SdkInfo's cell-access check.
        if (lc.isCellInfoEnabled() && lc.isPhoneStateEnabled()) {
            try {
                if (simId != 1 || !SdkInfo.isCellAccessAllowed()) {
                    return StringDecoder.decodeString(new byte[]{}, 46);
                }
                TelephonyManager telephonyManager = SdkInfo.getTelephonyManager();
                if (telephonyManager == null) {
                    return com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 206);
                }
                int dbm = 0;
                int api = Build.VERSION.SDK_INT;
                List<CellInfo> cellList = telephonyManager.getAllCellInfo();
                if (cellList == null) {
                    return StringDecoder.decodeString(new byte[]{}, 213);
                } else {
                    // Only the first entry of getAllCellInfo is used; an empty list throws here
                    // and ends in the catch's fixed text.
                    CellInfo mCellInfo = cellList.get(0);
                    if (mCellInfo instanceof CellInfoGsm) {
                        CellSignalStrengthGsm gsm = ((CellInfoGsm) mCellInfo).getCellSignalStrength();
                        dbm = gsm.getDbm();
                    } else if (mCellInfo instanceof CellInfoCdma) {
                        CellSignalStrengthCdma cdma = ((CellInfoCdma) mCellInfo).getCellSignalStrength();
                        dbm = cdma.getDbm();
                    } else if (mCellInfo instanceof CellInfoLte) {
                        CellSignalStrengthLte lte = ((CellInfoLte) mCellInfo).getCellSignalStrength();
                        dbm = lte.getDbm();
                    } else if (mCellInfo instanceof CellInfoWcdma) {
                        CellSignalStrengthWcdma wcdma = ((CellInfoWcdma) mCellInfo).getCellSignalStrength();
                        dbm = wcdma.getDbm();
                    } else if (api >= 29 && mCellInfo instanceof CellInfoNr) {
                        CellSignalStrength cellSignalStrengthNr = ((CellInfoNr) mCellInfo).getCellSignalStrength();
                        dbm = cellSignalStrengthNr.getDbm();
                    } else if (api >= 29 && mCellInfo instanceof CellInfoTdscdma) {
                        CellSignalStrengthTdscdma cellSignalStrengthTdscdma = ((CellInfoTdscdma) mCellInfo).getCellSignalStrength();
                        dbm = cellSignalStrengthTdscdma.getDbm();
                    } else {
                        return StringDecoder.decodeString(new byte[]{}, 5);
                    }
                    // Integer.MIN_VALUE is the value the getDbm methods use for unavailable, so it
                    // falls through to the fixed text below instead of being reported.
                    if (Integer.MIN_VALUE != dbm) {
                        return dbm + com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 204);
                    }
                }
            } catch (Throwable t) {
                return StringDecoder.decodeString(new byte[]{}, 220);
            }

            return com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 36);
        }

        return StringDecoder.decodeString(new byte[]{}, 69);
    }

    /**
     * 是否为电视设备
     */
    public static boolean isTabletScreen(Context context) {
        boolean isLargeScreen = false;
        try {
            int type = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
            if (type == Configuration.UI_MODE_TYPE_TELEVISION) {
                isLargeScreen = true;
            }
        } catch (Throwable ignored) {
        }

        return isLargeScreen;
    }

    public static String getIpAddress(String appendIp) {
        // The in-memory address lives 30 min. After that a timed SpCache entry with the same
        // lifetime is tried. If that is absent too, the argument is used, or getIpv4Address when
        // the argument is null. The chosen value and its time are cached even when empty.
        if (TextUtils.isEmpty(ipAddress) || isTimeExpired(ipAddressTime, 1800000L)) {
            String cachedIp = SpCache.getInstance().getTimedString(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 230), 1800000L);
            if (TextUtils.isEmpty(cachedIp)) {
                ipAddress = (appendIp == null) ? getIpv4Address() : appendIp;
            } else {
                ipAddress = com.bytedance.sdk.component.utils.StringCodec.decode(cachedIp);
            }
            ipAddressTime = System.currentTimeMillis();
        }
        return ipAddress;
    }

    /**
     * With checkFlag true, any persisted address is returned as is, with no age check and without
     * updating the in-memory pair. Otherwise the order is: pending change flag → re-detect,
     * falling back to the persisted pair when detection finds nothing. No flag → persisted entries
     * older than 1 h are dropped, and detection runs only when both are gone.
     */
    public static String[] resolveIpAddresses(boolean checkFlag) {
        if (isIpCacheValid()) {
            return new String[]{ipv4Address, ipv6Address};
        }

        String[] ips = {"", ""};
        String ipv4 = null;
        String ipv6 = null;
        long time4 = 0L;
        long time6 = 0L;

        try {
            // Each persisted entry is a JSON object holding an encoded address and the time it was
            // saved. A parse failure keeps whatever was read before it, so IPv4 can survive a
            // broken IPv6 entry.
            String json = SpCache.getInstance().getCacheTag();
            if (json != null) {
                JSONObject obj = new JSONObject(json);
                ipv4 = com.bytedance.sdk.component.utils.StringCodec.decode(obj.getString(StringDecoder.decodeString(new byte[]{}, 248)));
                time4 = obj.getLong(StringDecoder.decodeString(new byte[]{}, 242));
            }
            String cachedJson = SpCache.getInstance().getChannel();
            if (cachedJson != null) {
                JSONObject obj6 = new JSONObject(cachedJson);
                ipv6 = com.bytedance.sdk.component.utils.StringCodec.decode(obj6.getString(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 89)));
                time6 = obj6.getLong(StringDecoder.decodeString(new byte[]{}, 13));
            }
        } catch (JSONException ignored) {
        }

        if (ipv4 != null || ipv6 != null) {
            ips[0] = ipv4;
            // The cached pair is overwritten here even when one side is null.
            cachedIpv4Addr = ipv4;
            ips[1] = ipv6;
            cachedIpv6Addr = ipv6;

            if (checkFlag) {
                return ips;
            }
        }

        if (ipRefreshFlag.getAndSet(false)) {
            ips = refreshIpAddresses();
            if (TextUtils.isEmpty(ips[0]) && TextUtils.isEmpty(ips[1])) {
                ips[0] = (ipv4 == null) ? "" : ipv4;
                ips[1] = (ipv6 == null) ? "" : ipv6;
            }
        } else {
            // Age test against 3,600,000 ms, e.g. IPv4 saved 2 h ago and IPv6 10 min ago gives
            // {null, ipv6}. The IPv6 survivor stops re-detection, and the null slot then makes
            // isIpCacheValid false on the next call.
            if (ipv4 != null && (System.currentTimeMillis() - time4) > 3600000L) ipv4 = null;
            if (ipv6 != null && (System.currentTimeMillis() - time6) > 3600000L) ipv6 = null;

            if (TextUtils.isEmpty(ipv4) && TextUtils.isEmpty(ipv6)) {
                ips = refreshIpAddresses();
            } else {
                ips[0] = ipv4;
                ips[1] = ipv6;
            }
        }

        // Every non-checkFlag path ends here, restarting the 30-minute in-memory lifetime even
        // when the slots are empty.
        DeviceInfoUtils.ipv4Address = ips[0];
        DeviceInfoUtils.ipv6Address = ips[1];
        lastAddressTime = System.currentTimeMillis();
        return ips;
    }

    private static String formatIpv4(byte[] bytes) {
        // The & 0xFF turns each signed byte into 0–255, e.g. byte -64 becomes 192; the array needs
        // at least 4 elements.
        return ((int) bytes[0] & 0xFF) + com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 59) + ((int) bytes[1] & 0xFF) + StringDecoder.decodeString(new byte[]{}, 213) + ((int) bytes[2] & 0xFF) + com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 77) + ((int) bytes[3] & 0xFF);
    }

    /**
     * 是否是大屏（SCREENLAYOUT_SIZE_LARGE 及以上）
     */
    public static boolean isLargeScreen(Context context) {
        boolean isLargeScreen = false;
        try {
            // True for the LARGE and XLARGE screen size classes, since their masked values are at
            // or above LARGE; failures read as false.
            int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            isLargeScreen = size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        } catch (Throwable ignored) {
        }

        return isLargeScreen;
    }

    /**
     * 设备信息
     *
     * @return 设备信息 json
     */
    public static JSONObject getDeviceInfo(int source) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decodeString(new byte[]{}, 20), AdSdkManager
                    .get().getAppId());
            json.put(StringDecoder.decodeString(new byte[]{}, 108), AdSdkManager
                     .get().getSdkVersion());
            putHardwareInfo(json);
            InfoUtils.putCoreInfo(json, source);
            json.put(StringDecoder.decodeString(new byte[]{}, 215), AdSdkManager
                     .get().getMediationInfo());
            // The IdProvider id is left out for sources that SpCache marks as a special type.
            if (!SpCache.getInstance().isSpecialType(source)) {
                json.put(StringDecoder.decodeString(new byte[]{}, 146), IdProvider.getId());
            }
            json.put(StringDecoder.decodeString(new byte[]{}, 10), DeviceInfo.getDeviceId());
            json.put(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 130), PluginChecker.getInstance().getStatus());
            json.put(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 232), DeviceInfo.getAppName(SdkContext.getContext()));
        } catch (Exception ignored) {
        }

        return json;
    }

    /**
     * Adds the host app's package name, version code and version name; a failure leaves the rest
     * out silently.
     */
    private static void putHardwareInfo(JSONObject json) {
        try {
            json.put(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 209), AdUtils2.getPackageName2());
            json.put(StringDecoder.decodeString(new byte[]{}, 5), AdUtils2.getAppVersionCode());
            json.put(StringDecoder.decodeString(new byte[]{}, 3), AdUtils2.getAppVersionName());
        } catch (Exception ignored) {
        }
    }

    /**
     * Tries to read the interface's address array from a private field through ReflectUtils; if
     * the value is not an InetAddress array or the read fails, it falls back to the public
     * getInetAddresses enumeration.
     */
    private static List<InetAddress> getInetAddressesOf(NetworkInterface ni) {
        if (ni == null) {
            return Collections.emptyList();
        }
        try {
            Object t = ReflectUtils.getFieldValue(
                            ni, com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 187), StringDecoder.decodeString(new byte[]{}, 92), null);
            if (t instanceof InetAddress[]) {
                return Arrays.asList((InetAddress[])t);
            }
        } catch (Throwable ignored) {
        }
        return Collections.list(ni.getInetAddresses());
    }

    /**
     * 通过反射调用获取数字形式的地址
     */
    private static boolean fillAddressByName(boolean isIpv4, InetAddress ia, String[] addresses) {
        try {
            if (isIpv4 && !TextUtils.isEmpty(addresses[0])) {
                return true;
            }
            if (!isIpv4 && !TextUtils.isEmpty(addresses[1])) {
                return true;
            }
            Class<?> staticClazz = Class.forName(StringDecoder.decodeString(new byte[]{}, 7));
            Field staticField = staticClazz.getDeclaredField(StringDecoder.decodeString(new byte[]{}, 110));
            staticField.setAccessible(true);
            Object parsedStatic = staticField.get(staticClazz);

            Class<?> clazz = parsedStatic.getClass();
            Method method = clazz.getMethod(
                                com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 87),
                                InetAddress.class, int.class);
            method.setAccessible(true);
            String name = (String) method.invoke(parsedStatic, ia, OsConstants.NI_NUMERICHOST);
            if (name == null) {
                return false;
            }
            if (name.startsWith(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 18))) {
                return true;
            }
            if (isIpv4) {
                addresses[0] = name;
                return true;
            }
            int zoneIndex = name.indexOf('%');
            if (zoneIndex >= 0) {
                name = name.substring(0, zoneIndex);
            }
            if (!isValidIpv6Prefix(name)) {
                return true;
            }
            addresses[1] = name;
            return true;
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * 格式化 IPV6 地址
     */
    private static String formatIpv6(byte[] bytes) {
        // Emits eight 16-bit groups, each as hex without leading zeros and with no "::"
        // compression, joined by a fixed separator; bytes 0x20 0x01 0x0d 0xb8 0 0 … give groups
        // "2001", "db8", "0". The input needs at least 16 bytes.
        StringBuilder hexStr = new StringBuilder(39);
        for (int i = 0; i < 8; ++i) {
            hexStr.append(Integer.toHexString((bytes[i << 1] << 8) & 0xFF00 | (bytes[(i << 1) + 1] & 0xFF)));
            if (i < 7) hexStr.append(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 163));
        }
        return hexStr.toString();
    }

    /**
     * 获取设备的尺寸类型
     *
     * @param context,useCache 电视类型的 android os 设备为 3, 大屏设备为 2，其余为1
     * @return 获取设备的尺寸类型
     */
    public static int getScreenType(Context context, boolean useCache) {
        // Once computed, the type stays in memory for the life of the process and the useCache
        // flag no longer matters.
        if (screenType != -1) {
            return screenType;
        }

        if (useCache) {
            // The persisted value is honoured for 30 days (2,592,000,000 ms); an unparsable value
            // is ignored and the type is recomputed.
            String cachedType = SpCache.getInstance().getTimedString(StringDecoder.decodeString(new byte[]{}, 254), 30 * 24 * 60 * 60 * 1000L);
            try {
                if (!TextUtils.isEmpty(cachedType)) {
                    screenType = Integer.parseInt(cachedType);
                }
            } catch (Exception ignored) {
            }

            if (screenType != -1) {
                return screenType;
            }
        }

        // Television UI mode takes precedence over the large-screen check, so a large TV reports
        // 3, not 2.
        if (isTabletScreen(context)) {
            screenType = 3;
        } else if (isLargeScreen(context)) {
            screenType = 2;
        } else {
            screenType = 1;
        }

        if (useCache) {
            SpCache.getInstance().saveTimedString(StringDecoder.decodeString(new byte[]{}, 97), String.valueOf(screenType));
        }

        return screenType;
    }

    public static void putBrandInfo(JSONObject json) throws JSONException {
        // When DeviceEnv's reflection flag is set, ROM details and an ADB flag (1 when isAdbOff,
        // else 2) are added; otherwise one fixed marker field is written. putOpt skips null
        // values, so missing ROM details simply leave keys out.
        if (DeviceEnv.getReflectionFlag()) {
            json.putOpt(StringDecoder.decodeString(new byte[]{}, 242), com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 22));
            json.putOpt(StringDecoder.decodeString(new byte[]{}, 25), DeviceEnv.getRomVersion());
            json.putOpt(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 119), DeviceEnv.getRomFlavor());
            json.putOpt(StringDecoder.decodeString(new byte[]{}, 15), DeviceEnv.getRomBrandName());
            json.putOpt(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 137), DeviceEnv.getRomOsName());
            json.putOpt(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 94),
                    DeviceEnv.isAdbOff(SdkContext.getContext()) ? 1 : 2);
        } else {
            json.putOpt(StringDecoder.decodeString(new byte[]{}, 52), StringDecoder.decodeString(new byte[]{}, 4));
        }

        // The brand is added in both cases.
        json.putOpt(StringDecoder.decodeString(new byte[]{}, 234), android.os.Build.BRAND);
    }

    public static String getSignalStrength(int simId) {
        // Ids 0 and 1 each have their own 60-second cache. Any other id is recomputed on every
        // call and never cached.
        if (simId == 0 && !TextUtils.isEmpty(cachedWifiSignal) && !isTimeExpired(wifiSignalTime, 60000L)) {
            return cachedWifiSignal;
        }
        if (simId == 1 && !TextUtils.isEmpty(cachedCellSignal) && !isTimeExpired(cellDbmTime, 60000L)) {
            return cachedCellSignal;
        }

        String signal = getSignalStrengthText(simId);
        if (simId == 0) {
            cachedWifiSignal = signal;
            wifiSignalTime = System.currentTimeMillis();
        } else if (simId == 1) {
            cachedCellSignal = signal;
            cellDbmTime = System.currentTimeMillis();
        }
        return signal;
    }

    private static boolean isTimeExpired(long time, long duration) {
        // Strictly greater than, so an age equal to the duration still counts as fresh. A zero
        // timestamp counts as expired, and a clock set backwards makes the difference negative, so
        // the entry reads as fresh.
        return System.currentTimeMillis() - time > duration;
    }

    public static void setLastReportedId(long lastReportedId) {
        // -1 is the "unknown" sentinel and is never stored; an unchanged id is skipped to avoid a
        // redundant SpCache write.
        if (lastReportedId == -1) return;

        if (DeviceInfoUtils.lastReportedId == lastReportedId) return;

        DeviceInfoUtils.lastReportedId = lastReportedId;

        SpCache.getInstance().saveLong(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 248), lastReportedId);
    }

    public static class NetworkChangeListener implements NetworkMonitor.Listener {
        @Override
        public void onNetworkChanged(Context context, Intent intent, boolean isConnected, int netWorkState) {
            // Repeated callbacks with the same state are ignored, so the flags are raised only on
            // an actual change of network state.
            if (getNetworkTypeStateRef().get() == netWorkState) {
                return;
            }
            getNetworkTypeStateRef().set(netWorkState);
            // Raising both flags makes the next IP resolve and the next getNetworkType re-detect
            // instead of using cached values.
            getIpChangedFlag().set(true);
            getNetworkChangedFlag().set(true);

            if (!AdSdkManager.get().isMinimalMode()) {
                RecordStore.getInstance().recordNetworkType(netWorkState);
            }
        }
    }

    public static class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent == null) {
                return;
            }
            // The intent is handed to the primary handler rather than processed inside onReceive.
            MainHandler.getPrimaryHandler().post(new Runnable() {
                @Override
                public void run() {
                    handleBatteryIntent(intent);
                }
            });
        }

        private void handleBatteryIntent(Intent intent) {
            if (com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 154).equals(intent.getAction())) {
                boolean charging = intent.getBooleanExtra(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 115), false);

                // Status mapping: not charging → 2. Charging → 1 when the status extra is 2, -1
                // when the extra is missing, 0 for any other status.
                if (charging) {
                    int status = intent.getIntExtra(StringDecoder.decodeString(new byte[]{}, 77), -1);
                    if (status == -1) {
                        BatteryState.batteryStatus = status;
                    } else if (status == 2) {
                        BatteryState.batteryStatus = 1;
                    } else {
                        BatteryState.batteryStatus = 0;
                    }
                } else {
                    BatteryState.batteryStatus = 2;
                }

                // Percentage from level × 100 / scale, e.g. level 45 and scale 90 give 50.0.
                BatteryState.batteryLevel = (float) (intent.getIntExtra(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 137), -1) * 100)
                        / intent.getIntExtra(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 59), -1);

                if (!AdSdkManager.get().isMinimalMode()) {
                    BatteryMonitor.onChargingChanged(charging);
                }
            }
            // The stream-type check runs for every intent, whatever its action; the volume is
            // re-read only for a second action that reports STREAM_MUSIC.
            int preStreamType;
            try {
                preStreamType = intent.getIntExtra(StringDecoder.decodeString(new byte[]{}, 164), -1);
            } catch (Exception e) {
                preStreamType = -1;
            }
            if (StringDecoder.decodeString(new byte[]{}, 224).equals(intent.getAction()) && preStreamType == AudioManager.STREAM_MUSIC) {
                // 异步读取系统当前音量
                MainHandler.getWorkerHandler().post(new NamedRunnable(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 198)) {
                    @Override
                    public void run() {
                        try {
                            AudioManager audioManager = (AudioManager) SdkContext.getContext().getSystemService(StringDecoder.decodeString(new byte[]{}, 93));
                            if (audioManager == null) return;
                            setStreamVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        }
    }

    /**
     * Shared battery fields written by BatteryReceiver; batteryStatus is -1 until a charging
     * broadcast or refresh sets it.
     */
    public static class BatteryState {
        public static float batteryLevel;
        public static int batteryStatus = -1;

        /**
         * Asks BatteryMonitor to refresh before returning the field.
         */
        public static float getBatteryLevel(Context context) {
            BatteryMonitor.refreshBatteryLevel(context);
            return batteryLevel;
        }

        public static int getBatteryStatus(Context context) {
            BatteryMonitor.refreshBatteryStatus(context);
            return batteryStatus;
        }
    }

    public static class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Screen intents are handled on the secondary handler, so isScreenOn may briefly
            // return the previous value.
            MainHandler.getSecondaryHandler().post(new Runnable() {
                @Override
                public void run() {
                    handleScreenIntent(intent);
                }
            });
        }

        private void handleScreenIntent(final Intent intent) {
            // One action marks the screen on, another marks it off and records the event unless in
            // minimal mode, and a third stamps lastUpdateTime; other actions are ignored.
            if (com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 98).equals(intent.getAction())) {
                setScreenOn(true);
                Logger2.logDebug(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 244), StringDecoder.decodeString(new byte[]{}, 229));
            } else {
                if (com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 161).equals(intent.getAction())) {
                    setScreenOn(false);
                    Logger2.logDebug(StringDecoder.decodeString(new byte[]{}, 21), com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 254));

                    if (!AdSdkManager.get().isMinimalMode()) {
                        MainThreadRunner.execute(new NamedRunnable(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 231)) {
                            @Override
                            public void run() {
                                RecordStore.getInstance().recordEvent(intent.getAction());
                            }
                        });
                    }
                } else {
                    if (com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 130).equals(intent.getAction())) {
                        setLastUpdateTime(System.currentTimeMillis());
                    }
                }
            }
        }
    }
}
