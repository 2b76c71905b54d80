/*
 * Sets up crash reporting: it installs a crash filter, starts the crash SDK with app and device
 * metadata, and, after a 5 second delay, registers a listener when reporting is enabled and the
 * rate limiter agrees. A thrown error goes handleCrash → checkCrash → reportCrash, which looks for
 * marker substrings in the stack trace text and tags the shared CrashParams map. A claimed crash
 * is then passed to CrashHandler on the task executor. allowReport keeps a persisted list of
 * report timestamps through loadRecords and saveRecords to cap how many reports fall inside a time
 * window.
 */
package com.bytedance.sdk.openadsdk.crash;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.protect.strings.decoder.StringDecoder;
import com.bytedance.vf.device.Listener;
import com.bytedance.core.init.AppConfig;
import com.bytedance.core.init.ExceptionFilter;
import com.bytedance.core.init.SdkInitializer;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.PoolConfig;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.network.util.NetworkUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.MainHandler;
import com.bytedance.sdk.openadsdk.core.AdConfigManager;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.CrashParams;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.cache2.SpCache;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.CrashHandler;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfo2;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.live.LiveAdapter;
import com.bytedance.sdk.openadsdk.core.config4.AdSettingsLoader;

import guard.text.codec.secondary.impl.SecondaryStringDecoder;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Static-only entry point; callers use init(Context), and everything else hangs off the objects it
 * registers.
 */
public class CrashGuard {
    private static void setupCrashHandler(final Context context) {
        // The filter is registered before SdkInitializer.init is called. handleCrash claims a
        // throwable only when reportCrash accepts its stack. Any exception inside the filter makes
        // it return false rather than propagate.
        SdkInitializer.setParamProvider(new ExceptionFilter() {
            @Override
            public boolean handleCrash(final Throwable th, final Thread thread) {
                try {
                    // The pool shutdown flag is copied from AdSettingsLoader.enabled on every
                    // crash, before the decision is made.
                    PoolConfig.INSTANCE.setShutdown(AdSettingsLoader.enabled);
                    if (CrashGuard.checkCrash(th, null)) {
                        // Handling is posted to TaskExecutor, so handleCrash returns true at once
                        // without waiting for CrashHandler to finish.
                        TaskExecutor.execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 32)) {
                            @Override
                            public void run() {
                                CrashHandler.getInstance().handleUncaughtException(thread, th);
                            }
                        });
                        return true;
                    }
                } catch (Throwable unused) {
                }
                return false;
            }

            @Override
            public boolean isMainThreadCrash() {
                try {
                    // Only the main looper's thread is passed, so reportCrash inspects that
                    // thread's current stack rather than a throwable's.
                    if (CrashGuard.checkCrash(null, Looper.getMainLooper().getThread())) {
                        return true;
                    }
                } catch (Throwable unused) {
                }
                return false;
            }
        });
        // nextInt(10) yields 0..9, so sampled is true about one time in ten; it is drawn once per
        // setup and gates the last init argument.
        final boolean sampled = new SecureRandom().nextInt(10) == 0;
        // Along with the application context and config, init gets two flags from SdkContext. The
        // third argument is true when bit value 2 of getFlags() is clear. The fourth is true only
        // when this run was sampled and bit value 1 is clear.
        SdkInitializer.init(context.getApplicationContext(), new AppConfig() {
            @Override
            public List<String> getFilterList() {
                // No filter list, secret or integer params are supplied; these methods return
                // null.
                return null;
            }

            @Override
            public String getAppId() {
                return AdConfigManager.getInstance().getAppId();
            }

            @Override
            public String getAppName() {
                String sdkName = SdkInfo.getSdkName();
                if (TextUtils.isEmpty(sdkName)) {
                    // Fallback name used when SdkInfo reports no SDK name, whether null or empty.
                    sdkName = StringDecoder.decodeString(new byte[]{}, 34);
                }
                return sdkName;
            }

            @Override
            public String getSecret() {
                return null;
            }

            @Override
            public Map<String, Integer> getIntParams() {
                return null;
            }

            @Override
            public Map<String, Object> getExtraParams() {
                HashMap hashMap = new HashMap();
                // The custom user id is preferred; when it is empty, the device id is used in its
                // place, converted with String.valueOf.
                String customUserId = AdSdkManager.getInstance().getCustomUserId();
                if (TextUtils.isEmpty(customUserId)) {
                    customUserId = String.valueOf(AdConfigManager.getInstance().getDeviceId());
                }
                hashMap.put(SecondaryStringDecoder.decodeString(new byte[]{}, 125), customUserId);
                hashMap.put(SecondaryStringDecoder.decodeString(new byte[]{}, 46), StringDecoder.decodeString(new byte[]{}, 112));
                hashMap.put(StringDecoder.decodeString(new byte[]{}, 239), SecondaryStringDecoder.decodeString(new byte[]{}, 138));
                hashMap.put(StringDecoder.decodeString(new byte[]{}, 222), SdkConfig.getSdkVersion());
                hashMap.put(SecondaryStringDecoder.decodeString(new byte[]{}, 5), SdkConfig.packageTag);
                return hashMap;
            }

            @Override
            public Map<String, Object> getDeviceParams() {
                // Built fresh on each call, so values such as network type reflect the moment of
                // the call.
                HashMap hashMap = new HashMap();
                String channel = AdConfigManager.getInstance().getChannel();
                // Channel falls back to the SDK name; if both are empty, the channel entry is left
                // out of the map entirely.
                if (TextUtils.isEmpty(channel)) {
                    channel = SdkInfo.getSdkName();
                }
                if (!TextUtils.isEmpty(channel)) {
                    hashMap.put(SecondaryStringDecoder.decodeString(new byte[]{}, 248), channel);
                }
                hashMap.put(SecondaryStringDecoder.decodeString(new byte[]{}, 78), NetworkUtils.getNetworkType2(context));
                hashMap.put(SecondaryStringDecoder.decodeString(new byte[]{}, 239), AdConfigManager.getInstance().getDeviceId());
                hashMap.put(StringDecoder.decodeString(new byte[]{}, 80), AdConfigManager.getInstance().getAppVersion());
                String appVersionName = AdUtils2.getAppVersionName();
                if (!TextUtils.isEmpty(appVersionName)) {
                    hashMap.put(StringDecoder.decodeString(new byte[]{}, 241), appVersionName);
                }
                String appVersionCode = AdUtils2.getAppVersionCode();
                if (!TextUtils.isEmpty(appVersionCode)) {
                    hashMap.put(StringDecoder.decodeString(new byte[]{}, 211), appVersionCode);
                    // A numeric version code is also stored as an Integer. A non-numeric one, e.g.
                    // "1.2", throws NumberFormatException, and 0 is stored under the key at 231
                    // instead.
                    try {
                        hashMap.put(StringDecoder.decodeString(new byte[]{}, 254), Integer.valueOf(appVersionCode));
                    } catch (Exception e) {
                        hashMap.put(SecondaryStringDecoder.decodeString(new byte[]{}, 231), 0);
                        e.getMessage();
                    }
                }
                hashMap.put(SecondaryStringDecoder.decodeString(new byte[]{}, 98), SecondaryStringDecoder.decodeString(new byte[]{}, 113));
                hashMap.put(SecondaryStringDecoder.decodeString(new byte[]{}, 40), SdkConfig.packageTag);
                hashMap.put(SecondaryStringDecoder.decodeString(new byte[]{}, 93), StringDecoder.decodeString(new byte[]{}, 161));
                hashMap.put(StringDecoder.decodeString(new byte[]{}, 16), StringDecoder.decodeString(new byte[]{}, 188));
                String pluginVersion = SdkInfo.getPluginVersion();
                // The same plugin version value is written under two separate keys.
                hashMap.put(StringDecoder.decodeString(new byte[]{}, 52), pluginVersion);
                hashMap.put(StringDecoder.decodeString(new byte[]{}, 78), pluginVersion);
                hashMap.put(StringDecoder.decodeString(new byte[]{}, 202), DeviceInfo2.getCachedVersionName());
                hashMap.put(StringDecoder.decodeString(new byte[]{}, 118), Build.CPU_ABI);
                hashMap.put(SecondaryStringDecoder.decodeString(new byte[]{}, 205), Build.BRAND);
                hashMap.put(StringDecoder.decodeString(new byte[]{}, 194), SdkConfig.getSdkVersion());
                hashMap.put(SecondaryStringDecoder.decodeString(new byte[]{}, 251), Locale.getDefault().getLanguage());
                hashMap.put(SecondaryStringDecoder.decodeString(new byte[]{}, 155), String.valueOf(Build.VERSION.SDK_INT));
                try {
                    String osVersion = Build.VERSION.RELEASE;
                    // The release string is capped at 10 characters. For example, a 12-character
                    // value keeps its first 10, and null is stored as null.
                    if (osVersion != null && osVersion.length() > 10) {
                        osVersion = osVersion.substring(0, 10);
                    }
                    hashMap.put(SecondaryStringDecoder.decodeString(new byte[]{}, 139), osVersion);
                } catch (Exception unused) {
                }
                hashMap.put(SecondaryStringDecoder.decodeString(new byte[]{}, 23), SdkInfo.getSdkType());
                hashMap.put(StringDecoder.decodeString(new byte[]{}, 83), String.valueOf(ScreenUtils.getDensityDpi(context)));
                // Width and height are joined with a decoded separator between them, e.g. 1080,
                // separator, 2340.
                hashMap.put(SecondaryStringDecoder.decodeString(new byte[]{}, 111), ScreenUtils.getScreenWidth(context) + StringDecoder.decodeString(new byte[]{}, 122) + ScreenUtils.getScreenHeight(context));
                return hashMap;
            }
        }, (SdkContext.getInstance().getFlags() & 2) == 0, sampled && (SdkContext.getInstance().getFlags() & 1) == 0);
        // Runs once on the main thread after 5000 ms. The disable check is repeated here because
        // state may have changed since setup.
        MainHandler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (com.bytedance.sdk.openadsdk.core.AdSdkManager.getInstance().isCrashDisabled()) {
                    return;
                }
                boolean isCrashEnabled = SdkContext.getInstance().isCrashEnabled();
                // allowReport runs before the && check, so it reads and rewrites the stored
                // timestamps even when isCrashEnabled is false.
                boolean allowReport = CrashGuard.allowReport();
                if (isCrashEnabled && allowReport) {
                    // The registered listener overrides nothing.
                    SdkInitializer.registerListener(new Listener() {
                    });
                }
            }
        }, 5000L);
    }

    /**
     * Callers pass either a throwable or a thread; reportCrash prefers the throwable's stack when
     * both are given.
     */
    public static boolean checkCrash(Throwable th, Thread thread) {
        return reportCrash(th, thread);
    }

    public static void init(Context context) {
        setupCrashHandler(context);
    }

    // Rate limit: the config holds a window in minutes and a maximum count; past report times are persisted.
    public static boolean allowReport() {
        // Any exception below, e.g. Long.valueOf on a non-numeric stored record, is logged and the
        // report is allowed.
        try {
            String customConfig = SdkContext.getInstance().getCustomConfig();
            // Limiting applies only when the custom config is non-empty and contains the marker;
            // otherwise the method falls through to return true.
            if (!TextUtils.isEmpty(customConfig) && customConfig.contains(SecondaryStringDecoder.decodeString(new byte[]{}, 31))) {
                String[] parts = customConfig.split(StringDecoder.decodeString(new byte[]{}, 0));
                // A config that does not split into exactly two parts is treated as no limit.
                if (parts.length != 2) {
                    return true;
                }
                String windowText = parts[0];
                String countText = parts[1];
                // The -1 defaults survive a parse failure, which then fails the range check below
                // and allows the report.
                Long windowMillis = -1L;
                int maxReports = -1;
                try {
                    Long valueOf = Long.valueOf(windowText);
                    // Minutes become milliseconds, e.g. "10" → 10 * 60 * 1000 = 600000.
                    windowMillis = Long.valueOf(valueOf.longValue() * 60 * 1000);
                    maxReports = Integer.valueOf(countText).intValue();
                } catch (Exception e) {
                    Logger2.log(SecondaryStringDecoder.decodeString(new byte[]{}, 77), StringDecoder.decodeString(new byte[]{}, 123), e.getMessage());
                }
                // Only a non-negative window and a count of 0..60 are enforced; anything else
                // allows the report.
                if (windowMillis.longValue() >= 0 && maxReports >= 0 && maxReports <= 60) {
                    // A zero window or a zero count denies every report.
                    if (windowMillis.longValue() == 0 || maxReports == 0) {
                        return false;
                    }
                    // Limits averaging under 5 s per report are refused. For example, 1 minute
                    // with 20 reports gives 60000 / 20 = 3000 and is denied, while 12 reports give
                    // 5000 and pass this check.
                    if (windowMillis.longValue() / maxReports < 5000) {
                        return false;
                    }
                    String loadRecords = loadRecords();
                    StringBuilder sb = new StringBuilder();
                    long currentTimeMillis = System.currentTimeMillis();
                    // With no stored history, the current time becomes the only record and the
                    // report is allowed.
                    if (TextUtils.isEmpty(loadRecords)) {
                        sb.append(currentTimeMillis);
                        saveRecords(sb.toString());
                        return true;
                    }
                    String[] records = loadRecords.split(SecondaryStringDecoder.decodeString(new byte[]{}, 225));
                    int length = records.length;
                    // At or over the limit, only the newest entries are kept. For example, 5
                    // records with a limit of 3 give firstKept = 2. Index 2 is skipped, records 3
                    // and 4 are kept, and now is appended, leaving 3 entries.
                    if (length >= maxReports && length != 0) {
                        int firstKept = length - maxReports;
                        // Allowed only if the oldest stored record lies outside the window
                        boolean allowed = currentTimeMillis - Long.valueOf(records[0]).longValue() > windowMillis.longValue();
                        for (int index = firstKept; index < length; index++) {
                            String entry = records[index];
                            // Empty entries are dropped, and the entry at firstKept is skipped so
                            // that the appended time does not push the list past maxReports.
                            if (index != firstKept && !TextUtils.isEmpty(entry)) {
                                sb.append(entry);
                                sb.append(StringDecoder.decodeString(new byte[]{}, 254));
                            }
                        }
                        // The current time is stored even when the report is denied, so refused
                        // attempts also take up slots in the window.
                        sb.append(currentTimeMillis);
                        saveRecords(sb.toString());
                        return allowed;
                    }
                    // Below the limit, every record is copied back, the current time is appended,
                    // and the report is allowed.
                    for (int index = 0; index < length; index++) {
                        sb.append(records[index]);
                        sb.append(SecondaryStringDecoder.decodeString(new byte[]{}, 197));
                    }
                    sb.append(currentTimeMillis);
                    saveRecords(sb.toString());
                    return true;
                }
            }
            return true;
        } catch (Exception e2) {
            Logger2.logError(e2);
            return true;
        }
    }

    /**
     * Returns true when the stack shows one of the markers, first adding tags to CrashParams that
     * depend on which markers appear.
     */
    private static boolean reportCrash(Throwable th, Thread thread) {
        if (AdSdkManager.getInstance().isCrashDisabled()) {
            return false;
        }
        // With both arguments null, Arrays.toString returns the text "null", and that text is what
        // gets scanned.
        StackTraceElement[] stackTraceElementArr = null;
        if (th != null) {
            stackTraceElementArr = th.getStackTrace();
        } else if (thread != null) {
            stackTraceElementArr = thread.getStackTrace();
        }
        // All frames become one string, so each contains() is a plain substring test over the
        // whole trace text.
        String arrays = Arrays.toString(stackTraceElementArr);
        // The crash is accepted only if at least one of these nine markers appears anywhere in the
        // trace.
        if (arrays.contains(SecondaryStringDecoder.decodeString(new byte[]{}, 70)) || arrays.contains(StringDecoder.decodeString(new byte[]{}, 77)) || arrays.contains(StringDecoder.decodeString(new byte[]{}, 231)) || arrays.contains(SecondaryStringDecoder.decodeString(new byte[]{}, 0)) || arrays.contains(StringDecoder.decodeString(new byte[]{}, 106)) || arrays.contains(SecondaryStringDecoder.decodeString(new byte[]{}, 254)) || arrays.contains(StringDecoder.decodeString(new byte[]{}, 154)) || arrays.contains(StringDecoder.decodeString(new byte[]{}, 0)) || arrays.contains(StringDecoder.decodeString(new byte[]{}, 180))) {
            Map<String, String> params = CrashParams.getInstance().getParams();
            if (params != null) {
                if (arrays.contains(SecondaryStringDecoder.decodeString(new byte[]{}, 57))) {
                    params.put(StringDecoder.decodeString(new byte[]{}, 8), StringDecoder.decodeString(new byte[]{}, 171));
                }
                // The package name of LiveAdapter serves as one marker, alongside two decoded
                // strings.
                if (arrays.contains(LiveAdapter.class.getPackage().getName()) || arrays.contains(StringDecoder.decodeString(new byte[]{}, 116)) || arrays.contains(StringDecoder.decodeString(new byte[]{}, 168))) {
                    params.put(StringDecoder.decodeString(new byte[]{}, 20), SecondaryStringDecoder.decodeString(new byte[]{}, 51));
                }
                // This if/else writes exactly one of its two entries on every accepted crash.
                if (arrays.contains(StringDecoder.decodeString(new byte[]{}, 86)) || arrays.contains(SecondaryStringDecoder.decodeString(new byte[]{}, 191)) || arrays.contains(SecondaryStringDecoder.decodeString(new byte[]{}, 13)) || arrays.contains(StringDecoder.decodeString(new byte[]{}, 173))) {
                    params.put(SecondaryStringDecoder.decodeString(new byte[]{}, 111), StringDecoder.decodeString(new byte[]{}, 153));
                } else {
                    params.put(StringDecoder.decodeString(new byte[]{}, 171), StringDecoder.decodeString(new byte[]{}, 129));
                }
                // The shared map is changed in place and then handed to SdkInitializer, so tags
                // from earlier crashes remain in it.
                SdkInitializer.addCustomParams(CrashParams.getInstance().getParams());
            }
            // Acceptance does not depend on the map; when getParams() returns null, tagging is
            // skipped but true is still returned.
            return true;
        }
        return false;
    }

    public static String loadRecords() {
        // Returns "" when nothing is stored, which allowReport treats as an empty history.
        return SpCache.getInstance().getString2(StringDecoder.decodeString(new byte[]{}, 47), "");
    }

    public static void saveRecords(String records) {
        // Replaces the whole stored record string with the given value.
        SpCache.getInstance().saveString(SecondaryStringDecoder.decodeString(new byte[]{}, 13), records);
    }
}
