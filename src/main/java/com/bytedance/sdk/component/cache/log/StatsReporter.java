/*
 * Static helpers that read fields from each CacheEntry's JSON, write timing and recent-history
 * data back into that JSON, feed counters on CacheLoader.stats, and build multi-entry warning
 * messages sent through TrackLogger. AdConfig decides whether a method acts at all: its
 * CacheConfig flags for timing, caching and reporting, and the slot-id comparisons in the isKind
 * checks, gate every path. Four bounded LinkedList fields each keep the newest ten strings under
 * the class lock. attachTiming and attachHistory write their joined contents into entries. Readers
 * such as getPayload, getErrorText, getDuration and getTimestamp return null, -1 or 0 when the
 * entry, its JSON or a nested JSON string is missing, and the batch reporters rely on these
 * fallbacks.
 */
package com.bytedance.sdk.component.cache.log;

import android.text.TextUtils;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.event.impl.SessionManager;
import com.bytedance.sdk.component.cache.core.model.record.JsonCacheRecord;
import com.bytedance.sdk.component.ei.cache.CacheResult;
import com.bytedance.sdk.component.cache.loader.CacheLoader;
import com.bytedance.sdk.component.stats.report.StatsCollector;
import com.bytedance.sdk.component.ei.dispatch.SendResult;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计工具类：维护最近记录的队列，向事件 JSON 中附加统计信息，并输出批量日志。
 */
public class StatsReporter {

    // 以下队列均只保留最近 10 条记录
    private static final LinkedList<String> recentUrls = new LinkedList<>();
    /**
     * joinRecentKeys fills this window, and attachTiming writes its joined form into entry JSON.
     */
    private static final LinkedList<String> recentKeys = new LinkedList<>();
    /**
     * joinRecentEvents fills this window, and only attachHistory calls it.
     */
    private static final LinkedList<String> recentEvents = new LinkedList<>();
    /**
     * recordError writes this window, called from appendCacheEntry, and joinRecentErrors reads it;
     * both use the StatsReporter.class monitor, because a static synchronized method locks the
     * same object.
     */
    private static final LinkedList<String> recentErrors = new LinkedList<>();
    /**
     * Per-name counters for incrementCounter, guarded by that method's class lock so each call
     * raises a name's count by exactly one.
     */
    private static final Map<String, Integer> hitCounts = new HashMap<>();

    // 上一次状态上报使用的 JSON 字符串
    private static String lastStatusJson = oO.oO0Ooo(new byte[] {}, 117);
    /**
     * Raised on every updateStatus call; successReports is raised only when success is true, so it
     * never exceeds totalReports.
     */
    private static int totalReports = 0;
    private static int successReports = 0;
    /**
     * Shared sequence for attachSession: incrementAndGet yields 1 on the first accepted batch and
     * one more for each batch after that.
     */
    private static AtomicLong sequenceNumber = new AtomicLong();

    /**
     * Returns false for every key, so the early returns that test it in appendCacheEntry,
     * attachTiming and attachHistory are not taken.
     */
    public static boolean isEnabled(String cacheKey) {
        return false;
    }

    /**
     * Reads a JSON-encoded string field from data, parses it and returns one string field of the
     * parsed object. Returns an empty string when data is null, when the config matches kind B or
     * C, when the field is empty, or when parsing throws JSONException, which is logged.
     */
    public static String extractNestedPayload(JSONObject data, AdConfig config) {
        if (data == null) {
            return "";
        }
        if (!StatsReporter.isKindC(config) && !StatsReporter.isKindB(config)) {
            String raw = data.optString(oO.oO0Ooo(new byte[] {}, 168));
            if (!TextUtils.isEmpty(raw)) {
                try {
                    return new JSONObject(raw).optString(oO.oO0Ooo(new byte[] {}, 172));
                } catch (JSONException e) {
                    Logger2.printStackTrace(e);
                }
            }
            return "";
        }
        return "";
    }

    /**
     * True only for status 71 or 72; codeToName gives these two codes their own names.
     */
    public static boolean isSpecialCode(int status) {
        return status == 72 || status == 71;
    }

    /**
     * Adds an error string to recentErrors for one entry, but only for a state 0 entry while
     * caching is enabled. The builder is started from the getPayload key, then the
     * extractErrorMessage text and className are passed to the oo0ooOoo helpers before the result
     * is recorded.
     */
    private static void appendCacheEntry(CacheEntry entry, String className, CacheConfig config, AdConfig adConfig) {
        StringBuilder urlBuilder;
        String key = StatsReporter.getPayload(entry, adConfig);
        if (StatsReporter.isEnabled(key)) {
            return;
        }
        String errorDesc = StatsReporter.extractErrorMessage(entry, adConfig);
        if (entry.getState() == 0 && config.isCacheEnabled()) {
            urlBuilder = oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.ooooOoOo(key);
            oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.oOOoo0OO(new byte[] {}, 152, urlBuilder, errorDesc);
            StatsReporter.recordError(oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.o0O00o0o(new byte[] {}, 242, urlBuilder, className));
        }
    }

    /**
     * Runs appendCacheEntry for each non-null entry when adConfig has a CacheConfig with both
     * timing and caching enabled. Any exception, including a NullPointerException from a null
     * adConfig, is caught and its message passed to TrackLogger.logError.
     */
    public static void reportCacheEntries(List<CacheEntry> entries, String requestId, AdConfig adConfig) {
        try {
            CacheConfig config = adConfig.getCacheConfig();
            if (config == null) {
                return;
            }
            // A null list returns here, before the loop, just as a disabled timing or caching flag
            // does.
            if (!config.isTimingEnabled() || entries == null || !config.isCacheEnabled()) {
                return;
            }
            for (CacheEntry entry : entries) {
                if (entry != null) {
                    appendCacheEntry(entry, requestId, config, adConfig);
                }
            }
        } catch (Exception e) {
            TrackLogger.logError(e.getMessage(), adConfig);
        }
    }

    /**
     * Returns at once unless adConfig has a CacheConfig with reporting on and the slot is kind D
     * or the isLoggable slot.
     */
    public static void attachMetric(JSONObject params, JsonCacheRecord record, AdConfig adConfig, int code) {
        if (adConfig == null) {
            return;
        }
        CacheConfig config = adConfig.getCacheConfig();
        if (config == null || !config.isReportEnabled() || !StatsReporter.isAnyKind(adConfig)) {
            return;
        }
        params.optString(oO0Ooo.oO0Ooo(new byte[] {}, 238));
    }

    /**
     * True for state 1 with kind 3, false for a null entry; the predicates near the end of the
     * class follow the same null rule with other state and kind pairs.
     */
    public static boolean isRetrying(CacheEntry entry) {
        if (entry == null) {
            return false;
        }
        return entry.getState() == 1 && entry.getKind() == 3;
    }

    /**
     * Acts only when the list holds exactly one non-null kind 1 entry in state 0 that has JSON. It
     * takes a JSON string either from a nested object or directly from the record, parses it, and
     * reads an integer count that defaults to 0. A nonzero count causes one field to be removed
     * and the payload to be written back as a string, and the count is returned. Otherwise, or on
     * any Throwable such as an empty or malformed string, it returns 0.
     */
    public static int mergeSingleEntry(List<CacheEntry> list, AdConfig adConfig) {
        if (list != null && list.size() == 1) {
            try {
                CacheEntry entry = list.get(0);
                if (entry != null && entry.getKind() == 1) {
                    JSONObject record = entry.getJson();
                    if (record != null && entry.getState() == 0) {
                        JSONObject nested = record.optJSONObject(oO.oO0Ooo(new byte[] {}, 64));
                        String raw;
                        if (nested == null) {
                            raw = record.optString(oO.oO0Ooo(new byte[] {}, 197));
                        } else {
                            raw = nested.optString(oO.oO0Ooo(new byte[] {}, 215));
                        }
                        // new JSONObject throws on an empty or malformed string, and the Throwable
                        // catch below turns that into a return of 0.
                        JSONObject payload = new JSONObject(raw);
                        int count = payload.optInt(oO.oO0Ooo(new byte[] {}, 152), 0);
                        // A zero count leaves the record unchanged and falls through to return 0.
                        if (count != 0) {
                            payload.remove(oO0Ooo.oO0Ooo(new byte[] {}, 115));
                            if (nested == null) {
                                record.put(oO.oO0Ooo(new byte[] {}, 74), payload.toString());
                            } else {
                                nested.put(oO.oO0Ooo(new byte[] {}, 145), payload.toString());
                                // After its string field is replaced, the nested object is put
                                // back into the record, so the record holds the updated nested
                                // object.
                                record.put(oO0Ooo.oO0Ooo(new byte[] {}, 140), nested);
                            }
                            return count;
                        }
                    }
                }
            } catch (Throwable t) {
                Logger2.printStackTrace(t);
                return 0;
            }
        }
        return 0;
    }

    /**
     * Adds key to the ten-item window and returns every kept item, each followed by a separator
     * string. Example: the eleventh call drops the first key, and the result lists ten items with
     * the newest last.
     */
    private static String joinRecentKeys(String key) {
        synchronized (StatsReporter.class) {
            // The size check runs before the add, so the list never exceeds ten; at size 10 the
            // oldest item is removed first.
            if (recentKeys.size() >= 10L) {
                recentKeys.removeFirst();
                recentKeys.add(key);
            } else {
                recentKeys.add(key);
            }
            StringBuilder builder = new StringBuilder();
            for (String item : recentKeys) {
                builder.append(item);
                builder.append(oO.oO0Ooo(new byte[] {}, 73));
            }
            return builder.toString();
        }
    }

    /**
     * Same ten-item window as joinRecentKeys, but for the events list and with its own separator;
     * attachHistory is its only caller.
     */
    private static String joinRecentEvents(String evt) {
        synchronized (StatsReporter.class) {
            if (recentEvents.size() >= 10L) {
                recentEvents.removeFirst();
                recentEvents.add(evt);
            } else {
                recentEvents.add(evt);
            }
            StringBuilder builder = new StringBuilder();
            for (String item : recentEvents) {
                builder.append(item);
                builder.append(oO0Ooo.oO0Ooo(new byte[] {}, 85));
            }
            return builder.toString();
        }
    }

    /**
     * Adds to the error window without building a string; joinRecentErrors reads it later.
     * Removing first at size ten keeps at most ten errors.
     */
    private static void recordError(String error) {
        synchronized (StatsReporter.class) {
            if (recentErrors.size() >= 10L) {
                recentErrors.removeFirst();
                recentErrors.add(error);
            } else {
                recentErrors.add(error);
            }
        }
    }

    /**
     * Being static synchronized, this locks StatsReporter.class, the same monitor as the
     * synchronized blocks, so the loop cannot interleave with recordError. Returns an empty string
     * when no error has been recorded.
     */
    private static synchronized String joinRecentErrors() {
        StringBuilder builder = new StringBuilder();
        for (String item : recentErrors) {
            builder.append(item);
            builder.append(oO0Ooo.oO0Ooo(new byte[] {}, 122));
        }
        return builder.toString();
    }

    /**
     * True only when adConfig is non-null and its slot id equals one fixed string;
     * TextUtils.equals also accepts a null slot id.
     */
    public static boolean isLoggable(AdConfig adConfig) {
        return adConfig != null && TextUtils.equals(adConfig.getSlotId(), oO.oO0Ooo(new byte[] {}, 160));
    }

    /**
     * Maps codes 71 to 74, 76 and 77 to fixed names; 75 and every other value share the default
     * name. reportBatch appends this name to its message.
     */
    public static String codeToName(int code) {
        switch (code) {
            case 71:
                return oO0Ooo.oO0Ooo(new byte[] {}, 247);
            case 72:
                return oO.oO0Ooo(new byte[] {}, 146);
            case 73:
                return oO.oO0Ooo(new byte[] {}, 244);
            case 74:
                return oO.oO0Ooo(new byte[] {}, 66);
            case 76:
                return oO0Ooo.oO0Ooo(new byte[] {}, 162);
            case 77:
                return oO.oO0Ooo(new byte[] {}, 201);
            default:
                return oO.oO0Ooo(new byte[] {}, 52);
        }
    }

    /**
     * Builds one warning line from every entry in state 0 or 1 and sends it through
     * TrackLogger.logWarningWithTag. Nothing happens without an adConfig, a CacheConfig with
     * reporting on and a list, and kind B and C slots are skipped. Entries in other states add no
     * text. The list must hold no null elements, because getState is called on each element
     * without a check and this method has no catch.
     */
    public static void reportBatch(List<CacheEntry> list, int code, String text, AdConfig adConfig) {
        if (adConfig == null) {
            return;
        }
        CacheConfig cacheConfig = adConfig.getCacheConfig();
        if (cacheConfig == null || !cacheConfig.isReportEnabled() || list == null) {
            return;
        }
        if (StatsReporter.isKindC(adConfig) || StatsReporter.isKindB(adConfig)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        boolean hasItem = false;
        for (CacheEntry entry : list) {
            if (entry.getState() == 0) {
                JSONObject json = entry.getJson();
                String payload = StatsReporter.getPayload(entry, adConfig);
                // A type 3 entry adds a raw string field from its JSON, or the getPayload value
                // when the JSON is null. Other types add the getTimestamp value, the payload and,
                // when nonzero, the getRetryCount value.
                if (entry.getType() == 3) {
                    String raw = payload;
                    if (json != null) {
                        raw = json.optString(oO.oO0Ooo(new byte[] {}, 150));
                    }
                    oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.oOOoo0OO(new byte[] {}, 226, builder, raw);
                    builder.append(oO0Ooo.oO0Ooo(new byte[] {}, 202));
                } else {
                    long qos = StatsReporter.getTimestamp(adConfig, entry);
                    int length = StatsReporter.getRetryCount(entry, adConfig);
                    oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.o0o0OO0(new byte[] {}, 206, builder, qos);
                    oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.oOOOo0Oo(new byte[] { -111 }, 183, builder, payload);
                    // getRetryCount returns zero both for a real zero and for missing or
                    // unparseable data; either way a fixed string is appended instead of the
                    // number.
                    if (length == 0) {
                        builder.append(oO.oO0Ooo(new byte[] {}, 126));
                    } else {
                        oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.ooooo000(new byte[] { 47 }, 206, builder, length);
                        builder.append(oO0Ooo.oO0Ooo(new byte[] {}, 132));
                    }
                }
                // Only state 0 entries set hasItem. A list of only state 1 entries still produces
                // a message, but it takes the else branch with its own tag and prefix.
                hasItem = true;
            } else if (entry.getState() == 1) {
                String description = StatsReporter.getErrorText(entry, adConfig);
                int duration = StatsReporter.getDuration(entry, adConfig);
                oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.oO0OO(new byte[] {}, 13, builder, duration);
                oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.oOOOo0Oo(new byte[] { -107 }, 125, builder, description);
                builder.append(oO0Ooo.oO0Ooo(new byte[] {}, 211));
            }
        }
        // Both branches append the collected text, the name of code, text and list.size(); they
        // differ only in their tag, prefix and separator strings.
        if (hasItem) {
            String tag = oO0Ooo.oO0Ooo(new byte[] {}, 221);
            StringBuilder message = new StringBuilder(oO0Ooo.oO0Ooo(new byte[] {}, 27));
            message.append(builder);
            message.append(StatsReporter.codeToName(code));
            oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.oOOOo0Oo(new byte[] { -82 }, 65, message, text);
            message.append(oO0Ooo.oO0Ooo(new byte[] {}, 7));
            // list.size() counts every entry, including those in states other than 0 and 1 that
            // added no text.
            message.append(list.size());
            TrackLogger.logWarningWithTag(tag, message.toString(), adConfig);
        } else {
            String tag = oO0Ooo.oO0Ooo(new byte[] {}, 71);
            StringBuilder message = new StringBuilder(oO.oO0Ooo(new byte[] {}, 197));
            message.append(builder);
            message.append(StatsReporter.codeToName(code));
            oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.oOOOo0Oo(new byte[] { -66 }, 89, message, text);
            message.append(oO0Ooo.oO0Ooo(new byte[] {}, 133));
            message.append(list.size());
            TrackLogger.logWarningWithTag(tag, message.toString(), adConfig);
        }
    }

    /**
     * Returns one string field of the entry's JSON, or null when the entry or JSON is missing or
     * the slot is kind B or C. optString gives an empty string when the field is absent.
     */
    public static String getErrorText(CacheEntry entry, AdConfig adConfig) {
        if (entry != null && entry.getJson() != null && !isKindC(adConfig) && !isKindB(adConfig)) {
            JSONObject json = entry.getJson();
            return json.optString(oO.oO0Ooo(new byte[] {}, 96));
        }
        return null;
    }

    /**
     * Returns a prefixed payload when getPayload is non-empty, else a prefixed error text, else
     * null. When adConfig or its CacheConfig is missing, or reporting is off, it returns an empty
     * string instead, so null and "" mean different outcomes.
     */
    public static String describeResult(CacheEntry entry, AdConfig adConfig) {
        if (adConfig != null && adConfig.getCacheConfig() != null) {
            boolean isReportEnabled = adConfig.getCacheConfig().isReportEnabled();
            if (isReportEnabled) {
                String payload = getPayload(entry, adConfig);
                if (!TextUtils.isEmpty(payload)) {
                    StringBuilder builder = new StringBuilder(oO0Ooo.oO0Ooo(new byte[] {}, 24));
                    builder.append(payload);
                    return builder.toString();
                } else {
                    String errorText = getErrorText(entry, adConfig);
                    if (!TextUtils.isEmpty(errorText)) {
                        StringBuilder builder = new StringBuilder(oO.oO0Ooo(new byte[] {}, 12));
                        builder.append(getErrorText(entry, adConfig));
                        return builder.toString();
                    }
                    return null;
                }
            }
        }
        return "";
    }

    /**
     * Each isKind check compares the slot id with one fixed string. B and C exclude slots from
     * payload reads and batch reports, and D enables shouldReport, firstIsHit and isAnyKind.
     */
    public static boolean isKindB(AdConfig adConfig) {
        return adConfig != null && TextUtils.equals(adConfig.getSlotId(), oO.oO0Ooo(new byte[] {}, 83));
    }

    public static boolean isKindC(AdConfig adConfig) {
        return adConfig != null && TextUtils.equals(adConfig.getSlotId(), oO0Ooo.oO0Ooo(new byte[] {}, 232));
    }

    public static boolean isKindD(AdConfig adConfig) {
        return adConfig != null && TextUtils.equals(adConfig.getSlotId(), oO0Ooo.oO0Ooo(new byte[] {}, 183));
    }

    /**
     * True for the kind D slot or the isLoggable slot; attachMetric requires this.
     */
    public static boolean isAnyKind(AdConfig adConfig) {
        return isKindD(adConfig) || isLoggable(adConfig);
    }

    /**
     * Type 3 entries read one JSON field and all other types another. Like getErrorText, it
     * returns null when the entry, its JSON or the slot rules exclude it, so appendCacheEntry and
     * the attach methods can pass null to isEnabled.
     */
    public static String getPayload(CacheEntry entry, AdConfig adConfig) {
        if (entry != null && entry.getJson() != null && !isKindC(adConfig) && !isKindB(adConfig)) {
            if (entry.getType() == 3) {
                JSONObject json = entry.getJson();
                return json.optString(oO.oO0Ooo(new byte[] {}, 94));
            }
            JSONObject json = entry.getJson();
            return json.optString(oO.oO0Ooo(new byte[] {}, 36));
        }
        return null;
    }

    /**
     * With timing on, each non-null entry that has a nonzero dispatch time adds one to the request
     * count and its age, now minus dispatch time, to the getErrorCount counter, and its dispatch
     * time is then reset to now. attachHistory then runs for every non-null entry. Finally
     * list.size(), nulls included, is added to the getBytesRead counter. A null list, adConfig or
     * CacheConfig throws inside the try and is only logged.
     */
    public static void recordListTiming(List<CacheEntry> list, AdConfig adConfig) {
        try {
            if (adConfig.getCacheConfig().isTimingEnabled()) {
                for (CacheEntry entry : list) {
                    if (entry != null && entry.getDispatchTime() != 0) {
                        long now = System.currentTimeMillis();
                        // Example: an entry dispatched at 1000 ms and handled at 1250 ms adds 250.
                        long duration = now - entry.getDispatchTime();
                        StatsCollector stats = CacheLoader.stats;
                        stats.getRequestCount().incrementAndGet();
                        stats.getErrorCount().getAndAdd(duration);
                        // Because the dispatch time is reset, a second call measures from this
                        // call and not from the first dispatch.
                        entry.setDispatchTime(System.currentTimeMillis());
                    }
                    if (entry != null) {
                        StatsReporter.attachHistory(entry, adConfig);
                    }
                }
                CacheLoader.stats.getBytesRead().getAndAdd(list.size());
            }
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
    }

    /**
     * Passes the time since the entry's start to CacheLoader.stats.recordCost and stamps the
     * finish time. Then, for a state 0 entry with caching on, it writes the recent-keys window
     * into a JSON string field of the entry. It returns when config or CacheConfig is null; any
     * exception after that, from a null entry or bad JSON, is swallowed.
     */
    public static void attachTiming(CacheEntry entry, AdConfig config) {
        if (config == null || config.getCacheConfig() == null) {
            return;
        }
        if (config.getCacheConfig().isTimingEnabled()) {
            try {
                long dispatchTime = entry.getStartTime();
                long cost = System.currentTimeMillis() - dispatchTime;
                CacheLoader.stats.recordCost(cost);
                entry.setFinishTime(System.currentTimeMillis());
                if (entry.getState() == 0 && config.getCacheConfig() != null && config.getCacheConfig().isCacheEnabled()) {
                    String payload = StatsReporter.getPayload(entry, config);
                    if (StatsReporter.isEnabled(payload)) {
                        return;
                    }
                    JSONObject json = entry.getJson();
                    JSONObject obj;
                    // entry.getJson() is used without a null check here, so a null JSON throws and
                    // is swallowed, leaving the cost and finish time recorded but no keys
                    // attached.
                    String raw = entry.getJson().optString(oO.oO0Ooo(new byte[] {}, 165));
                    // When the field already holds a JSON string, the keys are added only if one
                    // subfield is empty, so an existing value is kept, and joinRecentKeys, with
                    // its window update, runs only in that case. The object is then written back
                    // as a string. Otherwise a new object holding just the recent keys is stored.
                    if (!TextUtils.isEmpty(raw)) {
                        obj = new JSONObject(raw);
                        if (TextUtils.isEmpty(obj.optString(oO0Ooo.oO0Ooo(new byte[] {}, 226)))) {
                            obj.put(oO.oO0Ooo(new byte[] {}, 239), joinRecentKeys(payload));
                        }
                        json.put(oO.oO0Ooo(new byte[] {}, 117), obj.toString());
                    } else {
                        obj = new JSONObject();
                        obj.put(oO.oO0Ooo(new byte[] {}, 143), joinRecentKeys(payload));
                        json.put(oO0Ooo.oO0Ooo(new byte[] {}, 92), obj.toString());
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Like the second half of attachTiming, but stores the recent-events and recent-errors
     * windows. Only state 0 entries with caching enabled are touched. The event window is extended
     * only when the stored object has no value for one subfield, or when no object exists yet.
     * Exceptions, such as a null adConfig or a null entry JSON, are logged, and the entry keeps
     * whatever was written before the failure.
     */
    public static void attachHistory(CacheEntry entry, AdConfig adConfig) {
        try {
            if (entry.getState() == 0 && adConfig.getCacheConfig() != null && adConfig.getCacheConfig().isCacheEnabled()) {
                JSONObject json = entry.getJson();
                String payload = StatsReporter.getPayload(entry, adConfig);
                if (StatsReporter.isEnabled(payload)) {
                    return;
                }
                String raw = json.optString(oO.oO0Ooo(new byte[] {}, 95));
                JSONObject obj;
                if (!TextUtils.isEmpty(raw)) {
                    obj = new JSONObject(raw);
                    if (TextUtils.isEmpty(obj.optString(oO.oO0Ooo(new byte[] {}, 99)))) {
                        obj.put(oO.oO0Ooo(new byte[] {}, 196), joinRecentEvents(payload));
                        String errMsg = joinRecentErrors();
                        obj.put(oO.oO0Ooo(new byte[] {}, 226), errMsg);
                    }
                    json.put(oO0Ooo.oO0Ooo(new byte[] {}, 241), obj.toString());
                } else {
                    obj = new JSONObject();
                    obj.put(oO.oO0Ooo(new byte[] {}, 120), joinRecentEvents(payload));
                    obj.put(oO.oO0Ooo(new byte[] {}, 131), joinRecentErrors());
                    json.put(oO0Ooo.oO0Ooo(new byte[] {}, 11), obj.toString());
                }
            }
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
    }

    /**
     * Returns the new count for a non-empty name, starting at 1 the first time; null or empty
     * names return 0 and are not stored. Example: three calls with the same name return 1, 2 and
     * 3.
     */
    public static synchronized int incrementCounter(String name) {
        if (!TextUtils.isEmpty(name)) {
            Integer cnt = hitCounts.get(name);
            if (cnt == null) {
                hitCounts.put(name, 1);
                return 1;
            }
            cnt = cnt + 1;
            hitCounts.put(name, cnt);
            return cnt;
        }
        return 0;
    }

    /**
     * Stamps each entry that has JSON with one shared sequence number and the current time. When
     * cacheResult has a non-empty session id, that id joined with its validity flag is added as
     * well. Only the first entry's state is checked: a non-null first entry in a state other than
     * 0 skips the whole batch, but a null first entry does not. Entries whose field is empty are
     * left alone.
     */
    public static void attachSession(List<CacheEntry> list, String result, CacheResult cacheResult) {
        try {
            if (list == null || list.size() == 0) {
                return;
            }
            CacheEntry entry = list.get(0);
            if (entry != null && entry.getState() != 0) {
                return;
            }
            // The number is taken once before the loop, so a skipped batch uses no sequence value
            // and all entries in one batch share the same value.
            long seq = sequenceNumber.incrementAndGet();
            for (CacheEntry cacheEntry : list) {
                if (cacheEntry != null) {
                    JSONObject json = cacheEntry.getJson();
                    if (json != null) {
                        String raw = json.optString(oO0Ooo.oO0Ooo(new byte[] {}, 64));
                        if (!TextUtils.isEmpty(raw)) {
                            JSONObject obj = new JSONObject(raw);
                            obj.put(oO0Ooo.oO0Ooo(new byte[] {}, 229), seq);
                            obj.put(oO0Ooo.oO0Ooo(new byte[] {}, 176), System.currentTimeMillis());
                            if (cacheResult != null) {
                                String sessionId = cacheResult.getSessionId();
                                boolean ok = cacheResult.isValid();
                                if (!TextUtils.isEmpty(sessionId)) {
                                    obj.put(oO0Ooo.oO0Ooo(new byte[] {}, 189), sessionId + oO0Ooo.oO0Ooo(new byte[] {}, 247) + ok);
                                }
                            }
                            json.put(oO0Ooo.oO0Ooo(new byte[] {}, 204), obj.toString());
                        }
                    }
                }
            }
        } catch (Throwable t) {
            Logger2.printStackTrace(t);
        }
    }

    /**
     * Same bounded window as joinRecentKeys, but for URLs, and callable from outside the class;
     * returns every kept URL, each followed by a separator.
     */
    public static String joinRecentUrls(String url) {
        synchronized (StatsReporter.class) {
            if (recentUrls.size() >= 10L) {
                recentUrls.removeFirst();
                recentUrls.add(url);
            } else {
                recentUrls.add(url);
            }
            StringBuilder builder = new StringBuilder();
            for (String item : recentUrls) {
                builder.append(item);
                builder.append(oO.oO0Ooo(new byte[] {}, 202));
            }
            return builder.toString();
        }
    }

    /**
     * Parses a JSON string field of a state 1 entry and returns one int from it, or 0 when that
     * key is absent. Returns -1 for other states, a missing entry or JSON, or when parsing throws
     * JSONException; an empty field string also fails to parse and so gives -1.
     */
    public static int getDuration(CacheEntry record, AdConfig adConfig) {
        if (record != null && record.getJson() != null && record.getState() == 1) {
            JSONObject json = record.getJson();
            String raw = json.optString(oO0Ooo.oO0Ooo(new byte[] {}, 67));
            try {
                JSONObject obj = new JSONObject(raw);
                int duration = obj.optInt(oO0Ooo.oO0Ooo(new byte[] {}, 79));
                return duration;
            } catch (JSONException e) {
                Logger2.printStackTrace(e);
            }
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * Returns a long read from a nested JSON string, 0 when absent. A missing entry or JSON gives
     * 0, and a parse failure is passed to TrackLogger.logError before 0 is returned.
     * reportBatchDetails treats 0 as no timestamp and leaves it out of the message.
     */
    public static long getTimestamp(AdConfig adConfig, CacheEntry record) {
        if (record == null || record.getJson() == null) {
            return 0L;
        }
        try {
            JSONObject json = record.getJson();
            String raw = json.optString(oO0Ooo.oO0Ooo(new byte[] {}, 130));
            JSONObject obj = new JSONObject(raw);
            long ts = obj.optLong(oO0Ooo.oO0Ooo(new byte[] {}, 55));
            return ts;
        } catch (Exception e) {
            TrackLogger.logError(e.getMessage(), adConfig);
        }
        return 0L;
    }

    /**
     * Same pattern for an int count, returning 0 on missing data or on any failure. As a static
     * synchronized method it takes the class lock shared with the window methods, although it
     * reads no static field.
     */
    public static synchronized int getRetryCount(CacheEntry record, AdConfig adConfig) {
        if (record == null || record.getJson() == null) {
            return 0;
        }
        try {
            JSONObject json = record.getJson();
            String raw = json.optString(oO.oO0Ooo(new byte[] {}, 142));
            JSONObject obj = new JSONObject(raw);
            int count = obj.optInt(oO0Ooo.oO0Ooo(new byte[] {}, 238));
            return count;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
        return 0;
    }

    /**
     * True only for a state 0 entry under the kind D slot; firstIsHit applies the same test to a
     * list's first element.
     */
    public static boolean shouldReport(CacheEntry record, AdConfig adConfig) {
        if (record == null) {
            return false;
        }
        return record.getState() == 0 && StatsReporter.isKindD(adConfig);
    }

    /**
     * A null or empty list, or a null first element, gives false; later entries are never
     * examined.
     */
    public static boolean firstIsHit(List<CacheEntry> list, AdConfig adConfig) {
        if (list == null || list.size() == 0) {
            return false;
        }
        CacheEntry record = list.get(0);
        if (record == null) {
            return false;
        }
        if (record.getState() == 0 && isKindD(adConfig)) {
            return true;
        }
        return false;
    }

    /**
     * With timing on, adds the time elapsed since time to stats counters. Status 200 adds the
     * duration to total latency, one to the connect count, and list.size() to two more counters.
     * Any other status logs the code, adds list.size() to one counter for -1 and to another for
     * other codes, adds the duration and one idle count, and appends a record to the stats buffer.
     * Exceptions, including those from a null list or CacheConfig, are swallowed.
     */
    public static void reportResult(int statusCode, List<CacheEntry> list, long time, AdConfig config, SendResult result) {
        try {
            if (config == null || !config.getCacheConfig().isTimingEnabled()) {
                return;
            }
            long now = System.currentTimeMillis();
            // Example: time 5000 and now 5300 give a duration of 300.
            long duration = now - time;
            if (statusCode == 200) {
                StatsCollector stats = CacheLoader.stats;
                stats.getTotalLatency().getAndAdd(duration);
                stats.getConnectCount().incrementAndGet();
                stats.getLastUpdate().getAndAdd(list.size());
                stats.getTimeoutCount().getAndAdd(list.size());
            } else {
                StringBuilder sb = new StringBuilder(oO0Ooo.oO0Ooo(new byte[] {}, 2));
                sb.append(statusCode);
                sb.append(oO.oO0Ooo(new byte[] {}, 222));
                TrackLogger.logError(sb.toString(), config);
                if (statusCode == -1) {
                    CacheLoader.stats.getQueueSize().getAndAdd(list.size());
                } else {
                    CacheLoader.stats.getWaitTime().getAndAdd(list.size());
                }
                StatsCollector stats = CacheLoader.stats;
                stats.getSendBytes().getAndAdd(duration);
                stats.getIdleTime().incrementAndGet();
                // diff stays -1 when the list is empty or its first entry is null; otherwise it
                // holds that first entry's state for the buffer record.
                byte diff = -1;
                if (!list.isEmpty()) {
                    CacheEntry first = list.get(0);
                    if (first != null) {
                        diff = first.getState();
                    }
                }
                // With a SendResult, the record carries its reason, code and URL and the method
                // returns; without one, the record carries only the status code.
                if (result != null) {
                    String reason = result.reason;
                    int respStatus = result.code;
                    String url = result.url;
                    stats.getBuffer().append(diff).append(oO0Ooo.oO0Ooo(new byte[] {}, 241)).append(reason)
                            .append(oO0Ooo.oO0Ooo(new byte[] {}, 147)).append(respStatus)
                            .append(oO.oO0Ooo(new byte[] {}, 125)).append(url)
                            .append(oO0Ooo.oO0Ooo(new byte[] {}, 172));
                    return;
                }
                stats.getBuffer().append(diff).append(oO.oO0Ooo(new byte[] {}, 199)).append(statusCode)
                        .append(oO.oO0Ooo(new byte[] {}, 195));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * State 0 with kind 1, the same pair mergeSingleEntry requires before it rewrites a record.
     */
    public static boolean isReady(CacheEntry record) {
        if (record == null) {
            return false;
        }
        return record.getState() == 0 && record.getKind() == 1;
    }

    /**
     * State 0 with kind 2; false for null.
     */
    public static boolean isReadyKindTwo(CacheEntry record) {
        if (record == null) {
            return false;
        }
        return record.getState() == 0 && record.getKind() == 2;
    }

    /**
     * State 1 with kind 2; false for null.
     */
    public static boolean isRetryingKindTwo(CacheEntry record) {
        if (record == null) {
            return false;
        }
        return record.getState() == 1 && record.getKind() == 2;
    }

    /**
     * State 2 with kind 3; false for null.
     */
    public static boolean isStateTwoKindThree(CacheEntry record) {
        if (record == null) {
            return false;
        }
        return record.getState() == 2 && record.getKind() == 3;
    }

    /**
     * State 3 with kind 2; false for null.
     */
    public static boolean isDone(CacheEntry record) {
        if (record == null) {
            return false;
        }
        return record.getState() == 3 && record.getKind() == 2;
    }

    /**
     * Builds a warning that lists each entry. State 1 entries add their error text and duration;
     * state 0 entries add a raw field (type 3) or the payload, plus the timestamp when nonzero.
     * The message ends with list.size() and name. It needs adConfig and a CacheConfig with
     * reporting on. Any exception, including a null list or element, is sent to
     * TrackLogger.logErrorWithTag instead of being thrown.
     */
    public static void reportBatchDetails(List<CacheEntry> list, AdConfig adConfig, String name) {
        if (adConfig == null) {
            return;
        }
        try {
            CacheConfig cacheConfig = adConfig.getCacheConfig();
            if (cacheConfig == null || !cacheConfig.isReportEnabled()) {
                return;
            }
            StringBuilder builder = new StringBuilder();
            builder.append(oO.oO0Ooo(new byte[] {}, 114));
            for (CacheEntry record : list) {
                if (record.getState() == 1) {
                    String error = getErrorText(record, adConfig);
                    int size = getDuration(record, adConfig);
                    builder.append(error);
                    builder.append(oO0Ooo.oO0Ooo(new byte[] {}, 67));
                    builder.append(size);
                    builder.append(oO.oO0Ooo(new byte[] {}, 45));
                } else if (record.getState() == 0) {
                    String decoded;
                    long timestamp;
                    // A type 3 entry without JSON logs a separate warning and adds no text of its
                    // own, but it is still counted in list.size().
                    if (record.getType() == 3) {
                        if (record.getJson() != null) {
                            decoded = record.getJson().optString(oO0Ooo.oO0Ooo(new byte[] {}, 103));
                            builder.append(decoded);
                            timestamp = getTimestamp(adConfig, record);
                            if (timestamp != 0) {
                                builder.append(oO.oO0Ooo(new byte[] {}, 176));
                                builder.append(timestamp);
                            }
                            builder.append(oO0Ooo.oO0Ooo(new byte[] {}, 149));
                        } else {
                            TrackLogger.logWarningWithTag(oO.oO0Ooo(new byte[] {}, 73), oO.oO0Ooo(new byte[] {}, 144), adConfig);
                        }
                    } else {
                        String payload = getPayload(record, adConfig);
                        // getPayload can return null here, and StringBuilder then appends the text
                        // "null".
                        builder.append(payload);
                        timestamp = getTimestamp(adConfig, record);
                        if (timestamp != 0) {
                            builder.append(oO0Ooo.oO0Ooo(new byte[] {}, 61));
                            builder.append(timestamp);
                        }
                        builder.append(oO0Ooo.oO0Ooo(new byte[] {}, 166));
                    }
                }
            }
            builder.append(oO0Ooo.oO0Ooo(new byte[] {}, 248));
            builder.append(oO0Ooo.oO0Ooo(new byte[] {}, 146));
            builder.append(list.size());
            builder.append(oO.oO0Ooo(new byte[] {}, 140));
            builder.append(name);
            final String message = builder.toString();
            TrackLogger.logWarningWithTag(oO0Ooo.oO0Ooo(new byte[] {}, 240), message, adConfig);
        } catch (Exception e) {
            TrackLogger.logErrorWithTag(oO0Ooo.oO0Ooo(new byte[] {}, 129), e.getMessage(), adConfig);
        }
    }

    /**
     * Parses a JSON string field and returns one string from it. Returns null when the entry, its
     * JSON or the field is missing, for kind B or C slots, or when parsing fails, which is logged.
     * appendCacheEntry puts this text into its error record.
     */
    public static String extractErrorMessage(CacheEntry record, AdConfig adConfig) {
        if (record != null && record.getJson() != null && !isKindC(adConfig) && !isKindB(adConfig)) {
            JSONObject json = record.getJson();
            String raw = json.optString(oO.oO0Ooo(new byte[] {}, 93));
            if (!TextUtils.isEmpty(raw)) {
                try {
                    JSONObject obj = new JSONObject(raw);
                    return obj.optString(oO.oO0Ooo(new byte[] {}, 175));
                } catch (JSONException e) {
                    Logger2.printStackTrace(e);
                }
            }
            return null;
        }
        return null;
    }

    /**
     * The isKind checks handle null themselves, so a null adConfig still returns here even though
     * kind C is tested before the null check.
     */
    public static void reportCacheState(CacheEntry entry, AdConfig adConfig, String tag) {
        if (isKindC(adConfig) || adConfig == null || isKindB(adConfig)) {
            return;
        }
        // The settings come from the SessionManager session for the slot id, not from
        // adConfig.getCacheConfig().
        CacheConfig cnf = SessionManager.getSession(adConfig.getSlotId()).getSettings();
        if (cnf == null || !cnf.isReportEnabled()) {
            return;
        }
        String msg = getErrorText(entry, adConfig);
        if (!TextUtils.isEmpty(msg)) {
            getDuration(entry, adConfig);
        }
        String payload = getPayload(entry, adConfig);
        if (!TextUtils.isEmpty(payload)) {
            getTimestamp(adConfig, entry);
        }
    }

    /**
     * Counts the call and builds a JSON snapshot of the totals and the given values. It adds the
     * stats config from one SessionManager session, or a fixed string when that session has no
     * settings, and stores the snapshot for getStatus. If building fails, a fixed string replaces
     * the previous snapshot. The counters are raised before the try, so they stay raised either
     * way.
     */
    public static void updateStatus(boolean success, int status, String key, String value, int duration, String result) {
        totalReports++;
        if (success) {
            successReports++;
        }
        try {
            JSONObject obj = new JSONObject();
            obj.put(oO0Ooo.oO0Ooo(new byte[] {}, 200), success);
            obj.put(oO0Ooo.oO0Ooo(new byte[] {}, 198), successReports);
            obj.put(oO.oO0Ooo(new byte[] {}, 122), totalReports);
            obj.put(oO.oO0Ooo(new byte[] {}, 137), status);
            obj.put(oO0Ooo.oO0Ooo(new byte[] {}, 40), value);
            obj.put(oO0Ooo.oO0Ooo(new byte[] {}, 114), duration);
            obj.put(oO.oO0Ooo(new byte[] {}, 16), result);
            obj.put(oO.oO0Ooo(new byte[] {}, 143), key);
            CacheConfig cfg = SessionManager.getSession(oO.oO0Ooo(new byte[] {}, 144)).getSettings();
            if (cfg != null) {
                obj.put(oO0Ooo.oO0Ooo(new byte[] {}, 77), cfg.getStatsConfig().toJson());
            } else {
                obj.put(oO0Ooo.oO0Ooo(new byte[] {}, 227), oO.oO0Ooo(new byte[] {}, 107));
            }
            lastStatusJson = obj.toString();
        } catch (Exception ignored) {
            lastStatusJson = oO.oO0Ooo(new byte[] {}, 162);
        }
    }

    /**
     * Returns the latest snapshot from updateStatus, or the initial string if updateStatus has not
     * been called.
     */
    public static String getStatus() {
        return lastStatusJson;
    }
}
