/*
 * Static helpers that an ad SDK calls from many places. Most methods read one field from an
 * AdModel's parsed JSON, or lazily copy a value from SpCache into a static volatile field and
 * reuse it until the field no longer looks unset. The WebView user agent is held in memory and in
 * SpCache: loadCachedUserAgent reads it, storeUserAgent rewrites it, and userAgentFetching keeps a
 * second refresh from being queued while one is pending. Intents are checked through
 * openIntentCached, which keeps each URI's resolve result in BooleanCache for one day. Ads cross
 * activity or process boundaries through putAdExtra or putAdExtraMap, and getAdFromIntent reads
 * them back, consuming any copy held in the cross-process store.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.webkit.WebSettings;

import app.strings.builder.runtime.StringBuilderUtil;
import app.strings.decoder.runtime.core.StringDecoder;
import com.bykv.vk.openvk.component.video.api.PlayerStatus;
import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bytedance.component.sdk.annotation.HungeonFlag;
import com.bytedance.sdk.component.bridge.registry.MethodRegistry;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.panglearmor.ArmorCrypto;
import com.bytedance.sdk.component.storage.kv.CacheStore;
import com.bytedance.sdk.component.utils.IntentUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.MainHandler;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.ProcessUtils;
import com.bytedance.sdk.component.utils.StringCodec;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.bytedance.sdk.openadsdk.channel.ChannelInfo;
import com.bytedance.sdk.openadsdk.core.AdInfoParser;
import com.bytedance.sdk.openadsdk.core.AdInteractionHelper;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdSettings;
import com.bytedance.sdk.openadsdk.core.ObjectFactory;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoScrollWebPageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTWebPageActivity;
import com.bytedance.sdk.openadsdk.core.cache2.SpCache;
import com.bytedance.sdk.openadsdk.core.config.AdAppInfo;
import com.bytedance.sdk.openadsdk.core.config.AdCacheEntry;
import com.bytedance.sdk.openadsdk.core.config.AdDisplayConfig;
import com.bytedance.sdk.openadsdk.core.config.AdMaterialInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdUrlOption;
import com.bytedance.sdk.openadsdk.core.config.AdVideoData;
import com.bytedance.sdk.openadsdk.core.config.ExpressAdInfo;
import com.bytedance.sdk.openadsdk.core.config.ExpressConfig;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;
import com.bytedance.sdk.openadsdk.core.config.WebUrlFilter;
import com.bytedance.sdk.openadsdk.core.config2.AdConfig;
import com.bytedance.sdk.openadsdk.core.endcard.web.AppInfoMethod;
import com.bytedance.sdk.openadsdk.core.endcard.web.ClipboardMethod;
import com.bytedance.sdk.openadsdk.core.endcard.web.CloseWebMethod;
import com.bytedance.sdk.openadsdk.core.endcard.web.DeviceInfoMethod;
import com.bytedance.sdk.openadsdk.core.endcard.web.DownloadStatusMethod;
import com.bytedance.sdk.openadsdk.core.endcard.web.EndCardWebController;
import com.bytedance.sdk.openadsdk.core.endcard.web.LifecycleMethod;
import com.bytedance.sdk.openadsdk.core.endcard.web.NetworkStateMethod;
import com.bytedance.sdk.openadsdk.core.endcard.web.OpenSchemeMethod;
import com.bytedance.sdk.openadsdk.core.endcard.web.PageVisibilityMethod;
import com.bytedance.sdk.openadsdk.core.endcard.web.ReportEventMethod;
import com.bytedance.sdk.openadsdk.core.endcard.web.SendLogMethod;
import com.bytedance.sdk.openadsdk.core.endcard.web.ShowToastMethod;
import com.bytedance.sdk.openadsdk.core.endcard.web.StorageReadMethod;
import com.bytedance.sdk.openadsdk.core.endcard.web.StorageWriteMethod;
import com.bytedance.sdk.openadsdk.core.endcard.web.SubscribeEventMethod;
import com.bytedance.sdk.openadsdk.core.endcard.web.UnsubscribeEventMethod;
import com.bytedance.sdk.openadsdk.core.endcard.web.VibrateMethod;
import com.bytedance.sdk.openadsdk.core.privacy.consent.state.ConsentManager;
import com.bytedance.sdk.openadsdk.core.task.DelayedTask;
import com.bytedance.sdk.openadsdk.stats.event.model.AdRecord;
import com.bytedance.sdk.openadsdk.tools.DebugSwitch;
import com.obf.strings.alt.AltStringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdUtils2 {

    /**
     * Loaded lazily by getCachedDuration; 0 or below counts as not loaded, so such values are read
     * from SpCache again on every call.
     */
    public static volatile long cachedDuration;
    /**
     * -1 marks the value as not yet read; getCachedFormatType treats any value of 0 or more as
     * loaded.
     */
    public static volatile int cachedFormatType = -1;
    /**
     * Returned unchanged by getCachedTimeStamp; it starts at -1 and nothing in this class writes
     * it.
     */
    public static long cachedTimeStamp = -1L;
    /**
     * Filled by getCachedPlayCount; only positive values are treated as cached.
     */
    public static volatile int cachedPlayCount;
    /**
     * Set by the first registerJsbHandlers call so later calls skip registration.
     */
    private static volatile boolean initialized;
    /**
     * Backing field for getCachedDeviceKey; an empty value or one equal to a fixed placeholder
     * forces a new SpCache read.
     */
    public static volatile String cachedAdSource;
    /**
     * Filled by getCachedAdCountLimit; 0 means the next call reads SpCache again.
     */
    public static volatile int cachedAdCountLimit;
    /**
     * Filled by getCachedWebTimeout; 0 means the next call reads SpCache again.
     */
    public static volatile long cachedWebTimeout;
    /**
     * Filled by getCachedMaxCount; 0 means the next call reads SpCache again.
     */
    public static volatile int cachedMaxCount;
    /**
     * Filled by getCachedLongValue; 0 means the next call reads SpCache again.
     */
    public static volatile long cachedLongValue;
    /** Set while a user agent refresh is pending */
    private static final AtomicBoolean userAgentFetching = new AtomicBoolean(false);
    /** Cached WebView user agent, empty when not yet known */
    private static volatile String userAgent = "";
    /**
     * Filled together with appVersionName by a single PackageManager lookup in either version
     * getter.
     */
    private static volatile String appVersionCode = null;
    private static volatile String appVersionName = null;
    /**
     * Host app package name, filled on first use by getPackageName2 while SdkContext has a
     * context.
     */
    private static volatile String cachedPackageName = null;
    /**
     * Written by resolveUserAgent with the value it was given, or a fixed default when that is
     * empty, and cleared when the value already contains the marker it looks for.
     */
    public static String cachedDeviceKey = null;
    /**
     * Written by resolveHostKey in the same three-way pattern, from the configured primary domain.
     */
    public static String cachedHostKey = null;

    /**
     * Reads one fixed string key from the ad's parsed JSON and yields "" when the JSON or the key
     * is absent; adModel must not be null.
     */
    public static String getAdPackageName(AdModel adModel) {
        JSONObject json = adModel.getParsedJson();
        if (json != null) {
            return json.optString(AltStringDecoder.decodeString(new byte[]{}, 98), "");
        }
        return "";
    }

    /**
     * Uses -1 rather than 0 as the unset marker because 0 is a valid stored value. If SpCache
     * holds nothing it returns -1 and leaves the field at -1, so each later call reads SpCache
     * again; a stored 2 is kept and returned from then on.
     */
    public static int getCachedFormatType() {
        if (cachedFormatType >= 0) {
            return cachedFormatType;
        }
        return cachedFormatType = SpCache.getInstance().getInt2(StringDecoder.decodeString(new byte[]{}, 53), -1);
    }

    /**
     * Returns the cached WebView user agent.
     */
    public static String getUserAgent() {
        return userAgent;
    }

    /**
     * Works only when isTargetPackage matches the channel; any other channel and any failure give
     * 0. getBlockCount returns an int but blockSize is a long, so the product is computed in long
     * arithmetic: 1,000,000 blocks of 4096 bytes yield 4,096,000,000 without int overflow.
     */
    public static long getTotalStorageSize() {
        try {
            if (isTargetPackage()) {
                File dir = PluginDirs.getDirectory(SdkContext.getContext(), null);
                StatFs statFs = new StatFs(dir.getPath());
                long blockSize = statFs.getBlockSize();
                return statFs.getBlockCount() * blockSize;
            }
        } catch (Throwable th) {
            Logger2.logWarn(StringDecoder.decodeString(new byte[]{}, 49), th.getMessage());
        }
        return 0L;
    }

    /**
     * A null context maps to slot type 0.
     */
    public static int getSlotType(com.bytedance.sdk.openadsdk.core.config.AdContext ad) {
        return ad == null ? 0 : ad.getSlotType();
    }

    public static int getRenderMode(com.bytedance.sdk.openadsdk.core.config.AdContext ad) {
        return ExpressConfig.getRenderType(ad);
    }

    /**
     * Null when the context, its slot model or the tag is missing; otherwise the tag's
     * String.valueOf form.
     */
    public static String getRequestTags(com.bytedance.sdk.openadsdk.core.config.AdContext ad) {
        Object tag = ad == null || ad.getSlotModel() == null ? null : ad.getSlotModel().getTag();
        return tag == null ? null : String.valueOf(tag);
    }

    /**
     * Ad types 5, 1 and 2 count as video; getAdType returns 0 for a missing field, so such ads are
     * not video.
     */
    public static boolean isVideoAd(AdModel adModel) {
        if (adModel != null) {
            int adType = getAdType(adModel);
            return adType == 5 || adType == 1 || adType == 2;
        }
        return false;
    }

    public static String escapeNonAscii(String input) {
        return encodeNonAscii(input);
    }

    public static void openDeepLinks() {
        openPendingDeepLinks();
    }

    /**
     * The ad type lives in the parsed JSON under a fixed key, with 0 for a missing JSON or field;
     * the isVideoAd, isDownloadAd, isPlayableAd and isClickAd checks all rest on it. ad must not
     * be null.
     */
    public static int getAdType(AdModel ad) {
        JSONObject json = ad.getParsedJson();
        if (json != null) {
            return json.optInt(AltStringDecoder.decodeString(new byte[]{}, 97), 0);
        }
        return 0;
    }

    /**
     * Hands StringBuilderUtil a builder already holding the host package name; the helper produces
     * the final string from it and a fixed encoded part.
     */
    public static String getEncodedUserAgentInfo() {
        StringBuilder builder = new StringBuilder().append(getPackageName2());
        return StringBuilderUtil.decodeWithBuilder(new byte[]{}, 85, builder);
    }

    /**
     * Rereads the user agent synchronously on the calling thread; fetchUserAgentAsync wraps it to
     * keep WebSettings off the caller's thread.
     */
    public static void resetUserAgent() {
        storeUserAgent();
    }

    public static String getAdAction(AdModel ad) {
        JSONObject json = ad.getParsedJson();
        if (json != null) {
            return json.optString(StringDecoder.decodeString(new byte[]{}, 88), "");
        }
        return "";
    }

    /**
     * Changes only the in-memory value; SpCache keeps whatever storeUserAgent last saved.
     */
    public static String setUserAgent(String userAgent) {
        AdUtils2.userAgent = userAgent;
        return userAgent;
    }

    /**
     * Runs resetUserAgent on a TaskExecutor worker under a fixed task name.
     */
    private static void fetchUserAgentAsync() {
        TaskExecutor.execute(new NamedRunnable(AltStringDecoder.decodeString(new byte[]{}, 187)) {
            @Override
            public void run() {
                AdUtils2.resetUserAgent();
            }
        });
    }

    /**
     * The flag is set before any registration, so a second call returns at once even if the first
     * is still registering. Each bridge method is registered under a fixed name;
     * PageVisibilityMethod is registered under two names with separate instances.
     */
    public static void registerJsbHandlers() {
        if (initialized) {
            return;
        }

        initialized = true;

        MethodRegistry registry = MethodRegistry.getInstance();

        registry.register(StringDecoder.decodeString(new byte[]{}, 22), new AppInfoMethod());
        registry.register(AltStringDecoder.decodeString(new byte[]{}, 135), new DeviceInfoMethod());
        registry.register(StringDecoder.decodeString(new byte[]{}, 73), new NetworkStateMethod());
        registry.register(StringDecoder.decodeString(new byte[]{}, 43), new StorageReadMethod());
        registry.register(StringDecoder.decodeString(new byte[]{}, 54), new StorageWriteMethod());
        registry.register(StringDecoder.decodeString(new byte[]{}, 156), new SendLogMethod());
        registry.register(StringDecoder.decodeString(new byte[]{}, 73), new EndCardWebController());
        registry.register(AltStringDecoder.decodeString(new byte[]{}, 57), new OpenSchemeMethod());
        registry.register(AltStringDecoder.decodeString(new byte[]{}, 52), new CloseWebMethod());
        registry.register(AltStringDecoder.decodeString(new byte[]{}, 170), new ShowToastMethod());
        registry.register(StringDecoder.decodeString(new byte[]{}, 16), new DownloadStatusMethod());
        registry.register(AltStringDecoder.decodeString(new byte[]{}, 17), new SubscribeEventMethod());
        registry.register(StringDecoder.decodeString(new byte[]{}, 3), new UnsubscribeEventMethod());
        registry.register(AltStringDecoder.decodeString(new byte[]{}, 23), new ClipboardMethod());
        registry.register(StringDecoder.decodeString(new byte[]{}, 101), new PageVisibilityMethod());
        registry.register(AltStringDecoder.decodeString(new byte[]{}, 186), new PageVisibilityMethod());
        registry.register(AltStringDecoder.decodeString(new byte[]{}, 193), new VibrateMethod());
        registry.register(StringDecoder.decodeString(new byte[]{}, 215), new ReportEventMethod());
        registry.register(StringDecoder.decodeString(new byte[]{}, 154), new LifecycleMethod());
    }

    /**
     * resolveHostKey turns the configured primary domain into the host placed in a fixed URL
     * template, and it also updates cachedHostKey. The current time, formatted by a fixed date
     * pattern, is added as a query parameter before UrlUtils appends its shared parameters.
     */
    public static String buildDefaultUrl() {
        String hostKey = resolveHostKey(SdkContext.getConfig().getPrimaryDomain());
        String baseUrl = String.format(StringDecoder.decodeString(new byte[]{}, 55), hostKey);
        SimpleDateFormat format = new SimpleDateFormat(AltStringDecoder.decodeString(new byte[]{}, 69));
        long now = new Long(System.currentTimeMillis());
        String date = format.format(new Date(now));
        return UrlUtils.appendQueryParams(Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter(StringDecoder.decodeString(new byte[]{}, 159), date).toString());
    }

    /**
     * True when either of two fixed paths exists; the second path is checked only when the first
     * is missing, and any exception from file access yields false.
     */
    public static boolean hasRootFiles() {
        try {
            File file1 = new File(AltStringDecoder.decodeString(new byte[]{}, 206));
            if (!file1.exists()) {
                File file2 = new File(AltStringDecoder.decodeString(new byte[]{}, 165));
                if (!file2.exists()) return false;
            }
            return true;
        } catch (Throwable ignore) {
            return false;
        }
    }

    /**
     * SpCache holds a JSON record with the user agent and the time it was saved; a stored value
     * replaces the in-memory one at once, even when it is stale. A malformed record or missing
     * field throws, is swallowed, and leaves userAgent unchanged.
     */
    private static String loadCachedUserAgent() {
        try {
            String cached = SpCache.getInstance().getString2(AltStringDecoder.decodeString(new byte[]{}, 82), "");
            long savedTime = 0L;
            String value;
            if (!TextUtils.isEmpty(cached)) {
                JSONObject json = new JSONObject(cached);
                value = json.getString(AltStringDecoder.decodeString(new byte[]{}, 253));
                savedTime = json.getLong(StringDecoder.decodeString(new byte[]{}, 207));
                userAgent = value;
            } else {
                value = null;
            }
            // An empty value means nothing usable is cached, so a fresh agent is read
            // synchronously. A stale value older than 259,200,000 ms (3 × 86,400,000) schedules a
            // refresh only if compareAndSet flips userAgentFetching from false to true, so
            // concurrent stale reads queue one task; storeUserAgent clears the flag.
            if (TextUtils.isEmpty(value)) {
                storeUserAgent();
            } else if (System.currentTimeMillis() - savedTime > 259200000L && userAgentFetching.compareAndSet(false, true)) {
                // refresh the stored user agent once it is older than three days
                new DelayedTask(StringDecoder.decodeString(new byte[]{}, 179)).setPriority(5)
                        .submit(new Runnable() {
                            @Override
                            public void run() {
                                AdUtils2.fetchUserAgent();
                            }
                        });
            }
        } catch (Throwable ignore) {
        }
        // The caller gets the stale value at once while the refresh runs later.
        return userAgent;
    }

    /**
     * Each link is wrapped in an intent with a fixed action and passed to openIntentWithCache,
     * which only checks whether something can handle it and stores that answer in BooleanCache for
     * a day; nothing is started here.
     */
    private static void openPendingDeepLinks() {
        AdConfig config = SdkContext.getConfig();
        boolean flagged = AdSdkManager.getInstance().isDeepLinkSkipFlagged();
        // The skip flag is consumed: it is cleared and this call returns, so the next call
        // proceeds normally.
        if (flagged) {
            AdSdkManager.getInstance().setDeepLinkSkipFlag(false);
            return;
        }
        if (config.isDeepLinkPrefetchDisabled()) return;
        List<String> preLinks = config.getPrefetchLinks();
        if (preLinks == null) return;
        int limit = config.getPrefetchLimit();
        // Stops at the smaller of the limit and the list size: with a limit of 3 and 2 links,
        // indices 0 and 1 are processed.
        for (int idx = 0; idx < limit; idx++) {
            if (idx >= preLinks.size()) break;
            Uri uri = Uri.parse(preLinks.get(idx));
            Intent intent = new Intent(StringDecoder.decodeString(new byte[]{}, 44));
            intent.setData(uri);
            openIntentWithCache(SdkContext.getContext(), intent, true);
        }
    }

    /**
     * Falls back from the report info's app name to the source URL, then to the target URL, then
     * to "". mAdModel must not be null.
     */
    public static String getAdDisplayName(AdModel mAdModel) {
        if (mAdModel.getReportInfo() != null && !TextUtils.isEmpty(mAdModel.getReportInfo().getAppName())) {
            return mAdModel.getReportInfo().getAppName();
        }
        if (!TextUtils.isEmpty(mAdModel.getSourceUrl())) {
            return mAdModel.getSourceUrl();
        }
        if (!TextUtils.isEmpty(mAdModel.getTargetUrl())) {
            return mAdModel.getTargetUrl();
        }
        return "";
    }

    /**
     * When hasStoragePermission passes, a PackageManager lookup decides and a missing package
     * throws, giving false. Otherwise the answer comes from isAppPresent's file check, but only if
     * the config enables it; without that it is false.
     */
    public static boolean isAppInstalled(Context context, String targetPackage) {
        if (context == null || TextUtils.isEmpty(targetPackage)) return false;

        boolean isInstalled = false;
        if (hasStoragePermission(context)) {
            PackageManager pm = context.getPackageManager();
            PackageInfo pInfo;
            try {
                pInfo = pm.getPackageInfo(targetPackage, 0);
            } catch (Throwable ignore) {
                return false;
            }

            isInstalled = (pInfo != null);
        } else if (SdkContext.getConfig().isFileCheckEnabled()) {
            isInstalled = isAppPresent(targetPackage);
        }

        return isInstalled;
    }

    /**
     * Asynchronous counterpart of resetUserAgent; loadCachedUserAgent schedules it when the stored
     * agent is stale.
     */
    public static void fetchUserAgent() {
        fetchUserAgentAsync();
    }

    /**
     * Reads a double field from the ad's parsed JSON through optDoubleSafe, 0.0 when absent;
     * adModel must not be null.
     */
    public static double getAdScore(AdModel adModel) {
        return optDoubleSafe(adModel.getParsedJson());
    }

    public static String getAdSourceName(AdModel adModel) {
        JSONObject json = adModel.getParsedJson();
        if (json != null) {
            return json.optString(StringDecoder.decodeString(new byte[]{}, 37), "");
        }
        return "";
    }

    /**
     * Each match of a fixed regex adds its first group to the whitelist shared with
     * shouldBlockUrl. A null config makes matcher throw, which is swallowed.
     */
    public static void loadTrustedHosts() {
        String hostConfig = SdkContext.getConfig().getTrustedHostConfig();

        try {
            Matcher matcher = Pattern.compile(StringDecoder.decodeString(new byte[]{}, 47)).matcher(hostConfig);
            while (matcher.find()) {
                String match = matcher.group(1);
                if (!TextUtils.isEmpty(match)) {
                    WebUrlFilter.sharedWhitelist.add(match);
                }
            }
        } catch (Throwable ignore) {
        }

        // If the config was non-empty but gave no hosts, a fixed entry is added. The set is then
        // non-empty, so shouldBlockUrl does not call this again on each URL.
        if (!TextUtils.isEmpty(hostConfig)) {
            Set<String> whitelist = WebUrlFilter.sharedWhitelist;
            if (whitelist.isEmpty()) {
                whitelist.add(AltStringDecoder.decodeString(new byte[]{}, 64));
            }
        }
    }

    /**
     * Prefers the report info's package name and falls back to the model's app package when that
     * is empty; null input gives "".
     */
    public static String getAppPackageName(AdModel adModel) {
        if (adModel == null) {
            return "";
        }
        String packageName = null;
        ReportInfo reportInfo = adModel.getReportInfo();
        if (reportInfo != null) {
            packageName = reportInfo.getPackageName();
        }
        return TextUtils.isEmpty(packageName) ? adModel.getAppPackage() : packageName;
    }

    /**
     * False when the manager is missing or reports the SDK disabled.
     */
    public static boolean isAdEnabled() {
        AdSdkManager manager = AdSdkManager.getInstance();
        return manager != null && !manager.isSdkDisabled();
    }

    /**
     * Null when the package has no launcher entry.
     */
    public static Intent getLaunchIntent(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return null;
        }

        // Below API 33 a category is added when the intent lacks the one checked here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !intent.hasCategory(AltStringDecoder.decodeString(new byte[]{}, 120))) {
            intent.addCategory(StringDecoder.decodeString(new byte[]{}, 4));
        }

        // Clearing the package removes the package restriction from the intent.
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it, and RESET_TASK_IF_NEEDED
        // brings an existing task to its launch state.
        intent.setPackage(null);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Reads the WebView default agent, escapes characters outside printable ASCII, and saves the
     * result under a fixed key. The fetching flag is cleared only after the save returns; if any
     * step throws, it keeps its current value.
     */
    private static void storeUserAgent() {
        try {
            userAgent = encodeNonAscii(WebSettings.getDefaultUserAgent(SdkContext.getContext()));
            SpCache.getInstance().saveString(AltStringDecoder.decodeString(new byte[]{}, 26), userAgent);
            userAgentFetching.set(false);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Only positive values are cached; a stored 0 or a missing value is read from SpCache again on
     * every call.
     */
    public static long getCachedWebTimeout() {
        if (cachedWebTimeout > 0L) {
            return cachedWebTimeout;
        }
        return cachedWebTimeout = SpCache.getInstance().getLong2(AltStringDecoder.decodeString(new byte[]{}, 208), 0L);
    }

    public static long getCachedLongValue() {
        if (cachedLongValue > 0L) {
            return cachedLongValue;
        }
        return cachedLongValue = SpCache.getInstance().getLong2(StringDecoder.decodeString(new byte[]{}, 73), 0L);
    }

    /**
     * The ad JSON holds a string field that is itself JSON; an int is read from an object nested
     * inside it. A missing field gives "", which fails to parse, and a missing nested object
     * throws a NullPointerException; both are logged and return false. Only values 3 and 6 return
     * true.
     */
    public static boolean isSpecialAdType(AdModel adModel) {
        if (adModel == null) return false;

        JSONObject jsObject = adModel.getParsedJson();
        if (jsObject == null) return false;

        String compliance = jsObject.optString(StringDecoder.decodeString(new byte[]{}, 143));
        int mGuideViewId;
        try {
            mGuideViewId = new JSONObject(compliance).optJSONObject(StringDecoder.decodeString(new byte[]{}, 6))
                    .optInt(StringDecoder.decodeString(new byte[]{}, 241));
        } catch (Exception e) {
            Logger2.logWarn(AltStringDecoder.decodeString(new byte[]{}, 134),
                    new StringBuilder(StringDecoder.decodeString(new byte[]{}, 207)).append(e.getMessage()).toString());
            return false;
        }
        return mGuideViewId == 3 || mGuideViewId == 6;
    }

    /**
     * The sub type is read from the parsed JSON with 0 as the default; shouldSkipPermission uses
     * it to pick a config entry.
     */
    public static int getAdSubType(AdModel adModel) {
        JSONObject info = adModel.getParsedJson();
        if (info != null) {
            return info.optInt(AltStringDecoder.decodeString(new byte[]{}, 58), 0);
        }
        return 0;
    }

    /**
     * Without the permission the launch intent is started directly through context.startActivity,
     * with no install check. With it, isAppInstalled must confirm the package first, and
     * IntentUtils starts the intent. Each path sets its own boolean extra, and any throw, such as
     * no matching activity, gives false.
     */
    public static boolean openAppOrStore(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) return false;

        try {
            boolean granted = hasStoragePermission(context);
            if (!granted) {
                Intent intent = getLaunchIntent(context, packageName);
                if (intent == null) return false;

                intent.putExtra(StringDecoder.decodeString(new byte[]{}, 116), true);
                context.startActivity(intent);
                return true;
            } else {
                if (isAppInstalled(context, packageName)) {
                    Intent intent = getLaunchIntent(context, packageName);
                    if (intent == null) return false;

                    intent.putExtra(StringDecoder.decodeString(new byte[]{}, 1), true);
                    IntentUtils.startActivity(context, intent, null);
                    return true;
                }
            }
        } catch (Throwable ignore) {
        }
        return false;
    }

    /**
     * Ad types 3 and 4 count as download ads.
     */
    public static boolean isDownloadAd(AdModel adModel) {
        if (adModel != null) {
            int adType = getAdType(adModel);
            return adType == 3 || adType == 4;
        }
        return false;
    }

    /**
     * Target URL first, then fallback URL, otherwise ""; adModel must not be null.
     */
    public static String getAdLink(AdModel adModel) {
        if (!TextUtils.isEmpty(adModel.getTargetUrl())) {
            return adModel.getTargetUrl();
        }
        if (!TextUtils.isEmpty(adModel.getFallbackUrl())) {
            return adModel.getFallbackUrl();
        }
        return "";
    }

    /**
     * Calling equals on the fixed constant keeps a null channel from throwing; any error reading
     * the channel gives false.
     */
    private static boolean isTargetPackage() {
        try {
            return AltStringDecoder.decodeString(new byte[]{}, 195).equals(ChannelInfo.getChannel());
        } catch (Throwable ignore) {
            return false;
        }
    }

    /**
     * Fills a fixed template with a fixed value, then lets UrlUtils append its shared query
     * parameters.
     */
    public static String buildConfigUrl() {
        String value = AltStringDecoder.decodeString(new byte[]{}, 66);
        return UrlUtils.appendQueryParams(String.format(StringDecoder.decodeString(new byte[]{}, 9), value));
    }

    /**
     * Parses the string as JSON and reads one int field through optIntSafe; an empty or invalid
     * string, or a missing field, gives 0.
     */
    public static int getNetworkTypeCode(String networkTypeStr) {
        return optIntSafe(parseJson(networkTypeStr));
    }

    /**
     * Reads an int field from the parsed JSON, 0 when missing; ad must not be null.
     */
    public static int getAdCount(AdModel ad) {
        JSONObject json = ad.getParsedJson();
        if (json != null) {
            return json.optInt(StringDecoder.decodeString(new byte[]{}, 86), 0);
        }
        return 0;
    }

    public static int getAdWidth(AdModel ad) {
        JSONObject json = ad.getParsedJson();
        if (json != null) {
            return json.optInt(StringDecoder.decodeString(new byte[]{}, 79), 0);
        }
        return 0;
    }

    /**
     * Uses the model's title, or the app info name when the title is empty. With no app info it
     * returns whatever getTitle returned, which may be null; a null model gives "".
     */
    public static String getAdTitle(AdModel mAdModel) {
        String adTitle = "";
        if (mAdModel != null) {
            adTitle = mAdModel.getTitle();
            if (TextUtils.isEmpty(adTitle) && mAdModel.getAppInfo() != null) {
                adTitle = mAdModel.getAppInfo().getAppName();
            }
        }
        return adTitle;
    }

    /**
     * A cached value is reused unless it is empty or equals a fixed placeholder; otherwise SpCache
     * is read with a fixed default and the result becomes the new cached value.
     */
    public static String getCachedDeviceKey() {
        if (!TextUtils.isEmpty(cachedAdSource) && !cachedAdSource.equals(AltStringDecoder.decodeString(new byte[]{}, 64))) {
            return cachedAdSource;
        }
        return cachedAdSource = SpCache.getInstance().getString2(AltStringDecoder.decodeString(new byte[]{}, 0),
                StringDecoder.decodeString(new byte[]{}, 125));
    }

    /**
     * Requires both source type 7 from ExpressConfig and ad type 5; a null model is not playable.
     */
    public static boolean isPlayableAd(AdModel adModel) {
        if (adModel == null) return false;
        boolean isType5 = getAdType(adModel) == 5;
        return ExpressConfig.getSourceType(adModel) == 7 && isType5;
    }

    /**
     * Parses the string as JSON and reads one double field; an empty or invalid string, or a
     * missing field, gives 0.0.
     */
    public static double parseHexDouble(String jsonStr) {
        return optDoubleSafe(parseJson(jsonStr));
    }

    /**
     * One PackageManager lookup fills both version fields, so a later getAppVersionName call needs
     * no lookup. While the code stays empty and a context exists, every call retries, and a failed
     * lookup is logged and leaves the result null.
     */
    public static String getAppVersionCode() {
        if (TextUtils.isEmpty(appVersionCode) && SdkContext.getContext() != null) {
            try {
                String packageName = getPackageName2();
                PackageInfo pInfo = SdkContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
                appVersionCode = String.valueOf(pInfo.versionCode);
                appVersionName = pInfo.versionName;
            } catch (Throwable e) {
                Logger2.logError(AltStringDecoder.decodeString(new byte[]{}, 0), StringDecoder.decodeString(new byte[]{}, 75), e);
            }
        }

        return appVersionCode;
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Mirrors getAppVersionCode and shares its lookup, so whichever runs first fills both fields.
     */
    public static String getAppVersionName() {
        if (TextUtils.isEmpty(appVersionName) && SdkContext.getContext() != null) {
            try {
                String packageName = getPackageName2();
                PackageInfo pInfo = SdkContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
                appVersionCode = String.valueOf(pInfo.versionCode);
                appVersionName = pInfo.versionName;
            } catch (Throwable e) {
                Logger2.logError(StringDecoder.decodeString(new byte[]{}, 97), StringDecoder.decodeString(new byte[]{}, 132), e);
            }
        }

        return appVersionName;
    }

    /**
     * Clamps to 0 so callers never get a negative count.
     */
    public static int getCpuCount() {
        return Math.max(Runtime.getRuntime().availableProcessors(), 0);
    }

    /**
     * Caches the first non-empty package name; before SdkContext has a context this returns null
     * and the next call tries again.
     */
    @HungeonFlag
    public static String getPackageName2() {
        if (!TextUtils.isEmpty(cachedPackageName)) {
            return cachedPackageName;
        }
        if (SdkContext.getContext() != null) {
            try {
                cachedPackageName = SdkContext.getContext().getPackageName();
            } catch (Throwable e) {
                Logger2.logError(AltStringDecoder.decodeString(new byte[]{}, 80), AltStringDecoder.decodeString(new byte[]{}, 60), e);
            }
        }
        return cachedPackageName;
    }

    public static long getCachedTimeStamp() {
        return cachedTimeStamp;
    }

    public static int getCachedAdCountLimit() {
        if (cachedAdCountLimit > 0) {
            return cachedAdCountLimit;
        }
        return cachedAdCountLimit = SpCache.getInstance().getInt2(StringDecoder.decodeString(new byte[]{}, 65), 0);
    }

    /**
     * Mode 0 uses the primary domain, and passing false means UrlUtils appends its shared
     * parameters instead of appendDefaultParams.
     */
    public static String buildEncodedUrl(String baseUrl) {
        return buildUrlInternal(baseUrl, false, 0);
    }

    public static int getCachedMaxCount() {
        if (cachedMaxCount > 0) {
            return cachedMaxCount;
        }
        return cachedMaxCount = SpCache.getInstance().getInt2(StringDecoder.decodeString(new byte[]{}, 53), 0);
    }

    /**
     * The first group of a fixed regex is parsed as base 16. A group of "5f5e100" gives
     * 100,000,000; if the input also contains a fixed marker, 10,800 is added, giving 100,010,800,
     * which is three hours since isExpired treats the value as seconds. Empty input, no match, an
     * empty group or a number too large for a long gives 0.
     */
    public static long parseHexTimestamp(String timestampStr) {
        if (TextUtils.isEmpty(timestampStr)) return 0L;

        Matcher matcherHex = Pattern.compile(AltStringDecoder.decodeString(new byte[]{}, 23)).matcher(timestampStr);
        if (matcherHex.find()) {
            String timestamp = matcherHex.group(1);
            if (TextUtils.isEmpty(timestamp)) {
                return 0L;
            }
            try {
                long expireTime = Long.parseLong(timestamp, 16);
                return timestampStr.contains(AltStringDecoder.decodeString(new byte[]{}, 199))
                        ? expireTime + 10800L : expireTime;
            } catch (Exception ignore) {
                return 0L;
            }
        }

        return 0L;
    }

    /**
     * Parses the string as JSON and reads one long field through optLongSafe, 0 when empty,
     * invalid or missing.
     */
    public static long parseTimeDiff(String jsonStr) {
        return optLongSafe(parseJson(jsonStr));
    }

    /**
     * A missing system property gives "", and an exception while reading it substitutes a fixed
     * fallback string.
     */
    public static String getSystemPropertyEncoded() {
        String value;
        try {
            value = System.getProperty(StringDecoder.decodeString(new byte[]{}, 195));
        } catch (Exception e) {
            value = AltStringDecoder.decodeString(new byte[]{}, 53);
        }

        StringBuilder buf = new StringBuilder();
        if (value == null) return "";

        // When the separator is found, text built from fixed parts and the default locale's
        // language and country is inserted right after its last occurrence. If that separator sits
        // at index 10, the inserted text goes between index 10 and index 11 of the original.
        int lastIndexOf = value.lastIndexOf(StringDecoder.decodeString(new byte[]{}, 113));
        if (lastIndexOf != -1 && value.length() > lastIndexOf) {
            int splitIndex = lastIndexOf + 1;
            String head = value.substring(0, splitIndex);
            String tail = value.substring(splitIndex);
            value = head.concat(new StringBuilder(AltStringDecoder.decodeString(new byte[]{}, 164))
                            .append(Locale.getDefault().getLanguage())
                            .append(StringDecoder.decodeString(new byte[]{}, 123))
                            .append(Locale.getDefault().getCountry())
                            .append(AltStringDecoder.decodeString(new byte[]{}, 70)).toString())
                    .concat(tail);
        }

        // Every character outside printable ASCII is replaced with its code point written by a
        // fixed format, so the result is pure ASCII.
        int len = value.length();

        for (int i = 0; i < len; i++) {
            char c = value.charAt(i);
            // printable ASCII (32-126)
            if (c > 31 && c < 127) {
                buf.append(c);
            } else {
                buf.append(String.format(StringDecoder.decodeString(new byte[]{}, 92), Integer.valueOf(c)));
            }
        }
        return buf.toString();
    }

    /**
     * True only when the source ad id equals the ad id (two nulls count as equal), render type is
     * 3 and getAdTitle gives a non-empty title.
     */
    public static boolean isMatchingAd(AdModel adModel) {
        if (adModel == null) return false;
        boolean idString = TextUtils.equals(adModel.getSourceAdId(), adModel.getAdId());
        return idString && adModel.getRenderType() == 3 && !TextUtils.isEmpty(getAdTitle(adModel));
    }

    /**
     * A package without a label resource has labelRes 0, which makes getString throw, so such apps
     * and any lookup failure give "".
     */
    public static String getAppLabel(Context context) {
        try {
            int labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Keeps characters from 32 to 126 and writes every other one through a fixed format with its
     * numeric code, so 'é' (233) becomes the formatted form of 233. Null or empty input gives "",
     * which storeUserAgent then caches.
     */
    private static String encodeNonAscii(String input) {
        if (TextUtils.isEmpty(input)) return "";
        StringBuilder buf = new StringBuilder();
        int len = input.length();
        for (int i = 0; i < len; i++) {
            char c = input.charAt(i);
            if (c > 31 && c < 127) {
                buf.append(c);
            } else {
                buf.append(String.format(StringDecoder.decodeString(new byte[]{}, 120), Integer.valueOf(c)));
            }
        }
        return buf.toString();
    }

    /**
     * Ads matched by AdDisplayConfig.isDisplayTwo are excluded first; of the rest, only
     * interaction types 4 and 5 count.
     */
    public static boolean isWebAd(AdModel adModel) {
        if (adModel == null) return false;
        if (AdDisplayConfig.isDisplayTwo(adModel)) {
            return false;
        }
        int interactionType = adModel.getInteractionType();
        return interactionType == 5 || interactionType == 4;
    }

    public static JSONObject getAdJson(AdModel adModel) {
        if (adModel == null) {
            return null;
        }
        return adModel.getParsedJson();
    }

    /**
     * Uses the long StatFs getters, so large volumes do not overflow; any failure gives 0.
     */
    public static long getDataStorageSize() {
        long blockSizeLong;
        long blockCountLong;
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            blockSizeLong = statFs.getBlockSizeLong();
            blockCountLong = statFs.getBlockCountLong();
        } catch (Throwable ignore) {
            return 0L;
        }
        return blockCountLong * blockSizeLong;
    }

    /**
     * The parsed value is in seconds and is scaled by 1000 before comparing with the current time
     * in milliseconds. A value of 0, meaning an unparseable or absent timestamp, is never treated
     * as expired.
     */
    public static boolean isExpired(String timestampStr) {
        long expireTime = parseHexTimestamp(timestampStr);
        return expireTime != 0L && System.currentTimeMillis() - expireTime * 1000L > 0L;
    }

    /**
     * Reads the first line of a fixed file that contains the key and returns the part after the separator.
     */
    public static String readFileValue(Context context, String key) {
        // Lines are read until one contains the key; if none does, null is returned. Splitting on
        // a fixed separator and taking index 1 throws when the line has no separator; the throw is
        // logged and null is returned.
        BufferedReader bufferedReader = null;
        FileReader fileReader = null;
        try {
            fileReader = new FileReader(StringDecoder.decodeString(new byte[]{}, 28));
            bufferedReader = new BufferedReader(fileReader, 4096);
            String line;
            do {
                line = bufferedReader.readLine();
            } while (line != null && !line.contains(key));
            if (line == null) {
                return null;
            }
            return line.split(AltStringDecoder.decodeString(new byte[]{}, 237))[1];
        } catch (Throwable th) {
            Logger2.logThrowable(th);
        } finally {
            // Closing the BufferedReader also closes the FileReader; the second close is then
            // harmless, and each close's exception is swallowed.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception ignore) {
                }
            }
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Exception ignore) {
                }
            }
        }
        return null;
    }

    /**
     * Appends two fixed parameters and the app version code. If building fails, the original URL
     * is returned unchanged.
     */
    private static String appendDefaultParams(String url) {
        try {
            return Uri.parse(url).buildUpon()
                    .appendQueryParameter(AltStringDecoder.decodeString(new byte[]{}, 246),
                            AltStringDecoder.decodeString(new byte[]{}, 79))
                    .appendQueryParameter(AltStringDecoder.decodeString(new byte[]{}, 4),
                            StringDecoder.decodeString(new byte[]{}, 24))
                    .appendQueryParameter(AltStringDecoder.decodeString(new byte[]{}, 13), getAppVersionCode()).toString();
        } catch (Exception e) {
            return url;
        }
    }

    /**
     * A null ad gives true. The network mode comes from the config entry keyed by the ad's sub
     * type as text: 1 needs Wi-Fi, 2 accepts 4G, Wi-Fi or 5G, 3 gives false, 5 needs Wi-Fi or 5G,
     * and any other mode gives true. Mode 5 on a 4G-only connection gives false.
     */
    public static boolean shouldSkipPermission(AdModel ad) {
        if (ad == null) {
            return true;
        }
        int subType = getAdSubType(ad);
        int networkMode = SdkContext.getConfig().getEntry(String.valueOf(subType)).networkMode;
        if (networkMode == 1) {
            return NetworkUtils.isWifi(SdkContext.getContext());
        } else if (networkMode == 2) {
            return NetworkUtils.is4G(SdkContext.getContext()) || NetworkUtils.isWifi(SdkContext.getContext()) || NetworkUtils.is5G(SdkContext.getContext());
        } else if (networkMode == 3) {
            return false;
        } else {
            return networkMode != 5 || NetworkUtils.isWifi(SdkContext.getContext()) || NetworkUtils.is5G(SdkContext.getContext());
        }
    }

    /**
     * Only positive stored durations stick; 0 means SpCache is read again on every call.
     */
    public static long getCachedDuration() {
        if (cachedDuration > 0L) {
            return cachedDuration;
        }
        return cachedDuration = SpCache.getInstance().getLong2(AltStringDecoder.decodeString(new byte[]{}, 219), 0L);
    }

    /**
     * Called on the main thread, the work is posted to run after the current message. Called
     * elsewhere, it runs synchronously on the caller's thread.
     */
    public static void triggerDeepLinks() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    AdUtils2.openDeepLinks();
                }
            });
            return;
        }
        openPendingDeepLinks();
    }

    /**
     * An intent without data gives false. The BooleanCache key comes from the URI.
     */
    public static boolean openIntentCached(Context context, Intent mIntent, boolean useCache) {
        Uri uri = mIntent.getData();
        if (uri == null) {
            return false;
        }

        String key = BooleanCache.uriToKey(uri);
        // With useCache, a result stored within the last 86,400,000 ms, one day, is returned
        // without querying PackageManager.
        if (useCache) {
            // a cached result stays valid for one day
            Boolean cached = BooleanCache.getValue(key, 86400000L);
            if (cached != null) {
                return cached;
            }
        }
        // The fresh result is stored even when useCache is false, so a later cached call sees it.
        boolean resolved = AdUtils2.canResolveIntent(context, mIntent);
        BooleanCache.saveEntry(key, Boolean.valueOf(resolved));
        return resolved;
    }

    /**
     * Cheap path while an agent is in memory; otherwise loadCachedUserAgent consults SpCache and
     * may read or schedule a fresh value.
     */
    public static String getOrLoadUserAgent() {
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent;
        }
        return loadCachedUserAgent();
    }

    /**
     * Falls back from the report info's app name to the app info's name, then to the model title;
     * a null model gives null.
     */
    public static String getAppTitle(AdModel adModel) {
        String title = null;
        if (adModel == null) {
            return null;
        }
        ReportInfo reportInfo = adModel.getReportInfo();
        if (reportInfo != null) {
            title = reportInfo.getAppName();
        }
        if (TextUtils.isEmpty(title)) {
            AdAppInfo appInfo = adModel.getAppInfo();
            if (appInfo != null) {
                title = appInfo.getAppName();
            }
        }
        return TextUtils.isEmpty(title) ? adModel.getTitle() : title;
    }

    /**
     * Mode 1 takes its host from the secondary domain through resolveUserAgent, which also updates
     * cachedDeviceKey.
     */
    public static String buildLocaleUrl(String baseUrl) {
        return buildUrlInternal(baseUrl, false, 1);
    }

    /**
     * An empty URL stores one fixed key and returns a fixed host. A URL lacking a fixed marker is
     * stored as the key and replaced by another fixed host. A URL that has the marker clears the
     * key and is returned unchanged.
     */
    private static String resolveHostKey(String url) {
        if (TextUtils.isEmpty(url)) {
            cachedHostKey = AltStringDecoder.decodeString(new byte[]{}, 22);
            return AltStringDecoder.decodeString(new byte[]{}, 213);
        }
        if (!url.contains(StringDecoder.decodeString(new byte[]{}, 130))) {
            cachedHostKey = url;
            return StringDecoder.decodeString(new byte[]{}, 44);
        }
        cachedHostKey = null;
        return url;
    }

    /**
     * Null for empty input or text that JSONObject cannot parse; the parse error is logged, not
     * thrown.
     */
    public static JSONObject parseJson(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        JSONObject jsonObject = null;
        if (jsonStr != null && !jsonStr.isEmpty()) {
            try {
                jsonObject = new JSONObject(jsonStr);
            } catch (JSONException e) {
                Logger2.logThrowable(e);
            }
        }
        return jsonObject;
    }

    /**
     * True when a fixed regex finds a match anywhere in the input; a null input makes matcher
     * throw, which is swallowed, giving false.
     */
    public static boolean containsUnsafeChars(String input) {
        try {
            if (Pattern.compile(AltStringDecoder.decodeString(new byte[]{}, 151)).matcher(input).find()) {
                return true;
            }
        } catch (Throwable ignore) {
        }
        return false;
    }

    /**
     * Copies each entry into a new JSONObject. Entries that put rejects, such as a null key or a
     * NaN number, are skipped, and a null value leaves the key absent. A null map gives null, not
     * an empty object.
     */
    public static JSONObject toJsonObject(Map<String, Object> map) {
        JSONObject json;
        if (map != null) {
            json = new JSONObject();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                try {
                    json.put(entry.getKey(), entry.getValue());
                } catch (Exception ignore) {
                }
            }
        } else {
            json = null;
        }
        return json;
    }

    /**
     * Same three-way logic as resolveHostKey, applied to the secondary domain, with its key stored
     * in cachedDeviceKey.
     */
    private static String resolveUserAgent(String ua) {
        if (TextUtils.isEmpty(ua)) {
            cachedDeviceKey = AltStringDecoder.decodeString(new byte[]{}, 195);
            return AltStringDecoder.decodeString(new byte[]{}, 111);
        }
        if (!ua.contains(AltStringDecoder.decodeString(new byte[]{}, 163))) {
            cachedDeviceKey = ua;
            return StringDecoder.decodeString(new byte[]{}, 249);
        }
        cachedDeviceKey = null;
        return ua;
    }

    /**
     * If the URL contains the first marker, one fixed substring is replaced by the first scheme;
     * otherwise, if it contains the second marker, another substring is replaced by the second
     * scheme. A URL with neither marker gives "", not the original URL.
     */
    public static String replaceScheme(String url) {
        if (TextUtils.isEmpty(url)) return "";

        String result = "";
        String httpScheme = StringDecoder.decodeString(new byte[]{}, 176);
        String httpsScheme1 = StringDecoder.decodeString(new byte[]{}, 106);

        if (url.contains(StringDecoder.decodeString(new byte[]{}, 145))) {
            result = url.replace(StringDecoder.decodeString(new byte[]{}, 124), httpScheme);
        } else if (url.contains(AltStringDecoder.decodeString(new byte[]{}, 235))) {
            result = url.replace(StringDecoder.decodeString(new byte[]{}, 143), httpsScheme1);
        }
        return result;
    }

    /**
     * Splits on a fixed separator. A part that fails to parse leaves 0 in its slot, so three parts
     * with an unparsable middle give {first, 0, third}. Because String.split drops trailing empty
     * parts, a trailing separator adds no slot.
     */
    public static int[] parseIntArray(String value) {
        if (TextUtils.isEmpty(value)) {
            return new int[0];
        }
        String[] parts = value.split(AltStringDecoder.decodeString(new byte[]{}, 135));
        int[] numbers = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            try {
                numbers[i] = Integer.parseInt(parts[i]);
            } catch (Exception ignore) {
            }
        }
        return numbers;
    }

    /**
     * Only positive stored values are cached; 0 triggers another SpCache read next time.
     */
    public static int getCachedPlayCount() {
        if (cachedPlayCount > 0) {
            return cachedPlayCount;
        }
        return cachedPlayCount = SpCache.getInstance().getInt2(StringDecoder.decodeString(new byte[]{}, 90), 0);
    }

    /**
     * Formats the first install time and the current time with the same fixed pattern in
     * Locale.ROOT, then compares the strings, not the numbers. True when the current string sorts
     * after the install string; any failure also gives true.
     */
    public static boolean isInstalledRecently() {
        try {
            PackageManager pm = SdkContext.getContext().getPackageManager();
            String packageName = SdkContext.getContext().getPackageName();
            PackageInfo pInfo = pm.getPackageInfo(packageName, 0);
            SimpleDateFormat sdf = new SimpleDateFormat(AltStringDecoder.decodeString(new byte[]{}, 134), Locale.ROOT);
            String firstInstallTimeStr = sdf.format(Long.valueOf(pInfo.firstInstallTime));
            String currentTimeStr = sdf.format(Long.valueOf(System.currentTimeMillis()));
            return currentTimeStr.compareTo(firstInstallTimeStr) > 0;
        } catch (Throwable ignore) {
            return true;
        }
    }

    /**
     * Ad type 9 marks a click ad; a null model gives false.
     */
    public static boolean isClickAd(AdModel adModel) {
        return adModel != null && getAdType(adModel) == 9;
    }

    /**
     * Reads one fixed double key with 0.0 as the default; a null object gives 0.0.
     */
    private static double optDoubleSafe(JSONObject json) {
        return json != null ? json.optDouble(StringDecoder.decodeString(new byte[]{}, 44), 0.0) : 0.0;
    }

    /**
     * Checks the package's file under two fixed directories through getAppFile; the second is
     * consulted only when the first is missing.
     */
    public static boolean isAppPresent(String packageName) {
        File file1 = getAppFile(AltStringDecoder.decodeString(new byte[]{}, 194), packageName);
        if (!file1.exists()) {
            File file = getAppFile(AltStringDecoder.decodeString(new byte[]{}, 35), packageName);
            return file.exists();
        }
        return true;
    }

    /**
     * Reads files whose paths are a fixed prefix, the index and a fixed suffix, for indices count
     * - 1 down to 0, so count 4 reads 3, 2, 1 and 0. Each file's first line is parsed as an int.
     * The running maximum starts at 0, so negative values never win, and count 0 or below gives 0.
     */
    public static int readMaxValueFromFiles(int count) {
        int maxValue = 0;
        int index = count;
        while (index-- > 0) {
            FileReader fileReader = null;
            BufferedReader bufferedReader = null;
            try {
                String path = new StringBuilder(AltStringDecoder.decodeString(new byte[]{}, 164)).append(index)
                        .append(AltStringDecoder.decodeString(new byte[]{-7, -102, -24, -112, -2, -78, -59, 31, 16, 31, 93, -79,
                                -112, -76, -80, 72, -105, 98, -95, -68, 43, 91, -37, 125, 44}, 243)).toString();
                fileReader = new FileReader(path);
                bufferedReader = new BufferedReader(fileReader);
                int value = Integer.parseInt(bufferedReader.readLine());
                if (value > maxValue) {
                    maxValue = value;
                }
            } catch (Throwable th) {
                Logger2.logWarn(AltStringDecoder.decodeString(new byte[]{}, 221), th.getMessage());
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Exception ignore) {
                    }
                }
                if (fileReader != null) {
                    try {
                        fileReader.close();
                    } catch (Exception ignore2) {
                    }
                }
            }
        }
        return maxValue;
    }

    /**
     * Inverse of getActivityType: 2, 3 and 4 map to their activities, and every other value,
     * including 0 and 1, maps to TTWebPageActivity.
     */
    public static Class<?> getActivityClass(int mActivityType) {
        switch (mActivityType) {
            case 2:
                return TTNativePageActivity.class;
            case 3:
                return TTVideoWebPageActivity.class;
            case 4:
                return TTVideoScrollWebPageActivity.class;
            default:
                return TTWebPageActivity.class;
        }
    }

    /**
     * MATCH_DEFAULT_ONLY limits the query to activities that accept the default category, which is
     * what startActivity uses. Any exception counts as unresolvable.
     */
    public static boolean canResolveIntent(Context context, Intent mIntent) {
        try {
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(mIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list != null && list.size() > 0) {
                return true;
            }
        } catch (Throwable ignore) {
        }
        return false;
    }

    /**
     * The root is an environment variable, or a fixed default when it is unset. The relative path
     * joins a fixed prefix, the directory and the package name through StringBuilderUtil.
     */
    private static File getAppFile(String directory, String packageName) {
        String envPath = System.getenv(StringDecoder.decodeString(new byte[]{}, 160));
        String root = envPath == null ? StringDecoder.decodeString(new byte[]{}, 168) : envPath;
        StringBuilder builder = new StringBuilder(AltStringDecoder.decodeString(new byte[]{}, 165)).append(directory);
        String path = StringBuilderUtil.decodeWithBuilderSuffix(new byte[]{101}, 61, builder, packageName);
        return new File(root, path);
    }

    /**
     * Same file walk as readMaxValueFromFiles with a different path prefix and suffix. A current
     * minimum of 0 counts as unset, so the first value read is taken as-is: values 5, 3 and 7 give
     * 3. Count 0 or below gives 0.
     */
    public static int readMinValueFromFiles(int count) {
        int minValue = 0;
        int index = count;
        while (index-- > 0) {
            FileReader fileReader = null;
            BufferedReader bufferedReader = null;
            try {
                fileReader = new FileReader(new StringBuilder(AltStringDecoder.decodeString(new byte[]{}, 140)).append(index)
                        .append(StringDecoder.decodeString(new byte[]{}, 30)).toString());
                bufferedReader = new BufferedReader(fileReader);
                int value = Integer.parseInt(bufferedReader.readLine());
                if (value < minValue || minValue == 0) {
                    minValue = value;
                }
            } catch (Throwable th) {
                Logger2.logWarn(AltStringDecoder.decodeString(new byte[]{}, 4), th.getMessage());
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Exception ignore) {
                    }
                }
                if (fileReader != null) {
                    try {
                        fileReader.close();
                    } catch (Exception ignore2) {
                    }
                }
            }
        }
        return minValue;
    }

    /**
     * Matches the string's hashCode first and confirms with equals. The matched case sets an
     * internal code that the second switch maps to the result. input must not be null.
     */
    public static int getIntentTypeCode(String endCardPageString) {
        int code;
        switch (endCardPageString.hashCode()) {
            case -1695837674:
                if (endCardPageString.equals(AltStringDecoder.decodeString(new byte[]{}, 122))) {
                    code = 2;
                    break;
                }
                code = -1;
                break;
            case -1364000502:
                if (endCardPageString.equals(AltStringDecoder.decodeString(new byte[]{}, 218))) {
                    code = 7;
                    break;
                }
                code = -1;
                break;
            case -764631662:
                if (endCardPageString.equals(StringDecoder.decodeString(new byte[]{}, 204))) {
                    code = 6;
                    break;
                }
                code = -1;
                break;
            case -712491894:
                if (endCardPageString.equals(AltStringDecoder.decodeString(new byte[]{}, 42))) {
                    code = 0;
                    break;
                }
                code = -1;
                break;
            case 174971131:
                if (endCardPageString.equals(AltStringDecoder.decodeString(new byte[]{}, 218))) {
                    code = 4;
                    break;
                }
                code = -1;
                break;
            case 564365438:
                if (endCardPageString.equals(AltStringDecoder.decodeString(new byte[]{}, 161))) {
                    code = 5;
                    break;
                }
                code = -1;
                break;
            case 1844104722:
                if (endCardPageString.equals(StringDecoder.decodeString(new byte[]{}, 40))) {
                    code = 3;
                    break;
                }
                code = -1;
                break;
            case 1912999166:
                if (endCardPageString.equals(AltStringDecoder.decodeString(new byte[]{}, 172))) {
                    code = 1;
                    break;
                }
                code = -1;
                break;
            default:
                code = -1;
                break;
        }
        // Internal codes map as 1→6, 2→2, 3→3, 4 and 5→4, 6→5, 7→7. Code 0 and unknown strings
        // (-1) both fall to the default of 1.
        switch (code) {
            case 1:
                return 6;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 7;
            default:
                return 1;
        }
    }

    /**
     * Null arguments or a failed hasStoragePermission give false. Otherwise the result says
     * whether some activity can handle the intent; nothing is started.
     */
    public static boolean openIntentWithCache(Context context, Intent mIntent, boolean useCache) {
        if (mIntent == null || context == null) return false;
        if (!hasStoragePermission(context)) return false;
        return openIntentCached(context, mIntent, useCache);
    }

    /**
     * Types 3 and 4 share one name; 5 and any value outside 1 to 9 get the default name.
     */
    public static String getDisplayName(int i) {
        switch (i) {
            case 1:
                return StringDecoder.decodeString(new byte[]{}, 236);
            case 2:
                return AltStringDecoder.decodeString(new byte[]{}, 51);
            case 3:
            case 4:
                return StringDecoder.decodeString(new byte[]{}, 181);
            case 6:
                return AltStringDecoder.decodeString(new byte[]{}, 29);
            case 7:
                return StringDecoder.decodeString(new byte[]{}, 82);
            case 8:
                return AltStringDecoder.decodeString(new byte[]{}, 21);
            case 9:
                return AltStringDecoder.decodeString(new byte[]{}, 19);
            default:
                return StringDecoder.decodeString(new byte[]{}, 184);
        }
    }

    /**
     * Same gates as openIntentWithCache, but it always queries fresh; the new result still goes
     * into BooleanCache.
     */
    public static boolean openIntent(Context context, Intent mIntent) {
        if (mIntent == null || context == null) return false;
        if (!hasStoragePermission(context)) return false;
        return openIntentCached(context, mIntent, false);
    }

    /**
     * Returns an empty list unless both the config and the privacy settings allow it. The flag
     * 131072 is PackageManager.MATCH_ALL. Duplicates are dropped while first-seen order is kept.
     */
    public static List<String> getSupportedPackages() {
        ArrayList<String> packages = new ArrayList<>();
        if (!SdkContext.getConfig().isPackageQueryEnabled()) return packages;
        if (!AdSdkManager.getInstance().getPrivacyConfig().canReadInstalledApps()) return packages;
        Intent intent = new Intent(StringDecoder.decodeString(new byte[]{}, 245));
        List<ResolveInfo> resolveInfoList = SdkContext.getContext().getPackageManager().queryIntentActivities(intent, 131072);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null) {
                String pkg = activityInfo.packageName;
                if (!TextUtils.isEmpty(pkg) && !packages.contains(pkg)) {
                    packages.add(pkg);
                }
            }
        }
        return packages;
    }

    /**
     * -1 means the value could not be read; the int is widened to long on return.
     */
    public static long getTargetSdkVersion(Context context) {
        int version = -1;
        try {
            version = context.getApplicationInfo().targetSdkVersion;
            Logger2.logDebugValue(StringDecoder.decodeString(new byte[]{}, 199),
                    AltStringDecoder.decodeString(new byte[]{}, 115), Integer.valueOf(version));
        } catch (Throwable ignore) {
        }
        return version;
    }

    /**
     * Null for a null model or any failure while naming its type.
     */
    public static String getAdTypeName(AdModel adModel) {
        if (adModel == null) {
            return null;
        }
        try {
            return getDisplayName(getAdType(adModel));
        } catch (Throwable ignore) {
            return null;
        }
    }

    /**
     * ApplicationInfo.minSdkVersion exists only from API 24, and the Throwable catch also covers a
     * missing-field error on older devices, leaving -1.
     */
    public static long getMinSdkVersion(Context context) {
        int version = -1;
        try {
            version = context.getApplicationInfo().minSdkVersion;
            Logger2.logDebugValue(AltStringDecoder.decodeString(new byte[]{}, 5),
                    AltStringDecoder.decodeString(new byte[]{}, 78), Integer.valueOf(version));
        } catch (Throwable ignore) {
        }
        return version;
    }

    /**
     * Reads one fixed int key with 0 as the default; a null object gives 0.
     */
    private static int optIntSafe(JSONObject json) {
        if (json != null) {
            return json.optInt(AltStringDecoder.decodeString(new byte[]{}, 130), 0);
        }
        return 0;
    }

    /**
     * Ad id and cost time are always present. A failure adds the start size and a description,
     * with a fixed default when desc is empty. adModel must not be null.
     */
    public static Map<String, Object> buildReportMap(
            boolean succeed,
            AdModel adModel,
            long costTime, long startSize, String desc) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decodeString(new byte[]{}, 216), adModel.getAdId());
        map.put(StringDecoder.decodeString(new byte[]{}, 90), costTime);
        if (!succeed) {
            map.put(AltStringDecoder.decodeString(new byte[]{}, 218), startSize);
            map.put(StringDecoder.decodeString(new byte[]{}, 48),
                    TextUtils.isEmpty(desc) ? StringDecoder.decodeString(new byte[]{}, 159) : desc);
        }
        return map;
    }

    /**
     * A device type setting of -1 means the value comes from the ad. The native material config's
     * sign is used first, then the ext info's; an empty sign gives 0, and a non-numeric one
     * throws, is logged and gives 0. A setting of 1 gives 1 and any other setting gives 0.
     */
    public static int getAdDeviceType(AdModel adModel) {
        int type = SdkContext.getConfig().getDeviceTypeSetting();
        if (type == -1) {
            try {
                AdMaterialInfo materialInfo = ExpressConfig.getNativeConfig(adModel);
                ExpressAdInfo adInfo = ExpressConfig.getExtInfo(adModel);

                if (materialInfo != null) {
                    String adType = materialInfo.getSign();
                    return !TextUtils.isEmpty(adType) ? Integer.valueOf(adType) : 0;
                } else if (adInfo != null) {
                    String adType2 = adInfo.getSign();
                    return !TextUtils.isEmpty(adType2) ? Integer.valueOf(adType2) : 0;
                }
            } catch (Exception exception) {
                Logger2.logWarn(AltStringDecoder.decodeString(new byte[]{}, 241), exception.getMessage());
            }
            return 0;
        }
        return type == 1 ? 1 : 0;
    }

    /**
     * A null context falls back to the SDK context; if that is also null, an error is logged and
     * false returned. Only when both the app's target SDK and the device are at API 30 (R) or
     * higher is a fixed permission checked, where 0 means granted. Below that, or when granted,
     * the result is true.
     */
    public static boolean hasStoragePermission(Context context) {
        if (context == null) {
            context = SdkContext.getContext();
        }
        if (context == null) {
            Logger2.logErrorMessage(StringDecoder.decodeString(new byte[]{}, 109));
            return false;
        }

        boolean isRestricted;
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && context.checkSelfPermission(StringDecoder.decodeString(new byte[]{}, 217)) != 0) {
            isRestricted = true;
        } else {
            isRestricted = false;
        }

        Logger2.logDebug(AltStringDecoder.decodeString(new byte[]{}, 177),
                new StringBuilder(AltStringDecoder.decodeString(new byte[]{}, 81)).append(!isRestricted).toString());
        return !isRestricted;
    }

    /**
     * Whole days in the absolute gap, plus one. The same instant gives "1"; a 90,000,000 ms gap
     * gives 1 + 1 = "2"; order of the arguments does not matter.
     */
    public static String getDaysBetween(long start, long end) {
        return String.valueOf((int) (Math.abs(end - start) / 86400000L) + 1);
    }

    /**
     * 0 for a null record or a code that is not an integer.
     */
    public static int getRecordCode(AdRecord record) {
        int code = 0;
        if (record == null) {
            return 0;
        }
        try {
            code = Integer.parseInt(record.getCode());
        } catch (Exception ignore) {
        }
        return code;
    }

    /**
     * Changes the URL only when the option mode is 1 and the URL is non-empty. The separator
     * depends on whether the URL already contains a fixed marker, then a fixed parameter name
     * follows. Its value is 2 without consent, or the option's own value with it.
     */
    public static String appendUrlOption(AdModel adModel, String url) {
        if (adModel == null) {
            return url;
        }
        AdUrlOption option = adModel.getUrlOption();
        if (option == null) {
            return url;
        }
        if (option.getMode() != 1) {
            return url;
        }
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        if (url.indexOf(StringDecoder.decodeString(new byte[]{}, 137)) != -1) {
            builder.append(StringDecoder.decodeString(new byte[]{}, 166));
        } else {
            builder.append(AltStringDecoder.decodeString(new byte[]{}, 27));
        }
        builder.append(AltStringDecoder.decodeString(new byte[]{}, 119));
        if (!ConsentManager.getInstance().isAllowed()) {
            return builder.append(2).toString();
        }
        return builder.append(option.getValue()).toString();
    }

    /**
     * Sub types 4 and 6 share a label, and anything outside 1 to 7 gives null.
     */
    public static String getAdTypeLabel(int adSubType) {
        switch (adSubType) {
            case 1:
                return StringDecoder.decodeString(new byte[]{}, 103);
            case 2:
                return StringDecoder.decodeString(new byte[]{}, 189);
            case 3:
                return StringDecoder.decodeString(new byte[]{}, 119);
            case 4:
                return AltStringDecoder.decodeString(new byte[]{}, 182);
            case 5:
                return AltStringDecoder.decodeString(new byte[]{}, 100);
            case 6:
                return AltStringDecoder.decodeString(new byte[]{}, 182);
            case 7:
                return StringDecoder.decodeString(new byte[]{}, 18);
            default:
                return null;
        }
    }

    /**
     * Reads one fixed long key with 0 as the default; a null object gives 0.
     */
    private static long optLongSafe(JSONObject json) {
        return json != null ? json.optLong(AltStringDecoder.decodeString(new byte[]{}, 53), 0L) : 0L;
    }

    /**
     * The default is used both when the JSON is missing and when the key is absent; ad must not be
     * null.
     */
    public static String getAdStringOrDefault(AdModel ad, String defaultValue) {
        JSONObject json = ad.getParsedJson();
        if (json != null) {
            return json.optString(AltStringDecoder.decodeString(new byte[]{}, 69), defaultValue);
        }
        return defaultValue;
    }

    /**
     * The payload's type field picks the decoder: 3 uses StringCodec, 4 uses ArmorCrypto with null
     * turned into "", and any other type leaves null. Both "" and null then fail to parse as JSON,
     * giving null. Items from the decoded array are joined with a fixed separator before every
     * item but the first, so three items a, b, c give a, separator, b, separator, c.
     */
    public static String getRecordSummary(AdRecord record) {
        String payload = record.getPayload();
        try {
            JSONObject json = new JSONObject(payload);
            int encryptType = json.optInt(StringDecoder.decodeString(new byte[]{}, 73));
            String content = json.optString(AltStringDecoder.decodeString(new byte[]{}, 251));
            String decoded;
            if (encryptType == 3) {
                decoded = StringCodec.decode(content);
            } else if (encryptType == 4) {
                decoded = ArmorCrypto.getInstance().decrypt(content);
                if (decoded == null) {
                    decoded = "";
                }
            } else {
                decoded = null;
            }
            JSONArray array = new JSONObject(decoded).optJSONArray(StringDecoder.decodeString(new byte[]{}, 162));
            StringBuilder builder = new StringBuilder();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    String item = ((JSONObject) array.get(i)).optString(AltStringDecoder.decodeString(new byte[]{}, 152));
                    if (i != 0) {
                        builder.append(new StringBuilder(AltStringDecoder.decodeString(new byte[]{}, 86)).append(item).toString());
                    } else {
                        builder.append(item);
                    }
                }
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Every intent gets FLAG_ACTIVITY_NEW_TASK. Intents whose scheme the config lists also get
     * SINGLE_TOP and CLEAR_TASK, which clears the target task before it starts.
     */
    public static void addDeepLinkFlags(Intent intent) {
        if (intent == null) return;

        Uri uri = intent.getData();
        if (uri == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return;
        }

        if (SdkContext.getConfig().isClearTopScheme(uri.getScheme())) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * The start position is always stored; ad id and video URL and size are added only when
     * present. addPlayerSize runs last so it can see which keys are already set.
     */
    public static Map<String, Object> buildVideoProgressMap(long startPosition, AdModel adModel, PlayerStatus playerStatus) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(AltStringDecoder.decodeString(new byte[]{}, 19), startPosition);
        if (adModel != null) {
            if (!TextUtils.isEmpty(adModel.getAdId())) {
                map.put(AltStringDecoder.decodeString(new byte[]{}, 222), adModel.getAdId());
            }

            VideoInfo v = AdVideoData.getOrCreatePrimaryVideo(adModel);
            if (v != null) {
                map.put(StringDecoder.decodeString(new byte[]{}, 117), v.getVideoUrl());
                map.put(AltStringDecoder.decodeString(new byte[]{}, 44), v.getVideoSize());
            }
        }
        AdUtils2.addPlayerSize(map, playerStatus);
        return map;
    }

    /**
     * l is always stored. r and the description go in only when isNative is false, with a fixed
     * default for an empty description. Duration is widened to long. adModel must not be null.
     */
    public static Map<String, Object> buildVideoReportMap(
            boolean isNative,
            AdModel adModel,
            long l, long r, String str) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(AltStringDecoder.decodeString(new byte[]{}, 121), adModel.getAdId());
        map.put(StringDecoder.decodeString(new byte[]{}, 98), l);
        VideoInfo v = AdVideoData.getOrCreatePrimaryVideo(adModel);
        if (v != null) {
            map.put(AltStringDecoder.decodeString(new byte[]{}, 200), v.getVideoSize());
            map.put(StringDecoder.decodeString(new byte[]{}, 153), v.getVideoUrl());
            map.put(StringDecoder.decodeString(new byte[]{}, 115), (long) v.getDuration());
        }
        if (!isNative) {
            map.put(AltStringDecoder.decodeString(new byte[]{}, 213), r);
            map.put(StringDecoder.decodeString(new byte[]{}, 21),
                    TextUtils.isEmpty(str) ? AltStringDecoder.decodeString(new byte[]{}, 27) : str);
        }
        return map;
    }

    /**
     * Carries the ad id, the given value and the primary video's size and URL, then player
     * dimensions from addPlayerSize; adModel must not be null.
     */
    public static Map<String, Object> buildVideoEventMap(AdModel adModel, long l, PlayerStatus playerStatus) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(AltStringDecoder.decodeString(new byte[]{}, 253), adModel.getAdId());
        map.put(StringDecoder.decodeString(new byte[]{}, 156), l);
        VideoInfo v = AdVideoData.getOrCreatePrimaryVideo(adModel);
        if (v != null) {
            map.put(StringDecoder.decodeString(new byte[]{}, 167), v.getVideoSize());
            map.put(AltStringDecoder.decodeString(new byte[]{}, 39), v.getVideoUrl());
        }
        AdUtils2.addPlayerSize(map, playerStatus);
        return map;
    }

    /**
     * Skipped when the map already holds a fixed key or no player status is given. Width and
     * height are formatted with the default locale by a fixed template, and any failure leaves the
     * map unchanged.
     */
    private static void addPlayerSize(Map<String, Object> map, PlayerStatus playerStatus) {
        if (!map.containsKey(StringDecoder.decodeString(new byte[]{}, 223)) && playerStatus != null) {
            try {
                int width = playerStatus.getVideoWidth();
                int height = playerStatus.getVideoHeight();
                map.put(StringDecoder.decodeString(new byte[]{}, 79),
                        String.format(Locale.getDefault(),
                                StringDecoder.decodeString(new byte[]{}, 66), Integer.valueOf(width),
                                Integer.valueOf(height)));
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Uses the first locale of the configuration; an exception is logged and gives "".
     */
    public static String getLanguage(Context context) {
        String language;
        try {
            language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        } catch (Exception e) {
            Logger2.logWarn(AltStringDecoder.decodeString(new byte[]{}, 125), e.toString());
            language = "";
        }
        return language;
    }

    /**
     * A deep link, or a null ad, gives false at once.
     */
    public static boolean tryOpenAdPage(boolean hasDeeplink, AdModel ad, String eventType) {
        if (hasDeeplink) {
            return false;
        }
        if (ad == null) {
            return false;
        }
        try {
            AdCacheEntry extra = ad.getCacheEntry();

            boolean enabled = AdSettings.getInstance().getBoolean(StringDecoder.decodeString(new byte[]{}, 122), false);

            // A cached entry can stand in for a landing page only if its type is 2, it has not
            // expired and a fixed setting is on.
            boolean allowed = extra != null && extra.getType() == 2 && !extra.isExpired() && enabled;
            if (ad.hasLandingPage() || allowed) {
                String url = ad.getLandingPageUrl();
                // The landing page URL wins; the cache entry's full URL is used only when that is
                // empty and the entry's URL type is 1. True is returned only after a URL is handed
                // to AdInteractionHelper.
                if (TextUtils.isEmpty(url) && extra != null && extra.getUrlType() == 1 && !TextUtils.isEmpty(extra.getFullUrl())) {
                    url = extra.getFullUrl();
                }

                if (!TextUtils.isEmpty(url)) {
                    AdInteractionHelper.openUrl(url, ad, eventType);
                    return true;
                }
            }
        } catch (Throwable ignore) {
        }

        return false;
    }

    /**
     * Mode 0 with the primary domain; append picks appendDefaultParams over the shared UrlUtils
     * parameters.
     */
    public static String buildUrl(String baseUrl, boolean append) {
        return buildUrlInternal(baseUrl, append, 0);
    }

    /**
     * Mode 0 uses the primary domain as-is; other modes pass the secondary domain through
     * resolveUserAgent.
     */
    private static String buildUrlInternal(String baseUrl, boolean appendParams, int mode) {
        String host = mode == 0 ? SdkContext.getConfig().getPrimaryDomain()
                : resolveUserAgent(SdkContext.getConfig().getSecondaryDomain());
        // With the debug switch and debug host both on, one specific path is redirected to the
        // debug host with a replacement path. A test config on a specific host package does the
        // same for another path.
        if (DebugSwitch.isEnabled() && AdSdkManager.getInstance().isDebugHostEnabled()
                && TextUtils.equals(baseUrl, StringDecoder.decodeString(new byte[]{}, 203))) {
            host = AdSdkManager.getInstance().getDebugHost();
            baseUrl = StringDecoder.decodeString(new byte[]{}, 242);
        }
        if (AdSdkManager.getInstance().getTestConfig() != null
                && getPackageName2().equals(StringDecoder.decodeString(new byte[]{}, 51))
                && TextUtils.equals(baseUrl, AltStringDecoder.decodeString(new byte[]{}, 231))) {
            host = AdSdkManager.getInstance().getDebugHost();
            baseUrl = StringDecoder.decodeString(new byte[]{}, 253);
        }
        String url = String.format(StringDecoder.decodeString(new byte[]{}, 76), host, baseUrl);
        // When UrlUtils is enabled, its shared parameters are added only if appendParams is false,
        // and a token is replaced using text read from a fixed file when that file yields a value.
        if (UrlUtils.isEnabled()) {
            if (!appendParams) {
                url = UrlUtils.appendQueryParams(url);
            }
            String prefix = UrlUtils.readFile(StringDecoder.decodeString(new byte[]{}, 183));
            if (prefix != null) {
                url = UrlUtils.replaceToken(url, prefix);
            }
        }
        // With appendParams true, appendDefaultParams adds its three parameters instead.
        return appendParams ? appendDefaultParams(url) : url;
    }

    /**
     * Gaps of a full day or more are rejected without any time zone work. Shorter gaps compare
     * local epoch days, so 23:00 and 01:00 the next day, two hours apart, give false.
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        long diff = timestamp2 - timestamp1;

        if (diff >= 86400000L || diff <= -86400000L) {
            return false;
        }

        return toEpochDay(timestamp1) == toEpochDay(timestamp2);
    }

    /**
     * Adds the zone offset in effect at that instant, daylight saving included, before dividing by
     * 86,400,000. At UTC+8, 57,600,000 ms plus 28,800,000 gives 86,400,000, which is day 1.
     */
    public static long toEpochDay(long timestamp) {
        return (timestamp + TimeZone.getDefault().getOffset(timestamp)) / 86400000L;
    }

    /**
     * Copies seven values from source under new keys; missing keys come through as 0, null, 0f or
     * false. The orientation flag is copied only when action is 0.
     */
    public static Bundle buildBundle(int action, Bundle source) {
        int requestID = source.getInt(StringDecoder.decodeString(new byte[]{}, 89));
        String webview_token_port = source.getString(AltStringDecoder.decodeString(new byte[]{}, 107));
        int native_port = source.getInt(AltStringDecoder.decodeString(new byte[]{}, 244));
        String video_cache_url2 = source.getString(AltStringDecoder.decodeString(new byte[]{}, 242));
        float image_mode2 = source.getFloat(AltStringDecoder.decodeString(new byte[]{}, 220));
        boolean landingPageLP_OPEN_SCREEN_ORIENTATION = source.getBoolean(AltStringDecoder.decodeString(new byte[]{}, 104));
        boolean preCreateWebView = source.getBoolean(AltStringDecoder.decodeString(new byte[]{}, 10));

        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decodeString(new byte[]{}, 115), native_port);
        bundle.putString(StringDecoder.decodeString(new byte[]{}, 92), video_cache_url2);
        bundle.putString(StringDecoder.decodeString(new byte[]{}, 231), webview_token_port);
        bundle.putInt(StringDecoder.decodeString(new byte[]{}, 59), requestID);
        bundle.putFloat(AltStringDecoder.decodeString(new byte[]{}, 51), image_mode2);
        bundle.putBoolean(StringDecoder.decodeString(new byte[]{}, 117), preCreateWebView);
        if (action == 0) {
            bundle.putBoolean(StringDecoder.decodeString(new byte[]{}, 144), landingPageLP_OPEN_SCREEN_ORIENTATION);
        }
        return bundle;
    }

    /**
     * Puts a fixed separator after every element except the last, so {1, 2, 3} gives 1, separator,
     * 2, separator, 3. An empty array gives "" and a null array gives "".
     */
    public static String joinIntArray(int[] values) {
        if (values == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i < values.length - 1) {
                builder.append(values[i] + AltStringDecoder.decodeString(new byte[]{}, 26));
            } else {
                builder.append(values[i]);
            }
        }
        return builder.toString();
    }

    /**
     * With the ad cache off, the whole ad is put into the intent as JSON. With it on, only a key
     * made from hashCode and the cache key suffix is put. The main process keeps the model in
     * ObjectFactory; other processes write its encoded JSON to an AdSdkClient store, which
     * getAdFromIntent reads.
     */
    public static void putAdExtra(Intent intent, AdModel adModel) {
        if (adModel == null) return;
        if (!SdkContext.getConfig().useAdCache()) {
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, 251), adModel.toJson().toString());
        } else {
            String index = adModel.hashCode() + adModel.getCacheKeySuffix();
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, 144), index);
            if (ProcessUtils.isMainProcess(SdkContext.getContext())) {
                ObjectFactory.store(index, adModel, AdModel.class);
            } else {
                AdSdkClient.newRequest(StringDecoder.decodeString(new byte[]{}, 31))
                        .putString(index, StringCodec.encode(adModel.toJson().toString()));
            }
        }
    }

    /**
     * Unknown classes give 0, the same value as TTWebPageActivity.
     */
    public static int getActivityType(Class<?> clazz) {
        if (TTWebPageActivity.class.equals(clazz)) {
            return 0;
        } else if (TTNativePageActivity.class.equals(clazz)) {
            return 2;
        } else if (TTVideoWebPageActivity.class.equals(clazz)) {
            return 3;
        } else if (TTVideoScrollWebPageActivity.class.equals(clazz)) {
            return 4;
        }
        return 0;
    }

    /**
     * Same scheme as putAdExtra, writing into a map instead of an intent; a null model or map
     * leaves nothing written.
     */
    public static void putAdExtraMap(Map<String, Object> map, AdModel adModel) {
        if (adModel == null) {
            return;
        }
        if (map == null) {
            return;
        }
        if (!SdkContext.getConfig().useAdCache()) {
            map.put(StringDecoder.decodeString(new byte[]{}, 197), adModel.toJson().toString());
        } else {
            String index = adModel.hashCode() + adModel.getCacheKeySuffix();
            map.put(AltStringDecoder.decodeString(new byte[]{}, 103), index);
            if (ProcessUtils.isMainProcess(SdkContext.getContext())) {
                ObjectFactory.store(index, adModel, AdModel.class);
            } else {
                AdSdkClient.newRequest(StringDecoder.decodeString(new byte[]{}, 147))
                        .putString(index, StringCodec.encode(adModel.toJson().toString()));
            }
        }
    }

    /**
     * Tries three sources in order: inline JSON, the in-process ObjectFactory, then the
     * cross-process store. A parse error on the inline JSON is logged and the next source is
     * tried.
     */
    public static AdModel getAdFromIntent(Intent intent) {
        if (intent == null) return null;

        try {
            String jsonStr = intent.getStringExtra(AltStringDecoder.decodeString(new byte[]{}, 48));
            if (!TextUtils.isEmpty(jsonStr)) {
                AdModel ad = AdInfoParser.parse(new JSONObject(jsonStr));
                if (ad != null) {
                    return ad;
                }
            }
        } catch (Exception e) {
            Logger2.logError(StringDecoder.decodeString(new byte[]{}, 114), AltStringDecoder.decodeString(new byte[]{}, 149), e);
        }

        String key = intent.getStringExtra(AltStringDecoder.decodeString(new byte[]{}, 51));
        AdModel adModel = ObjectFactory.retrieve(key, AdModel.class);
        if (adModel != null) return adModel;

        // The stored entry is removed in finally even when parsing fails, so each entry can be
        // read once; a second call with the same key finds nothing and returns null.
        CacheStore cs = AdSdkClient.newRequest(StringDecoder.decodeString(new byte[]{}, 11));
        String cacheStr = StringCodec.decode(cs.getString(key, ""));
        try {
            if (TextUtils.isEmpty(cacheStr)) {
                Logger2.logWarn(StringDecoder.decodeString(new byte[]{}, 142),
                        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 218)).append(key).toString());
                return null;
            }
            return AdInfoParser.parse(new JSONObject(cacheStr));
        } catch (Exception e) {
            Logger2.logThrowable(e);
            Logger2.logError(StringDecoder.decodeString(new byte[]{}, 153), AltStringDecoder.decodeString(new byte[]{}, 243), e);
            return null;
        } finally {
            cs.remove(key);
        }
    }

    /**
     * An empty URL or a null mode gives true, and mode 1 gives false. A URL starting with either
     * of two fixed prefixes gives true; so does one starting with neither of two other prefixes.
     */
    public static boolean shouldBlockUrl(String url, AtomicInteger formatMode) {
        if (TextUtils.isEmpty(url)) return true;
        if (formatMode == null) return true;
        if (formatMode.get() == 1) return false;

        boolean allowed = url.startsWith(StringDecoder.decodeString(new byte[]{}, 12))
                || url.startsWith(StringDecoder.decodeString(new byte[]{}, 105));
        if (allowed) {
            return true;
        }

        boolean startsWith = url.startsWith(StringDecoder.decodeString(new byte[]{}, 246))
                || url.startsWith(AltStringDecoder.decodeString(new byte[]{}, 125));
        if (!startsWith) {
            return true;
        }
        // The shared whitelist is loaded on first need. A URL with no host, or a whitelist still
        // empty after loading, gives true. Otherwise the result is true when the host contains any
        // entry as a substring, and false when none matches.
        Set<String> whitelist = WebUrlFilter.sharedWhitelist;
        if (whitelist.isEmpty()) {
            AdUtils2.loadTrustedHosts();
        }
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) return true;
        if (whitelist.isEmpty()) return true;

        for (String h : whitelist) {
            if (!TextUtils.isEmpty(h) && host.contains(h)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Type 1 gives 2, type 2 gives 4, types 3, 4, 7 and 8 give 5, and every other type gives 3.
     */
    public static int getAdSourceCode(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type == 3 || type == 4 || type == 7 || type == 8) {
                    return 5;
                }
                return 3;
            }
            return 4;
        }
        return 2;
    }

    // The ad's own extra string, reported with the url filter's results.
    public static String getAdExtra(AdModel adModel) {
        return adModel == null ? null : adModel.getExt();
    }

    // The user agent header the device info requests carry.
    public static String getRequestHeaderValue() {
        return getOrLoadUserAgent();
    }

    // The ad's load type as text, or the default when there is no ad.
    public static String getLoadType(AdModel adModel, String defaultValue) {
        return adModel == null ? defaultValue : String.valueOf(adModel.getLoadType());
    }

    /**
     * Written by markClickTime with the current time in milliseconds; nothing in this class reads
     * it.
     */
    private static volatile long lastClickTime;

    public static void markClickTime() {
        lastClickTime = System.currentTimeMillis();
    }

    // A slot request's slot type is the ad type it asks for.
    public static int getSlotType(com.bytedance.sdk.openadsdk.api.model.slot.AdRecord slot) {
        return slot == null ? 0 : slot.getAdType();
    }
}
