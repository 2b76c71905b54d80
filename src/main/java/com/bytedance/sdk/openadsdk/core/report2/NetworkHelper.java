/*
 * Serves as the static entry point that configures the SessionManager stats pipeline and feeds it
 * records, tracking URLs and log messages. init is guarded by an AtomicBoolean. The first call
 * applies the configuration; later calls reapply it only while SessionManager still reports it
 * needs initialization. Each past-the-guard call schedules SessionManager's delayed tasks. Every
 * sending method checks needsInit first and lazily runs init with the app context and main-process
 * flag before handing data over. Limited report mode is checked per path: sendRequest then drops
 * everything, while reportEvent keeps only the event types in allowedKeys.
 */
package com.bytedance.sdk.openadsdk.core.report2;

import android.content.Context;
import android.text.TextUtils;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.stats.api.StatsConfig;
import com.bytedance.sdk.component.event.impl.SessionManager;
import com.bytedance.sdk.component.cache.core.model.record.JsonCacheRecord;
import com.bytedance.sdk.component.cache.policy.RetryPolicy;
import com.bytedance.sdk.component.cache.log.StatsReporter;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.MainHandler;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.UserAgentManager;
import com.bytedance.sdk.openadsdk.core.ext.AdPluginService;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessUtils;
import com.bytedance.sdk.openadsdk.core.report.EventRecord;
import com.bytedance.sdk.openadsdk.core.tt.settings.ReportConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public class NetworkHelper {
    /**
     * Generated once when the class loads; NetworkConfigImpl.createEntry stamps this same value
     * into every entry it builds.
     */
    public static final String sessionId = UUID.randomUUID().toString();
    public static AtomicInteger requestCounter = new AtomicInteger(0);
    private static String logTag = oO.oO0Ooo(new byte[]{}, 213);
    /**
     * Set to true by the first init call and never reset in this class.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Filled once by the static block below and afterwards only read, by reportEvent.
     */
    private static final Set<String> allowedKeys = new HashSet<>();

    // Event types that are still reported while reporting is limited
    static {
        allowedKeys.add(oO0Ooo.oO0Ooo(new byte[]{}, 26));
        allowedKeys.add(oO0Ooo.oO0Ooo(new byte[]{}, 155));
        allowedKeys.add(oO.oO0Ooo(new byte[]{}, 94));
        allowedKeys.add(oO.oO0Ooo(new byte[]{}, 230));
        allowedKeys.add(oO0Ooo.oO0Ooo(new byte[]{}, 118));
        allowedKeys.add(oO.oO0Ooo(new byte[]{}, 45));
    }

    /**
     * Returns the same EventReporter2 singleton on every call.
     */
    public static ReportConfig getConfig() {
        return EventReporter2.INSTANCE;
    }

    public static void prefetch() {
        try {
            // Any exception from starting the session is logged by message only; prefetch never
            // throws.
            SessionManager.start(oO.oO0Ooo(new byte[]{}, 181));
        } catch (Exception e) {
            Logger2.logError(logTag, e.getMessage());
        }
    }

    private static void applyNetworkConfig(Context ctx, boolean isMainProcess) {
        if (ctx == null) return;

        // A missing or unbounded setting falls back to 100. For example, 0 or Integer.MAX_VALUE
        // both become 100.
        int maxRetryCount = SdkContext.getSettings().getMaxRetryCount();
        if (maxRetryCount <= 0 || maxRetryCount == Integer.MAX_VALUE) {
            maxRetryCount = 100;
        }

        int retryInterval = SdkContext.getSettings().getRetryInterval();
        // This check runs after the fallback, so an invalid count is compared as 100. If the
        // interval is larger, both values are replaced: interval 200 with count 100 becomes
        // interval 5 and count 10.
        if (retryInterval > maxRetryCount) {
            retryInterval = 5;
            maxRetryCount = 10;
        }

        boolean apiEnabled = SdkContext.getSettings().isApiEnabled();

        // Only the first retry policy uses the configured interval; the second and third use
        // interval 1. All three share the same maximum count.
        SessionManager.initialize(new StatsConfig.Builder()
                .setFirstRetryPolicy(RetryPolicy.of(retryInterval, maxRetryCount))
                .setSecondRetryPolicy(RetryPolicy.of(1, maxRetryCount))
                .setThirdRetryPolicy(RetryPolicy.of(1, maxRetryCount))
                .setMainProcess(isMainProcess)
                .setName(oO.oO0Ooo(new byte[]{}, 222))
                .setContext(ctx)
                .setConfig(new NetworkConfigImpl())
                .setDatabaseProvider(DatabaseProvider.INSTANCE)
                .setApiEnabled(apiEnabled)
                .build());
    }

    public static void init(Context ctx, boolean isMainProcess) {
        // compareAndSet lets exactly one caller perform first-time setup. Later callers
        // reconfigure only when SessionManager still reports needing init; otherwise they return
        // before anything is scheduled.
        if (!initialized.compareAndSet(false, true)) {
            if (SessionManager.needsInit(oO0Ooo.oO0Ooo(new byte[]{}, 88))) {
                applyNetworkConfig(ctx, isMainProcess);
            } else {
                return;
            }
        } else {
            applyNetworkConfig(ctx, isMainProcess);
        }

        // The delay is 20 s on a warm start and 30 s otherwise. Each init call that passes the
        // guard posts another delayed run on the main handler.
        final boolean isWarm = AdSdkManager.getInstance().isWarmStart();

        MainHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SessionManager.runDelayedTasks(oO.oO0Ooo(new byte[]{}, 72));
            }
        }, isWarm ? 20000L : 30000L);
    }

    public static void disableNetwork() {
        // Disables SessionManager; nothing in this class turns it back on.
        SessionManager.setEnabled(false, oO.oO0Ooo(new byte[]{}, 173));
    }

    public static void sendRequest(JsonCacheRecord record, String eventKey, int priority) {
        if (SessionManager.needsInit(oO.oO0Ooo(new byte[]{}, 239))) {
            init(SdkContext.getContext(), MultiProcessUtils.isMainProcess());
        }

        // The limited-mode check comes after the lazy init, so init still runs. In limited mode
        // every record passed here is dropped, whatever its key.
        if (SdkContext.getSettings().isLimitedReportMode()) {
            return;
        }

        SessionManager.report(record, oO.oO0Ooo(new byte[]{}, 122));
    }

    private static void deliverResponse(String orderId, JsonCacheRecord record) {
        // Only when tracing is on does the record get a hash joined from recent URLs for the event
        // name. A failure is logged at debug level, and the record is still reported.
        if (SdkContext.getSettings().isTraceEnabled()) {
            try {
                record.setHash(StatsReporter.joinRecentUrls(orderId));
            } catch (Exception e) {
                Logger2.logDebug(e.getMessage());
            }
        }
    }

    public static void reportEvent(EventRecord event, String eventType) {
        // The filter runs before any record is built. For example, with limited mode on and a type
        // outside allowedKeys, nothing is built, reported or passed to the plugin.
        if (SdkContext.getSettings().isLimitedReportMode() && !allowedKeys.contains(eventType)) {
            return;
        }

        JsonCacheRecord record = new JsonCacheRecord(event.getEventId(), event.buildPayload());
        // Blocked events get level 1 and others level 2. Priority here is always 0, unlike the 1
        // set in NetworkConfigImpl.createEntry.
        record.setLevel(event.isBlocked() ? (byte) 1 : (byte) 2);
        record.setPriority((byte) 0);

        deliverResponse(event.getEventName(), record);

        if (SessionManager.needsInit(oO.oO0Ooo(new byte[]{}, 115))) {
            init(SdkContext.getContext(), MultiProcessUtils.isMainProcess());
        }

        SessionManager.report(record, oO.oO0Ooo(new byte[]{}, 210));

        // The plugin is optional and is told only after the record has been handed to
        // SessionManager.
        AdPluginService plugin = AutoService.get(AdPluginService.class);
        if (plugin != null) {
            plugin.onEventReported(eventType, record);
        }
    }

    public static void registerListener() {
        SessionManager.registerProvider(DatabaseProvider.INSTANCE, oO0Ooo.oO0Ooo(new byte[]{}, 197));
    }

    public static void sendEvent(String tag, List<String> urls, boolean bypass, Map<String,String> tracking, JSONObject extra) {
        // A null or empty list returns before any lazy init takes place.
        if (urls == null || urls.size() == 0) return;

        int count = urls.size();

        if (SessionManager.needsInit(oO.oO0Ooo(new byte[]{}, 91))) {
            init(SdkContext.getContext(), MultiProcessUtils.isMainProcess());
        }

        // User-agent macros are substituted before the URLs reach SessionManager.trackUrls.
        List<String> processedUrls = replaceMacro(urls, UserAgentManager.getUserAgent(false));
        SessionManager.trackUrls(oO0Ooo.oO0Ooo(new byte[]{}, 135), tag, processedUrls, bypass, tracking, extra);
    }

    // Substitutes the given value for the macros found in each non-empty URL
    public static List<String> replaceMacro(List<String> urls, String userAgent) {
        // When urls is null or empty, or userAgent is empty, the input list is returned as is.
        // Otherwise a new list is built, and null or empty URLs are dropped from it. For example,
        // ["", "a"] yields ["a"], so the result can be shorter than the input.
        if (urls != null && urls.size() != 0 && !TextUtils.isEmpty(userAgent)) {
            urls = new ArrayList<>(urls);
            List<String> resultUrls = new ArrayList<>();

            for (int i = 0; i < urls.size(); i++) {
                String url = urls.get(i);
                if (!TextUtils.isEmpty(url)) {
                    // The replacements are applied only to URLs that contain either of the two
                    // markers; other URLs are copied unchanged.
                    if (url.contains(oO0Ooo.oO0Ooo(new byte[]{}, 128)) || url.contains(oO.oO0Ooo(new byte[]{}, 139))) {
                        url = url
                                .replace(oO.oO0Ooo(new byte[]{}, 140), userAgent)
                                .replace(oO.oO0Ooo(new byte[]{}, 11), userAgent);
                    }
                    resultUrls.add(url);
                }
            }

            return resultUrls;
        } else {
            return urls;
        }
    }

    public static void sendLog(String message) {
        // Lazily initializes the pipeline, as the other senders do, before passing the message to
        // SessionManager.reportLog.
        if (SessionManager.needsInit(oO.oO0Ooo(new byte[]{}, 59))) {
            init(SdkContext.getContext(), MultiProcessUtils.isMainProcess());
        }

        SessionManager.reportLog(oO.oO0Ooo(new byte[]{}, 106), message);
    }
}
