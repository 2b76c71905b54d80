/*
 * Captures the calling thread's stack at ad events and uploads the traces in batches. Each key is
 * captured at most once per calendar day. recordStackTrace checks a switch and the daily limit on
 * the caller's thread and takes the stack there. A background task then builds a JSON report and
 * appends it to a shared pending list. The list is sent when it holds three entries, or when the
 * activity tracker reports the app going to background: flushReports wraps it in one JSON object,
 * clears it and posts it asynchronously, logging the outcome.
 */
package com.bytedance.sdk.openadsdk.core.stats;

import android.text.TextUtils;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.network.callback.ResultCallback;
import com.bytedance.sdk.component.cache3.BaseRequest;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.DeviceInfoReporter;
import com.bytedance.sdk.openadsdk.core.device2.ActivityTracker;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.JsonCallHandler;
import com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder;
import com.bytedance.sdk.openadsdk.model.ad.meta.AdRecord;
import com.stringshield.codec.text.StringDecoder;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StackTraceReporter implements ActivityTracker.VisibilityListener {
    private static final String TAG = "com.bytedance.sdk.openadsdk.core.x.vf";
    /**
     * Volatile so that double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile StackTraceReporter instance = null;
    /**
     * Maps each report key to the millis of its last accepted report. It is read and written only
     * by shouldReport.
     */
    private static HashMap<String, Long> lastReportTimes = new HashMap<>();
    /**
     * Holds "class + separator + method" strings that buildStackArray compares against each frame;
     * matching frames are left out of the report.
     */
    private static final HashSet ignoredFrames = new HashSet(Arrays.asList(new String[0]));
    /**
     * Copy-on-write, so flushReports can iterate a snapshot while background tasks keep adding
     * reports.
     */
    private CopyOnWriteArrayList<JSONObject> pendingReports = new CopyOnWriteArrayList<>();
    /**
     * Read once when the field is initialized. If it is null, no visibility callbacks arrive and
     * batches are sent only by the size threshold in recordStackTrace.
     */
    private ActivityTracker eventManager = AdSdkManager.get().getActivityTracker();

    /**
     * The listener is registered here, so background events reach this reporter only after the
     * first getInstance call.
     */
    private StackTraceReporter() {
        ActivityTracker activityTracker = this.eventManager;
        if (activityTracker != null) {
            activityTracker.addVisibilityListener(this);
        }
    }

    public static StackTraceReporter getInstance() {
        if (instance == null) {
            synchronized (StackTraceReporter.class) {
                if (instance == null) {
                    instance = new StackTraceReporter();
                }
            }
        }
        return instance;
    }

    @Override // com.bytedance.sdk.openadsdk.core.device2.ActivityTracker.VisibilityListener
    public void onBackground() {
        // When reporting is disabled, the queue is left untouched rather than cleared.
        if (AdSdkManager.get().isReportDisabled()) {
            return;
        }
        flushReports();
    }

    @Override // com.bytedance.sdk.openadsdk.core.device2.ActivityTracker.VisibilityListener
    public void onForeground() {
    }

    /**
     * Runs on whichever thread calls it: the visibility callback or the executor task from
     * recordStackTrace.
     */
    private void flushReports() {
        if (this.pendingReports == null || this.pendingReports.size() <= 0) {
            return;
        }
        JSONArray jSONArray = new JSONArray();
        for (JSONObject jSONObject : this.pendingReports) {
            jSONArray.put(jSONObject);
        }
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put(textshield.runtime.decode.table.impl.StringDecoder.decodeString(new byte[0], 247), jSONArray);
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
        // The list is cleared before the request is sent, so an upload that fails does not put
        // these entries back.
        this.pendingReports.clear();
        String url = AdUtils2.buildLocaleUrl(StringDecoder.decodeString(new byte[0], 86));
        JsonCallHandler jsonCallHandler = new JsonCallHandler(AdManagerHolder.getInstance().getNetwork().getClient());
        jsonCallHandler.setUrl(url);
        jsonCallHandler.dispatchJson(jSONObject2, StringDecoder.decodeString(new byte[0], 159));
        // enqueue returns at once; both callbacks only log, and nothing in them touches the
        // pending list.
        jsonCallHandler.enqueue(new ResultCallback() {
            @Override // com.bytedance.sdk.component.network.callback.ResultCallback
            public void onResponse(BaseRequest iLoadRequest, HttpResponse iLoadResponse) {
                if (iLoadResponse != null) {
                    Logger2.log(textshield.runtime.decode.table.impl.StringDecoder.decodeString(new byte[0], 208), Boolean.valueOf(iLoadResponse.isSuccessful()), iLoadResponse.getBody());
                } else {
                    Logger2.log(StringDecoder.decodeString(new byte[0], 167), StringDecoder.decodeString(new byte[0], 252));
                }
            }

            @Override // com.bytedance.sdk.component.network.callback.ResultCallback
            public void onFailure(BaseRequest iLoadRequest, IOException iOException) {
                Logger2.log(StringDecoder.decodeString(new byte[0], 100), iOException.getMessage());
            }
        });
    }

    /**
     * A null record is ignored; otherwise the record's key drives the daily limit.
     */
    public void reportAdEvent(int slotType, AdRecord adRecord) {
        if (adRecord == null) {
            return;
        }
        recordStackTrace(slotType, adRecord.getKey());
    }

    /**
     * Compares calendar days in the default time zone, not elapsed time. For example, 23:59
     * yesterday counts as expired at 00:01 today, only two minutes later.
     */
    private boolean isExpired(Long reportTime) {
        return !isSameDay(new Date(), new Date(reportTime.longValue()));
    }

    private boolean isSameDay(Date date, Date date2) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so all three must match.
        return calendar.get(1) == calendar2.get(1) && calendar.get(2) == calendar2.get(2) && calendar.get(5) == calendar2.get(5);
    }

    // Allows one report per key per calendar day.
    private boolean shouldReport(String key) {
        try {
            // A null or empty key is never reported.
            if (TextUtils.isEmpty(key)) {
                return false;
            }
            Long lastReportTime = lastReportTimes.get(key);
            // A stored zero is treated the same as no entry.
            if (lastReportTime == null || lastReportTime.longValue() == 0 || isExpired(lastReportTime)) {
                long jCurrentTimeMillis = System.currentTimeMillis();
                // The time is stored only when the clock is positive. Otherwise the report is
                // still allowed but the key stays unmarked.
                if (jCurrentTimeMillis > 0) {
                    lastReportTimes.put(key, Long.valueOf(jCurrentTimeMillis));
                }
                return true;
            }
            return false;
        } catch (Throwable th) {
            Logger2.logError(new StringBuilder(textshield.runtime.decode.table.impl.StringDecoder.decodeString(new byte[0], 211)).append(th.getMessage()).toString());
            return true;
        }
    }

    public void recordStackTrace(final int slotType, final String key) {
        if (!TraceSwitch.isEnabled() || !shouldReport(key)) {
            return;
        }
        // The stack is captured synchronously so that it shows the caller's frames; inside the
        // task it would show only executor frames.
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        TaskExecutor.execute(new NamedRunnable(StringDecoder.decodeString(new byte[0], 29)) {
            @Override // java.lang.Runnable
            public void run() {
                JSONObject jSONObjectBuildReportJson = StackTraceReporter.this.buildReportJson(slotType, key, stackTrace);
                StackTraceReporter.this.pendingReports.add(jSONObjectBuildReportJson);
                // Flush once enough reports have accumulated.
                if (StackTraceReporter.this.pendingReports.size() < 3) {
                    return;
                }
                try {
                    // Size is read after the add, so the third queued report triggers the flush. A
                    // list that is already empty makes flushReports return at once.
                    StackTraceReporter.this.flushReports();
                } catch (OutOfMemoryError e) {
                    Logger2.logThrowable(e);
                }
            }
        }, 1);
    }

    /**
     * Every put is inside one try, so a JSONException skips the remaining fields and a partly
     * filled object is still returned and queued.
     */
    private JSONObject buildReportJson(int slotType, String key, Object stackTrace) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(textshield.runtime.decode.table.impl.StringDecoder.decodeString(new byte[0], 149), key);
            jSONObject.put(StringDecoder.decodeString(new byte[0], 74), AdSdkManager.get().getAppId());
            jSONObject.put(textshield.runtime.decode.table.impl.StringDecoder.decodeString(new byte[0], 87), AdUtils2.getAppVersionName());
            jSONObject.put(textshield.runtime.decode.table.impl.StringDecoder.decodeString(new byte[0], 120), SdkConfig.SDK_VERSION);
            jSONObject.put(StringDecoder.decodeString(new byte[0], 196), textshield.runtime.decode.table.impl.StringDecoder.decodeString(new byte[0], 125));
            jSONObject.put(textshield.runtime.decode.table.impl.StringDecoder.decodeString(new byte[0], 188), slotType);
            jSONObject.put(textshield.runtime.decode.table.impl.StringDecoder.decodeString(new byte[0], 219), System.currentTimeMillis());
            jSONObject.put(textshield.runtime.decode.table.impl.StringDecoder.decodeString(new byte[0], 168), buildStackArray(stackTrace));
            jSONObject.put(StringDecoder.decodeString(new byte[0], 84), StringDecoder.decodeString(new byte[0], 17));
            // Device details are built from the app context and the same slot type.
            jSONObject.put(StringDecoder.decodeString(new byte[0], 70), DeviceInfoReporter.createReportJson(SdkContext.getContext(), slotType));
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
        return jSONObject;
    }

    // Collects stack frames, skipping ignored ones and stopping at the first frame whose class matches the prefix.
    private JSONArray buildStackArray(Object stackTrace) {
        JSONArray jSONArray = new JSONArray();
        if (stackTrace == null) {
            return jSONArray;
        }
        // The argument must be a StackTraceElement array; this cast is where that is enforced.
        for (StackTraceElement stackTraceElement : (StackTraceElement[]) stackTrace) {
            if (stackTraceElement != null && !ignoredFrames.contains(stackTraceElement.getClassName() + StringDecoder.decodeString(new byte[0], 132) + stackTraceElement.getMethodName())) {
                String className2 = stackTraceElement.getClassName();
                // Frames are kept until a class starts with the prefix. For example, frames [A, B,
                // P.x, C], where P matches, give [A, B]. Frames whose class name is null are kept.
                if (className2 == null || !className2.startsWith(textshield.runtime.decode.table.impl.StringDecoder.decodeString(new byte[0], 31))) {
                    jSONArray.put(stackTraceElement.toString());
                } else {
                    return jSONArray;
                }
            }
        }
        return jSONArray;
    }
}
