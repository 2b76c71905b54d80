/*
 * Builds analytics report events and queues them through
 * NetworkHelper.getConfig().submit(callback, tag, flag). Most methods wrap a ResultCallback whose
 * get() builds a ReportBuilder with a type, optional request id, scene, status or slot, and a JSON
 * "source" payload. Much of that work happens only when submit calls get(), not when the public
 * method is called. The enqueue/enqueueWithTime/enqueueTimed helpers instead take a caller's
 * callback, overwrite its type and stamp a seconds timestamp captured at call time. Shared state
 * is the lazily created singleton and the CacheStore from AdSettings, which recordValue and
 * checkAndMark use to suppress repeated reports.
 */
package com.bytedance.sdk.openadsdk.core.report2;

import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.OOoO.ooO.oo.oO;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.cache.store.CacheStore;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdLogger;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdSettings;
import com.bytedance.sdk.openadsdk.core.ProcessUtil;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdStats;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.ext.PlaybackInfo;
import com.bytedance.sdk.openadsdk.core.ext.PluginResult;
import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.event.callback.ResultCallback;
import com.bytedance.sdk.openadsdk.plugin.PluginValueWrapper;
import com.bytedance.sdk.openadsdk.plugin.bridge.model.AdRecord;
import com.bytedance.sdk.openadsdk.plugin.bridge.model.LocationConfig;

import java.util.Arrays;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance methods are reached through getInstance(). The static entry points (report,
 * reportPluginValues, recordValue, reportFlag, reportSdkStatus) can be called without it, and
 * reportPluginValues and reportSdkStatus route back through the singleton themselves.
 */
public class EventReporter {


    /**
     * volatile is what makes the double-checked locking in getInstance sound: without it another
     * thread could observe a non-null reference before the constructor's writes are visible.
     */
    private static volatile EventReporter instance;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private EventReporter() {}

    /**
     * Normalizes the type, parses body as JSON, enriches it with device fields and submits a
     * report whose status, slot id and placement are pulled out of that JSON. Any failure,
     * including a malformed body, is swallowed, and in that case nothing is submitted.
     */
    private static void sendWithDeviceInfo(String type, String body) {
        // Mutable copy so the possibly prefixed value can be captured later in the final
        // reportType.
        String finalType = type;
        try {
            // 前缀补全
            if (!TextUtils.isEmpty(finalType)
                    && !finalType.startsWith(oO0Ooo.oO0Ooo(new byte[]{}, 85))
                    && !TextUtils.equals(oO0Ooo.oO0Ooo(new byte[]{}, 61), finalType)) {
                // Example: a type "x" that neither starts with the prefix nor equals the excluded
                // value becomes prefix + "x". A null or empty type skips this step and is
                // submitted unchanged.
                finalType = oO.oO0Ooo(new byte[]{}, 122).concat(finalType);
            }

            // json stays null for a null or empty body. A non-empty body that is not valid JSON
            // throws JSONException here, which jumps to the outer catch and drops the whole
            // report.
            JSONObject json = null;
            if (!TextUtils.isEmpty(body)) {
                json = new JSONObject(body);
            }

            // 设备信息注入
            if (json != null) {
                // The three device fields are only added when a body was parsed. An empty body
                // therefore produces a report without SDK level or ABI list.
                json.put(oO0Ooo.oO0Ooo(new byte[]{}, 128), oO0Ooo.oO0Ooo(new byte[]{}, 94));
                json.put(oO.oO0Ooo(new byte[]{}, 115), Build.VERSION.SDK_INT);
                json.put(
                        oO.oO0Ooo(new byte[]{}, 216),
                        Arrays.toString(Build.SUPPORTED_ABIS)
                );
            }

            // Fallback object so the opt* reads below work on empty input: optInt gives 0 and
            // optString gives "".
            if (json == null) {
                json = new JSONObject();
            }
            // Which key supplies the status depends on whether a third key is present. If the
            // chosen key is missing or not numeric, the status is 0.
            final int status = json.optInt(
                    json.has(oO0Ooo.oO0Ooo(new byte[]{}, 76))
                            ? oO0Ooo.oO0Ooo(new byte[]{}, 167)
                            : oO0Ooo.oO0Ooo(new byte[]{}, 233)
            );
            final String slotId = json.optString(oO.oO0Ooo(new byte[]{}, 174));
            final String placement = json.optString(oO0Ooo.oO0Ooo(new byte[]{}, 81));
            // All fields are read into finals now, so the callback works from a snapshot taken at
            // call time rather than from the live JSONObject.
            final String source = json.toString();
            final String reportType = finalType;
            // The prefixed type is used both as the report type and as the submit tag.
            NetworkHelper.getConfig().submit(new ResultCallback() {
                @Override
                public JsonConvertible get() throws Exception {
                    // For this one type the count records whether recordValue changed the cache: 1
                    // when it wrote a new entry, 0 when the cached text already ended with that
                    // value. recordValue runs inside get(), so its cache write happens when the
                    // report is built, not when report() was called.
                    if (oO0Ooo.oO0Ooo(new byte[]{}, 88).equals(reportType)) {
                        return ReportBuilder
                                .create()
                                .setType(reportType)
                                .setSource(source)
                                .setStatus(status)
                                .setSlotId(slotId)
                                .setPlacement(placement)
                                .setCount(
                                        recordValue(oO0Ooo.oO0Ooo(new byte[]{}, 130)) ? 1 : 0);
                    }
                    // Every other type gets the same fields without a count.
                    return ReportBuilder
                            .create()
                            .setType(reportType)
                            .setSource(source)
                            .setStatus(status)
                            .setPlacement(placement)
                            .setSlotId(slotId);
                }
            }, finalType, true);
        } catch (Throwable th) {
        }
    }

    /**
     * Public static entry point. All work, including prefixing and error swallowing, is in
     * sendWithDeviceInfo.
     */
    public static void report(final String type, final String body) {
        sendWithDeviceInfo(type, body);
    }

    /** 单例入口 */
    public static EventReporter getInstance() {
        // First check without the lock keeps the common, already-initialized path free of
        // synchronization.
        if (instance == null) {
            synchronized (EventReporter.class) {
                // Second check inside the lock so two threads that both saw null still create only
                // one instance.
                if (instance == null) {
                    instance = new EventReporter();
                }
            }
        }
        return instance;
    }

    /** 上报时间戳（秒） + 业务字段 */
    public void reportTime(final ResultCallback callback) {
        // A null callback is dropped silently instead of failing later inside get().
        if (callback == null) return;
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                // callback.get() runs lazily, inside this wrapper's get(), and must return a
                // ReportBuilder, otherwise the cast throws out of get(). The timestamp is taken at
                // build time in whole seconds, e.g. 12345678 ms becomes 12345.
                return ((ReportBuilder) callback.get())
                        .setType(oO.oO0Ooo(new byte[]{}, 164))
                        .setTimestamp(System.currentTimeMillis() / 1000L);
            }
        }, oO.oO0Ooo(new byte[]{}, 187), true);
    }

    // 上报 source 与 requestId
    public void reportPair(final String source, final String requestId) {
        // No null checks: null source or requestId are passed straight to the builder.
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                return ReportBuilder
                        .create()
                        .setType(oO.oO0Ooo(new byte[]{}, 42))
                        .setRequestId(requestId)
                        .setSource(source);
            }
        }, oO.oO0Ooo(new byte[]{}, 179), true);
    }

    // 异步上报：特定类型时解析 body 并走 reportErrorDetail，否则走通用 report(type, body)
    public void reportAsync(final String type, final String body) {
        // Parsing and dispatch run on TaskExecutor, so the caller's thread does none of the JSON
        // work.
        TaskExecutor.execute(
                new com.bytedance.sdk.component.executor.NamedRunnable(oO.oO0Ooo(new byte[]{}, 91)) {
                    @Override
                    public void run() {
                        // One specific type is diverted to reportErrorDetail instead of the
                        // generic path.
                        if (
                                oO.oO0Ooo(new byte[]{}, 141).equals(type)
                        ) {
                            try {
                                JSONObject json = null;
                                // For the diverted type, an empty body reports nothing, and a
                                // malformed body is caught below and also reports nothing.
                                if (!TextUtils.isEmpty(body)) {
                                    json = new JSONObject(body);
                                }

                                if (json != null) {
                                    String detailType = json.optString(oO0Ooo.oO0Ooo(new byte[]{}, 153));
                                    // The whole parsed object is sent as the detail, with a detail
                                    // type read from one of its fields ("" when absent) and no
                                    // Throwable.
                                    reportErrorDetail(detailType, json, null);
                                }
                            } catch (JSONException e) {
                            }
                            // Returning here keeps the diverted type from also going through
                            // report(type, body).
                            return;
                        }
                        // All other types take the static path, including prefixing and device
                        // fields.
                        report(type, body);
                    }
                }
        );
    }

    /**
     * report(callback, type) and submit(callback, type) behave identically: both stamp the type
     * and a call-time timestamp via enqueue.
     */
    public void report(ResultCallback callback, String type) {
        enqueue(callback, type);
    }

    public void submit(ResultCallback callback, String type) {
        enqueue(callback, type);
    }

    public void reportCallback(ResultCallback callback) {
        // Same as enqueue with a fixed type. reportSdkStatus relies on this to supply its type and
        // timestamp.
        enqueue(callback, oO0Ooo.oO0Ooo(new byte[]{}, 183));
    }

    public void reportSimple(ResultCallback callback) {
        // enqueueWithTime behaves the same as enqueueTimed: the type is overwritten and the
        // timestamp is captured now.
        enqueueWithTime(callback, oO.oO0Ooo(new byte[]{}, 202));
    }

    /**
     * Single funnel for the callback-based helpers that need a type and call-time timestamp added.
     */
    private void enqueue(ResultCallback resultCallback, String type) {
        enqueueTimed(resultCallback, type, true);
    }

    // 回调 + 当前时间(秒)
    private void enqueueWithTime(final ResultCallback callback, final String type) {
        // Captured before submission, so any delay before get() runs does not shift the reported
        // second. callback.get() itself is still deferred.
        final long timestamp = System.currentTimeMillis() / 1000L;
        NetworkHelper.getConfig().submit(
                new ResultCallback() {
                    @Override
                    public JsonConvertible get() throws Exception {
                        // The caller's callback must return a ReportBuilder. Any type it set is
                        // replaced by this method's type.
                        ReportBuilder builder = (ReportBuilder) (callback.get());
                        builder.setType(type);
                        builder.setTimestamp(timestamp);
                        return builder;
                    }
                }, type, true);
    }

    /**
     * Sends the current location-configuration flags as one JSON payload.
     */
    public void reportSettings() {
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                // The config is read when get() runs, so the report reflects its state at build
                // time. A null config throws out of get().
                LocationConfig config = AdSdkManager.getManager().getLocationConfig();
                boolean enabled = config.isEnabled();
                boolean allowed = config.isAllowed();
                boolean consent = config.isConsent();
                boolean standard = config.isStandard();
                boolean debug = config.isDebug();
                boolean tracking = config.isTracking();
                String countryCode = config.getCountryCode();

                JSONObject json = new JSONObject();
                try {
                    // Booleans are encoded as 1/0. If a put fails, the remaining keys are skipped
                    // but the partial JSON is still sent.
                    json.put(oO0Ooo.oO0Ooo(new byte[]{}, 38), allowed ? 1 : 0);
                    json.put(oO.oO0Ooo(new byte[]{}, 191), enabled ? 1 : 0);
                    json.put(oO0Ooo.oO0Ooo(new byte[]{}, 232), consent ? 1 : 0);
                    json.put(oO.oO0Ooo(new byte[]{}, 195), standard ? 1 : 0);
                    json.put(oO.oO0Ooo(new byte[]{}, 194), debug ? 1 : 0);
                    json.put(oO.oO0Ooo(new byte[]{}, 108), tracking ? 1 : 0);
                    json.put(oO.oO0Ooo(new byte[]{}, 203), countryCode);
                } catch (Throwable th) {
                }
                return ReportBuilder
                        .create()
                        .setType(oO0Ooo.oO0Ooo(new byte[]{}, 204))
                        .setSource(json.toString());
            }
        }, oO.oO0Ooo(new byte[]{}, 143), true);
    }

    public void reportJsonData(final JSONObject json) {
        // A null object is ignored. Otherwise it is serialized when get() runs, not at call time.
        if (json == null) return;
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                ReportBuilder builder = ReportBuilder.create().setType(oO.oO0Ooo(new byte[]{}, 157));
                builder.setSource(json.toString());
                return builder;
            }
        }, oO.oO0Ooo(new byte[]{}, 160), true);
    }

    public void reportDefault(ResultCallback callback) {
        // Fixed-type variants of enqueue differ only in the type string they stamp.
        enqueue(callback, oO.oO0Ooo(new byte[]{}, 194));
    }

    public void reportDefaultAsync(ResultCallback callback) {
        enqueue(callback, oO0Ooo.oO0Ooo(new byte[]{}, 2));
    }

    /** report 重载，附带 AdModel 的 requestId/rawJson */
    public void reportWithAd(AdModel ad, String event) {
        // With a null JSON no source is set. The request id and raw JSON are attached only when ad
        // is non-null (see reportAdJsonData).
        reportAdJsonData(ad, event, null);
    }

    public void reportOnce(ResultCallback callback) {
        enqueue(callback, oO0Ooo.oO0Ooo(new byte[]{}, 113));
    }

    public void reportInt(final int status) {
        // Status-only report with a fixed type.
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                return ReportBuilder
                        .create()
                        .setType(
                                oO0Ooo.oO0Ooo(new byte[]{}, 17)
                        )
                        .setStatus(status);
            }
        }, oO0Ooo.oO0Ooo(new byte[]{}, 235), true);
    }

    public void reportObject(final JSONObject json) {
        // Same shape as reportJsonData, differing only in type and tag. A null object is ignored.
        if (json == null) return;
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                ReportBuilder builder = ReportBuilder.create().setType(oO.oO0Ooo(new byte[]{}, 213));
                builder.setSource(json.toString());
                return builder;
            }
        }, oO0Ooo.oO0Ooo(new byte[]{}, 204), true);
    }

    public void reportObjectAlt(final JSONObject json) {
        // Same shape as reportObject with another type and tag.
        if (json == null) return;
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                ReportBuilder builder = ReportBuilder.create().setType(oO0Ooo.oO0Ooo(new byte[]{}, 112));
                builder.setSource(json.toString());
                return builder;
            }
        }, oO0Ooo.oO0Ooo(new byte[]{}, 129), true);
    }

    public void reportString(final String url) {
        // Only null is rejected; an empty string is still reported. The timestamp is taken when
        // get() runs.
        if (url == null) return;
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                return ReportBuilder
                        .create()
                        .setType(oO0Ooo.oO0Ooo(new byte[]{}, 32))
                        .setTimestamp(System.currentTimeMillis() / 1000L)
                        .setTrackingUrl(url);
            }
        }, oO.oO0Ooo(new byte[]{}, 183), true);
    }

    /**
     * Passes the callback through unchanged: unlike enqueue, no type or timestamp is added, so the
     * callback must set its own type.
     */
    public void enqueueDefault(ResultCallback callback, String type) {
        NetworkHelper.getConfig().submit(callback, type, true);
    }

    public void reportJsonDefault(final JSONObject jsonObject) {
        // No null check: a null jsonObject makes get() throw a NullPointerException.
        enqueueDefault(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                return (ReportBuilder.create()
                                   .setType(oO0Ooo.oO0Ooo(new byte[]{}, 211)))
                                   .setSource(jsonObject.toString());
            }
        }, oO0Ooo.oO0Ooo(new byte[]{}, 155));
    }

    public void enqueueRaw(ResultCallback callback, String tag) {
        // Same behaviour as enqueueDefault under another name.
        NetworkHelper.getConfig().submit(callback, tag, true);
    }

    /**
     * ad is optional and only contributes its request id.
     */
    public void reportAdWithValue(AdModel ad, String value) {
        enqueueDefault(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                ReportBuilder builder = ReportBuilder.create().setType(oO.oO0Ooo(new byte[]{}, 49));
                if (ad != null) {
                    builder.setRequestId(ad.getRequestId());
                }

                JSONObject json = new JSONObject();
                // JSONObject.put with a null value removes the key, so a null value yields a
                // source of "{}".
                json.put(oO.oO0Ooo(new byte[]{}, 175), value);
                builder.setSource(json.toString());
                return builder;
            }
        }, oO.oO0Ooo(new byte[]{}, 156));
    }

    public void reportJsonRaw(final JSONObject json) {
        if (json == null) return;
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                return ReportBuilder
                        .create()
                        .setType(oO.oO0Ooo(new byte[]{}, 97))
                        .setSource(json.toString());
            }
        }, oO.oO0Ooo(new byte[]{}, 250), true);
    }

    // 根据插件值上报
    public static void reportPluginValues(final SparseArray<Object> sparseArray, JSONObject extra) {
        // The wrapper exposes the sparse array as a readiness flag, status code, message and an
        // optional value set.
        PluginValueWrapper pluginValueWrapper = new PluginValueWrapper(sparseArray);
        final PluginValueSet valueSet = pluginValueWrapper.getValueSet();
        boolean isReady = pluginValueWrapper.isReady();
        int statusCode = pluginValueWrapper.getStatusCode();
        String message = pluginValueWrapper.getMessage();
        // Defaults used when data is missing: an empty detail, null name, and elapsed -1 meaning
        // no timing information.
        String detail = "";
        String name = null;
        JSONObject thirdValue = null;
        JSONObject fourthValue = null;
        long elapsed = -1;
        // The readiness, code and message are bundled so reportFullEvent can send them as one
        // string field.
        JSONObject status = new JSONObject();
        try {
            status.put(oO0Ooo.oO0Ooo(new byte[]{}, 46), isReady);
            status.put(oO.oO0Ooo(new byte[]{}, 127), statusCode);
            status.put(oO.oO0Ooo(new byte[]{}, 90), message);
        } catch (JSONException e) {
            // A failed put is logged and the method continues with whatever keys were already
            // written.
            Logger2.error(e);
        }
        if (valueSet != null) {
            // Slot 10 optionally carries a timing object and slot 5 the name. The name is taken in
            // both branches below.
            JSONObject timing = valueSet.objectValue(10, JSONObject.class);
            String funcName = valueSet.stringValue(5);
            if (timing == null) {
                name = funcName;
            } else {
                // elapsed = now - start, e.g. a start of 1000 with now at 4500 gives 3500. A
                // timing object without the start field reads 0, so elapsed becomes the current
                // epoch milliseconds.
                long optLong = timing.optLong(oO.oO0Ooo(new byte[]{}, 121), 0);
                elapsed = System.currentTimeMillis() - optLong;
                name = funcName;
            }
            // Slots 3 and 4 are passed through as-is, and reportFullEvent omits whichever is null.
            thirdValue = valueSet.objectValue(3, JSONObject.class);
            fourthValue = valueSet.objectValue(4, JSONObject.class);
        }
        if (extra != null) {
            // extra is optional. Without it detail stays "".
            detail = extra.optString(oO.oO0Ooo(new byte[]{}, 17));
        }
        // Submission goes through the singleton, so this static method needs no instance from the
        // caller.
        getInstance().reportFullEvent(name, detail, isReady, elapsed, thirdValue, fourthValue, status);
    }

    // 回调 + 当前秒级时间戳
    public void reportDefaultTwo(ResultCallback callback) {
        // Call-time timestamp plus a fixed type, via the same path as reportSimple.
        enqueueWithTime(callback, oO0Ooo.oO0Ooo(new byte[]{}, 156));
    }

    public void reportJsonTwo(final JSONObject json) {
        // A null object is ignored. Otherwise the JSON is serialized at build time.
        if (json == null) return;
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                ReportBuilder builder = ReportBuilder.create().setType(oO.oO0Ooo(new byte[]{}, 139));
                builder.setSource(json.toString());
                return builder;
            }
        }, oO.oO0Ooo(new byte[]{}, 47), true);
    }

    // 上报耗时（过滤不合理区间）
    public void reportDuration(long start, long end, int code) {
        long duration = end - start;
        // Only durations strictly between 0 and 30000000 are reported: end equal to or before
        // start drops the call, as does a gap of 30000000 or more.
        if (duration <= 0 || duration >= 30000000) {
            return;
        }
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                JSONObject json = new JSONObject();
                try {
                    // Put failures are swallowed, leaving a partial payload.
                    json.put(oO0Ooo.oO0Ooo(new byte[]{}, 176), start);
                    json.put(oO.oO0Ooo(new byte[]{}, 199), end);
                    json.put(oO.oO0Ooo(new byte[]{}, 1), code);
                } catch (Throwable th) {
                }
                // The duration also travels as a decimal string placement, e.g. start 100 and end
                // 350 give "250".
                return ReportBuilder
                        .create()
                        .setType(oO.oO0Ooo(new byte[]{}, 202))
                        .setPlacement(duration + "")
                        .setSource(json.toString());
            }
        }, oO0Ooo.oO0Ooo(new byte[]{}, 147), true);
    }

    public void reportKeyValue(final String placement, final String value) {
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                JSONObject json = new JSONObject();
                try {
                    // A null value removes the key, so the source becomes "{}".
                    json.put(oO.oO0Ooo(new byte[]{}, 201), value);
                } catch (Throwable th) {
                }
                return ReportBuilder
                        .create()
                        .setType(oO.oO0Ooo(new byte[]{}, 141))
                        .setPlacement(placement)
                        .setSource(json.toString());
            }
        }, oO0Ooo.oO0Ooo(new byte[]{}, 232), true);
    }

    public void reportFields(final Object first, final Object second, final String text1, final String text2,
                             final String text3) {
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                JSONObject json = new JSONObject();
                try {
                    // The first and second arguments are included only when they are Boolean
                    // instances. Any other type, or null, leaves the key out.
                    if (first instanceof Boolean) {
                        json.put(oO.oO0Ooo(new byte[]{}, 106), first);
                    }
                    if (second instanceof Boolean) {
                        json.put(oO.oO0Ooo(new byte[]{}, 194), second);
                    }
                    // A null text removes its key instead of writing JSON null.
                    json.put(oO.oO0Ooo(new byte[]{}, 219), text1);
                    json.put(oO0Ooo.oO0Ooo(new byte[]{}, 111), text2);
                    json.put(oO0Ooo.oO0Ooo(new byte[]{}, 6), text3);
                } catch (Throwable th) {
                }
                return ReportBuilder
                        .create()
                        .setType(oO.oO0Ooo(new byte[]{}, 28))
                        .setSource(json.toString());
            }
        }, oO.oO0Ooo(new byte[]{}, 111), true);
    }

    // 详细事件上报
    public void reportDetailed(final String name, final int first, final int second, final String extra,
                               final int status,
                               final String slotId, final long value) {
        // Unlike most methods here, the payload is built eagerly at call time. Only the builder
        // creation is deferred.
        final JSONObject json = new JSONObject();
        try {
            json.put(oO0Ooo.oO0Ooo(new byte[]{}, 48), status);
            json.put(oO.oO0Ooo(new byte[]{}, 187), slotId);
            json.put(oO.oO0Ooo(new byte[]{}, 77), second);
            json.put(oO0Ooo.oO0Ooo(new byte[]{}, 86), first);
            json.put(oO.oO0Ooo(new byte[]{}, 156), name);
            json.put(oO.oO0Ooo(new byte[]{}, 109), extra);
            // value appears both in the JSON and, as a decimal string, in the placement field.
            json.put(oO0Ooo.oO0Ooo(new byte[]{}, 238), value);
        } catch (Throwable th) {
        }
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                return ReportBuilder
                        .create()
                        .setType(
                                oO0Ooo.oO0Ooo(new byte[]{}, 21)
                        )
                        .setStatus(status)
                        .setSlotId(slotId)
                        .setPlacement(value + "")
                        .setSource(json.toString());
            }
        }, oO0Ooo.oO0Ooo(new byte[]{}, 183), true);
    }

    /**
     * 缓存中的记录不以该值结尾时追加写入并返回 true。
     */
    public static boolean recordValue(String value) {
        // Returns true only when it writes. Examples: cached "ab" with value "b" gives false and
        // no write; cached "ab" with value "c" gives true; an empty cache gives true.
        boolean changed = false;
        CacheStore store = AdSettings.getCacheStore();
        String cached = store.getString(oO0Ooo.oO0Ooo(new byte[]{}, 2), "");
        // A null or empty cache always counts as changed. Otherwise a value identical to the tail
        // of the cached text is treated as a duplicate.
        if (TextUtils.isEmpty(cached) || !cached.endsWith(value)) {
            changed = true;
        }
        if (changed) {
            // With existing cached text, the stored string is combined from the cached text and
            // value by the helper. With an empty cache, value is stored alone.
            if (!TextUtils.isEmpty(cached)) {
                StringBuilder builder = oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.ooooOoOo(cached);
                value = oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.o0O00o0o(new byte[]{}, 146, builder, value);
            }
            store.putString(oO.oO0Ooo(new byte[]{}, 130), value);
        }
        return changed;
    }

    public void reportAdJson(final AdModel ad, final JSONObject json) {
        // A null ad is ignored. json is optional and the scene falls back to "" through AdUtils2.
        if (ad == null) return;
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                ReportBuilder builder = (ReportBuilder.create().setType(oO.oO0Ooo(new byte[]{}, 135)))
                                          .setRequestId(ad.getRequestId());
                if (json != null) {
                    builder.setSource(json.toString());
                }
                builder.setScene(AdUtils2.getAdStringOrDefault(ad, ""));
                return builder;
            }
        }, oO0Ooo.oO0Ooo(new byte[]{}, 228), true);
    }

    /**
     * Static, so callers need not go through getInstance. Put failures throw out of get() because
     * there is no try here.
     */
    public static void reportFlag(final String scene, final long value, final boolean flag) {
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                JSONObject json = new JSONObject();
                json.put(oO0Ooo.oO0Ooo(new byte[]{}, 11), flag);
                json.put(oO.oO0Ooo(new byte[]{}, 158), value);
                return (ReportBuilder.create()
                                .setType(oO.oO0Ooo(new byte[]{}, 115)))
                                .setScene(scene)
                                .setSource(json.toString());
            }
        }, oO0Ooo.oO0Ooo(new byte[]{}, 66), true);
    }

    /**
     * Captures the timestamp in seconds now, then overwrites the type and sets that timestamp on
     * whatever ReportBuilder the callback returns at build time.
     */
    private void enqueueTimed(ResultCallback callback, String type, boolean flag) {
        final long timestamp = System.currentTimeMillis() / 1000L;
        NetworkHelper.getConfig().submit(
                new ResultCallback() {
                    @Override
                    public JsonConvertible get() throws Exception {
                        ReportBuilder builder = (ReportBuilder) (callback.get());
                        builder.setType(type);
                        builder.setTimestamp(timestamp);
                        return builder;
                    }
                }, type, true);
    }

    public void reportDefaultThree(ResultCallback callback) {
        // Fixed-type wrapper around enqueue.
        enqueue(callback, oO0Ooo.oO0Ooo(new byte[]{}, 78));
    }

    /**
     * Each key stores an int in which bit value 2 means "seen before" and bit 0 holds the last
     * newVal, which callers pass as 0 or 1.
     */
    private boolean checkAndMark(String key, int newVal) {
        CacheStore store = AdSettings.getCacheStore();
        int oldVal = store.getInt(key, 0);
        // Example: an unset key reads 0, so (0 & 2) == 0 marks it changed and newVal 1 stores 3. A
        // later newVal 1 sees bit 2 set and bit 0 equal, so it returns false. newVal 0 then
        // differs from bit 0 and stores 2.
        boolean changed = (oldVal & 2) == 0 || (oldVal & 1) != newVal;
        if (changed) {
            // The write happens only on change, so repeated identical states leave the cache
            // untouched.
            store.putInt(key, newVal + 2);
        }
        return changed;
    }

    /**
     * 按广告子类型缓存上次上报的状态，状态变化时才上报
     */
    public void reportAdState(final int count, final AdModel ad, final boolean background) {
        // The ad subtype, as a string, is the cache key, so deduplication is tracked per subtype
        // in the shared CacheStore.
        final String scene = String.valueOf(AdUtils2.getAdSubType(ad));
        // Only the first report for a subtype and each change of the background state get through.
        // Repeats of the same state return early.
        if (!checkAndMark(scene, background ? 1 : 0)) {
            return;
        }
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                // The background flag selects both the report type and the submit tag.
                ReportBuilder builder = ReportBuilder.create()
                                                .setCount(count).setScene(scene);
                return builder.setType(background
                        ? oO0Ooo.oO0Ooo(new byte[]{}, 23)
                        : oO.oO0Ooo(new byte[]{}, 237));
            }
        }, background ? oO.oO0Ooo(new byte[]{}, 113) : oO0Ooo.oO0Ooo(new byte[]{}, 198), true);
    }

    public void submitTask(ReportBuilder builder) {
        // A null builder is ignored.
        if (isNull(builder)) {
            return;
        }
        // The type is set on the caller's builder before submission. The caller sees the change,
        // and that same object is what get() later returns.
        builder.setType(oO0Ooo.oO0Ooo(new byte[]{}, 21));
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                return builder;
            }
        }, oO.oO0Ooo(new byte[]{}, 145), true);
    }

    public void reportArray(final boolean flag, final String[] codes) {
        // The JSON is built at build time, and put failures leave a partial payload.
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                JSONObject json = new JSONObject();
                try {
                    json.put(oO0Ooo.oO0Ooo(new byte[]{}, 159), flag ? 1 : 0);
                    // A null or empty array leaves the codes key out entirely.
                    if (codes != null && codes.length > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (String code : codes) {
                            // Empty codes are skipped and the separator follows each kept code,
                            // e.g. ["a", "", "b"] gives "a" + sep + "b" + sep.
                            if (!(TextUtils.isEmpty(code))) {
                                sb.append(code);
                                sb.append(oO0Ooo.oO0Ooo(new byte[]{}, 127));
                            }
                        }
                        json.put(oO0Ooo.oO0Ooo(new byte[]{}, 181), sb.toString());
                    }
                } catch (Throwable th) {
                }
                return (ReportBuilder.create()
                                .setType(oO.oO0Ooo(new byte[]{}, 217)))
                                .setTimestamp(System.currentTimeMillis() / 1000L)
                                .setSource(json.toString());
            }
        }, oO.oO0Ooo(new byte[]{}, 170), true);
    }

    public void reportAdMode(final String placementId, final String value, final String mode, final boolean flag) {
        // This is the only method here that passes its caller's flag, not a fixed true, as
        // submit's third argument.
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                ReportBuilder builder = ReportBuilder.create().setType(oO.oO0Ooo(new byte[]{}, 231));
                // Placement validity is checked when get() runs. The value and mode keys are
                // written only for a valid placement.
                boolean isValid = SdkContext.getInstance().isAdPlacementValid(placementId);
                JSONObject json = new JSONObject();
                if (isValid) {
                    if (!TextUtils.isEmpty(value)) {
                        json.put(oO0Ooo.oO0Ooo(new byte[]{}, 4), value);
                    }
                    // The mode is compared with two values to pick one of two keys. Any other mode
                    // adds neither.
                    if (TextUtils.equals(mode, oO.oO0Ooo(new byte[]{}, 191))) {
                        json.put(oO.oO0Ooo(new byte[]{}, 212), 0);
                    } else if (TextUtils.equals(mode, oO.oO0Ooo(new byte[]{}, 126))) {
                        json.put(oO0Ooo.oO0Ooo(new byte[]{}, 238), 1);
                    }
                }
                // The flag key is added regardless of placement validity.
                if (flag) {
                    json.put(oO.oO0Ooo(new byte[]{}, 169), 1);
                }
                builder.setSource(json.toString());
                return builder;
            }
        }, oO0Ooo.oO0Ooo(new byte[]{}, 204), flag);
    }

    public void reportTimeInfo(final long time, final PlaybackInfo playbackInfo) {
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                JSONObject json = new JSONObject();
                // Put failures throw out of get() since there is no try here.
                json.put(oO.oO0Ooo(new byte[]{}, 68), time);
                // The process type is read at build time.
                int processType = ProcessUtil.getProcessType();
                json.put(oO.oO0Ooo(new byte[]{}, 125), processType);
                PlaybackInfo info = playbackInfo;
                // playbackInfo is optional. Without it, and without a result, only the time and
                // process type are sent.
                if (info != null) {
                    json.put(oO.oO0Ooo(new byte[]{}, 245), info.isPlaying() ? 1 : 0);
                    PluginResult result = info.getResult();
                    if (result != null) {
                        json.put(oO.oO0Ooo(new byte[]{}, 97), result.toString());
                        json.put(oO0Ooo.oO0Ooo(new byte[]{}, 36), result.getCode());
                    }
                }
                return ReportBuilder
                        .create()
                        .setType(oO0Ooo.oO0Ooo(new byte[]{}, 218))
                        .setSource(json.toString());
            }
        }, oO0Ooo.oO0Ooo(new byte[]{}, 168), true);
    }

    /**
     * Final sender for reportPluginValues. An elapsed value of -1 there means no timing object was
     * present.
     */
    public void reportFullEvent(final String name, final String detail, final boolean ready, final long elapsed,
                                final JSONObject thirdValue, final JSONObject fourthValue,
                                final JSONObject status) {
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                JSONObject event = new JSONObject();
                event.put(oO.oO0Ooo(new byte[]{}, 67), elapsed);
                event.put(oO0Ooo.oO0Ooo(new byte[]{}, 49), name);
                event.put(oO.oO0Ooo(new byte[]{}, 136), detail);
                event.put(oO0Ooo.oO0Ooo(new byte[]{}, 197), ready);
                // Nested objects are embedded as JSON strings, not as nested objects. Null ones
                // are left out.
                JSONObject third = thirdValue;
                if (third != null) {
                    event.put(oO.oO0Ooo(new byte[]{}, 161), third.toString());
                }
                JSONObject fourth = fourthValue;
                if (fourth != null) {
                    event.put(oO.oO0Ooo(new byte[]{}, 201), fourth.toString());
                }
                JSONObject state = status;
                if (state != null) {
                    event.put(oO0Ooo.oO0Ooo(new byte[]{}, 140), state.toString());
                }
                // The process type is read when get() runs.
                int processType = ProcessUtil.getProcessType();
                event.put(oO.oO0Ooo(new byte[]{}, 30), processType);
                return ReportBuilder
                        .create()
                        .setType(
                                oO.oO0Ooo(new byte[]{}, 154)
                        )
                        .setSource(event.toString());
            }
        }, oO.oO0Ooo(new byte[]{}, 254), true);
    }

    public void reportPlayback(final int mode, AdLogger playbackLogger) {
        // A null logger drops the report.
        if (playbackLogger == null) {
            return;
        }
        // The logger is read at call time. The resulting object is mutated later inside get(), so
        // it must not be reused by the caller meanwhile.
        final JSONObject json = playbackLogger.toJson(-1L);
        final long position = playbackLogger.getPosition();
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                ReportBuilder reportBuilder = ReportBuilder.create().setType(oO.oO0Ooo(new byte[]{}, 112));
                // If any step fails (including a null json), the source is never set and a builder
                // carrying only the type is still returned.
                try {
                    json.put(oO0Ooo.oO0Ooo(new byte[]{}, 215), position);
                    json.put(oO0Ooo.oO0Ooo(new byte[]{}, 31), 1);
                    json.put(oO0Ooo.oO0Ooo(new byte[]{}, 173), mode);
                    reportBuilder.setSource(json.toString());
                } catch (Throwable th) {
                }
                return reportBuilder;
            }
        }, oO.oO0Ooo(new byte[]{}, 45), true);
    }

    public void reportLong(int code, long value, String text) {
        // Passing null as the flag leaves the flag key out of the payload.
        reportWithFlags(code, value, null, text);
    }

    public void reportWithFlags(final int code, final long value, final Boolean flag, final String text) {
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                ReportBuilder reportBuilder = ReportBuilder.create()
                                                      .setType(oO0Ooo.oO0Ooo(new byte[]{}, 218));
                try {
                    JSONObject json = new JSONObject();
                    // A negative value is omitted, so the payload carries value only when it is 0
                    // or more.
                    if (value >= 0) {
                        json.put(oO.oO0Ooo(new byte[]{}, 24), value);
                    }
                    if (flag != null) {
                        // The flag is tri-state: true gives 1, false gives 2, and null leaves the
                        // key out.
                        json.put(oO.oO0Ooo(new byte[]{}, 172), flag.booleanValue() ? 1 : 2);
                    }
                    json.put(oO.oO0Ooo(new byte[]{}, 126), 1);
                    // -1 acts as a sentinel for "no code".
                    if (code != -1) {
                        json.put(oO0Ooo.oO0Ooo(new byte[]{}, 174), code);
                    }
                    // Null or empty text is omitted.
                    if (!TextUtils.isEmpty(text)) {
                        json.put(oO.oO0Ooo(new byte[]{}, 48), text);
                    }
                    reportBuilder.setSource(json.toString());
                } catch (Throwable th) {
                }
                return reportBuilder;
            }
        }, oO.oO0Ooo(new byte[]{}, 120), true);
    }

    public void reportIntSimple(final int status) {
        // Status-only report, like reportInt but with another type and tag.
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                return ReportBuilder
                        .create()
                        .setType(
                                oO0Ooo.oO0Ooo(new byte[]{}, 62)
                        )
                        .setStatus(status);
            }
        }, oO.oO0Ooo(new byte[]{}, 238), true);
    }

    public void reportSource(final int status, final String scene, final String requestId, final String slotId, final String tip) {
        NetworkHelper.getConfig().submit(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                JSONObject json = new JSONObject();
                // This key is 1 only for status 0, e.g. status 0 gives 1 and status 3 gives 0. The
                // raw status is stored alongside it.
                json.put(oO0Ooo.oO0Ooo(new byte[]{}, 162), status == 0 ? 1 : 0);
                json.put(oO0Ooo.oO0Ooo(new byte[]{}, 204), status);
                json.put(oO.oO0Ooo(new byte[]{}, 30), scene);
                json.put(oO0Ooo.oO0Ooo(new byte[]{}, 54), tip);
                // The slotId argument goes to the builder's scene, while the scene argument only
                // appears inside the JSON.
                return ReportBuilder
                        .create()
                        .setType(oO0Ooo.oO0Ooo(new byte[]{}, 2))
                        .setStatus(status)
                        .setScene(slotId)
                        .setRequestId(requestId)
                        .setSource(json.toString());
            }
        }, oO0Ooo.oO0Ooo(new byte[]{}, 89), true);
    }

    public void reportStringJson(final String type, final JSONObject json) {
        // A null or empty type drops the report before anything is queued.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // The type is used both as the report type and as the submit tag.
        enqueueDefault(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                ReportBuilder builder = ReportBuilder.create().setType(type);
                if (json != null) {
                    builder.setSource(json.toString());
                }
                return builder;
            }
        }, type);
    }

    public void reportError(String type, Throwable th) {
        // Without detail JSON, only the type and error are sent.
        reportErrorDetail(type, null, th);
    }

    public void reportErrorDetail(final String type, final JSONObject detail, final Throwable error) {
        enqueueDefault(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                JSONObject json = new JSONObject();
                // putOpt skips nulls, so a missing detail or error simply leaves its key out.
                // reportAsync's path therefore carries no error key.
                json.putOpt(oO.oO0Ooo(new byte[]{}, 90), type);
                json.putOpt(oO.oO0Ooo(new byte[]{}, 166), detail);
                json.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 4), error);
                return ReportBuilder
                        .create()
                        .setType(
                                oO.oO0Ooo(new byte[]{}, 29)
                        )
                        .setSource(json.toString());
            }
        }, oO0Ooo.oO0Ooo(new byte[]{}, 162));
    }

    public void reportAdEvent(final AdModel adModel, final long value, final boolean first, final boolean second) {
        // adModel is required here: a null one makes get() throw when the request id is read.
        enqueueDefault(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                JSONObject json = new JSONObject();
                json.put(oO0Ooo.oO0Ooo(new byte[]{}, 70), adModel.getRequestId());
                json.put(oO0Ooo.oO0Ooo(new byte[]{}, 161), first);
                json.put(oO0Ooo.oO0Ooo(new byte[]{}, 70), value);
                json.put(oO0Ooo.oO0Ooo(new byte[]{}, 123), second);
                AdStats stats = adModel.getStats();
                // Stats are optional and serialized through their own toJson.
                if (stats != null) {
                    json.put(oO0Ooo.oO0Ooo(new byte[]{}, 252), stats.toJson());
                }
                json.put(oO.oO0Ooo(new byte[]{}, 124), adModel.getRawJson());
                return ReportBuilder
                        .create()
                        .setType(
                                oO0Ooo.oO0Ooo(new byte[]{}, 237)
                        )
                        .setSource(json.toString());
            }
        }, oO.oO0Ooo(new byte[]{}, 103));
    }

    public void reportMixed(final String first, final String second, final int code, final JSONObject extra) {
        enqueueDefault(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                JSONObject json = new JSONObject();
                json.putOpt(oO.oO0Ooo(new byte[]{}, 211), second);
                json.putOpt(oO.oO0Ooo(new byte[]{}, 123), first);
                json.putOpt(oO.oO0Ooo(new byte[]{}, 217), extra);
                // putOpt skips only null names or values, so the int code is always included.
                json.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 69), code);
                return ReportBuilder
                        .create()
                        .setType(
                                oO0Ooo.oO0Ooo(new byte[]{}, 203)
                        )
                        .setSource(json.toString());
            }
        }, oO.oO0Ooo(new byte[]{}, 78));
    }

    public void reportBool(final boolean flag) {
        // Single-boolean report through enqueueDefault, so no timestamp is stamped.
        enqueueDefault(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                JSONObject json = new JSONObject();
                json.put(oO.oO0Ooo(new byte[]{}, 242), flag);
                return ReportBuilder
                        .create()
                        .setType(oO.oO0Ooo(new byte[]{}, 10))
                        .setSource(json.toString());
            }
        }, oO.oO0Ooo(new byte[]{}, 193));
    }

    public void reportAdObject(final AdModel adModel, final Object value) {
        // adModel is optional for the request id. The same object is also handed to putAdInfo to
        // add ad details to the payload.
        enqueueDefault(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                ReportBuilder reportBuilder = ReportBuilder.create()
                                                      .setType(oO0Ooo.oO0Ooo(new byte[]{}, 135));
                if (adModel != null) {
                    reportBuilder.setRequestId(adModel.getRequestId());
                }
                JSONObject json = new JSONObject();
                json.put(oO0Ooo.oO0Ooo(new byte[]{}, 25), value);
                com.bytedance.sdk.openadsdk.common.JsonUtils.putAdInfo(json, adModel);
                reportBuilder.setSource(json.toString());
                return reportBuilder;
            }
        }, oO.oO0Ooo(new byte[]{}, 99));
    }

    public void reportAdInt(final AdModel adModel, final int status, final String slotId) {
        // Carries the request id (when adModel is non-null), status and slot in builder fields,
        // with ad info as the source.
        enqueueDefault(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                ReportBuilder reportBuilder = ReportBuilder.create()
                                                      .setType(oO0Ooo.oO0Ooo(new byte[]{}, 41));
                if (adModel != null) {
                    reportBuilder.setRequestId(adModel.getRequestId());
                }
                reportBuilder.setStatus(status);
                reportBuilder.setSlotId(slotId);
                JSONObject json = new JSONObject();
                com.bytedance.sdk.openadsdk.common.JsonUtils.putAdInfo(json, adModel);
                reportBuilder.setSource(json.toString());
                return reportBuilder;
            }
        }, oO0Ooo.oO0Ooo(new byte[]{}, 44));
    }

    public void reportAdString(final AdModel adModel, final String value) {
        // adModel is optional. A null value removes its key from the payload.
        enqueueDefault(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                ReportBuilder reportBuilder = ReportBuilder.create()
                                                      .setType(oO0Ooo.oO0Ooo(new byte[]{}, 162));
                if (adModel != null) {
                    reportBuilder.setRequestId(adModel.getRequestId());
                }
                JSONObject json = new JSONObject();
                json.put(oO.oO0Ooo(new byte[]{}, 157), value);
                reportBuilder.setSource(json.toString());
                return reportBuilder;
            }
        }, oO.oO0Ooo(new byte[]{}, 216));
    }

    public void reportAdLong(final AdModel ad, final String text, final long value) {
        // ad is optional. The text and value go into the payload as two keys.
        enqueueDefault(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                ReportBuilder builder = ReportBuilder.create().setType(oO.oO0Ooo(new byte[]{}, 136));
                if (ad != null) {
                    builder.setRequestId(ad.getRequestId());
                }
                JSONObject json = new JSONObject();
                json.put(oO.oO0Ooo(new byte[]{}, 228), text);
                json.put(oO.oO0Ooo(new byte[]{}, 230), value);
                builder.setSource(json.toString());
                return builder;
            }
        }, oO0Ooo.oO0Ooo(new byte[]{}, 167));
    }

    public void reportAdJsonData(AdModel ad, String type, JSONObject json) {
        // The type serves as both report type and tag. The request id and raw JSON are attached
        // only for a non-null ad, and the source only for non-null json.
        enqueueDefault(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                ReportBuilder builder = ReportBuilder.create().setType(type);
                if (ad != null) {
                    builder.setRequestId(ad.getRequestId()).setAdType(ad.getRawJson());
                }
                if (json != null) {
                    builder.setSource(json.toString());
                }
                return builder;
            }
        }, type);
    }

    public static void reportSdkStatus(final AdRecord adRecord, final boolean flag, final long code,
                                       final long first, final long second, final int count) {
        // Goes through reportCallback, so enqueueTimed overwrites the type with a fixed one and
        // stamps the call-time timestamp. That is why the builder below sets no type.
        getInstance().reportCallback(new ResultCallback() {
            @Override
            public JsonConvertible get() throws Exception {
                // The boolean is encoded as 2 for true and 1 for false.
                int flagValue = flag ? 2 : 1;
                JSONObject json = new JSONObject();
                json.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 25), flagValue);
                json.putOpt(oO.oO0Ooo(new byte[]{}, 234), first);
                json.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 159), second);
                json.putOpt(oO.oO0Ooo(new byte[]{}, 101), count);
                // adRecord must be non-null or get() throws. The status is code narrowed to int,
                // which keeps only the low 32 bits, e.g. 4294967297L becomes 1.
                return ReportBuilder
                        .create()
                        .setCount(count)
                        .setScene(adRecord.getScene())
                        .setStatus((int) code)
                        .setSource(json.toString());
            }
        });
    }

    /**
     * Used by submitTask to drop null builders before any mutation.
     */
    private boolean isNull(ReportBuilder reportBuilder) {
        return reportBuilder == null;
    }
}
