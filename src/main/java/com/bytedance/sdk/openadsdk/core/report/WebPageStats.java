/*
 * Tracks one page load in a WebView and turns it into reporting events. The WebView callbacks
 * onPageStarted, onProgressChanged, onReceivedError and onPageFinished move loadState from 0 to
 * the doing state and then to success or error, and they record the timestamps. reportEvent and
 * reportPageStay build JSON payloads from that state and pass them through sendEventWithDuration,
 * which sends only when enabled is set and a model exists. A JavaScript bridge registered in the
 * constructor writes percent values sent by the page into the shared progress counter. release
 * unregisters the bridge, reports elapsed time for a page that started but never finished, and
 * queues the per-resource hit and miss counts held in entries.
 */
package com.bytedance.sdk.openadsdk.core.report;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.utils.JsInjector;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.webview.ResourceSource;
import com.bytedance.sdk.openadsdk.common.JsonUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.detect.ScriptCache;
import com.bytedance.sdk.openadsdk.core.detect.whitescreen.WhiteScreenChecker;
import com.bytedance.sdk.openadsdk.core.device2.ResourceCache;
import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.task.callback.ResultCallback;
import com.bytedance.sdk.openadsdk.track.ReportListener;
import com.bytedance.sdk.openadsdk.track.callback.ResponseCallback;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebPageStats {

    /**
     * Object exposed to page scripts. It shares the outer AtomicInteger, so values written here
     * show up in the progress field that reportPageStay reads.
     */
    public static class JsBridge {

        private final AtomicInteger progress;

        private final WeakReference<ProgressListener> listenerRef;

        public JsBridge(AtomicInteger progress, WeakReference<ProgressListener> listenerRef) {
            this.progress = progress;
            this.listenerRef = listenerRef;
        }

        @JavascriptInterface
        public String getUrl() {
            return "";
        }

        @JavascriptInterface
        public void readHtml(String html, String tag) {

        }

        /**
         * Parses the string as a float, truncates it to an int and clamps it to 0..100. For
         * example, "57.9" becomes 57, "130" becomes 100 and "-4" becomes 0. Input that cannot be
         * parsed leaves value at 0, so progress is reset to 0. The listener still receives the raw
         * string, not the clamped number.
         */
        @JavascriptInterface
        public void readPercent(String percent) {
            int value = 0;
            try {
                int p = (int) Float.valueOf(percent).floatValue();
                value = p > 100 ? 100 : (p < 0 ? 0 : p);
            } catch (Throwable ignored) {

            }
            if (progress != null) {
                progress.set(value);
            }

            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onPercentChanged(percent);
            }
        }
    }

    public interface ProgressListener {

        void onPercentChanged(String percent);
    }

    /**
     * Set to null in release; the later injection paths check for null first.
     */
    private ResourceSource webView;
    private final AdModel model;

    private WeakReference<ProgressListener> listenerRef;

    /**
     * Starts at 0, before any progress is seen, and then holds one of the LOAD_STATE constants.
     */
    private int loadState = 0;
    /**
     * Set when the page finishes and in markActive. reportPageStay measures stay time from the
     * later of this and showTime.
     */
    private long lastActiveTime;
    private long lastReportTime;
    private long showTime;

    /**
     * Becomes true on the first onPageStarted. Together with finished, it decides whether release
     * reports an unfinished load.
     */
    private volatile boolean started = false;

    private String pageUrl = oO.oO0Ooo(new byte[]{}, 64);
    /**
     * A value of 0 means loading has not yet been seen; onProgressChanged uses it as a one-shot
     * guard for the start stamp.
     */
    private long loadStartTime = 0L;
    private long loadEndTime;

    /**
     * Stays -1 until onReceivedError stores a real code; the last error received wins.
     */
    private int errorCode = -1;
    private String tag;
    private String scene;

    private JSONObject extra;

    /**
     * Latches the first time progress reaches 100, so the end stamp and the early report in
     * onProgressChanged happen once.
     */
    private boolean progressFinished = false;
    private boolean scriptInjected = false;

    private AtomicInteger progress = new AtomicInteger(0);

    /**
     * The bridge is registered only when a webView is given. createTime is later sent by the first
     * reportPageStay.
     */
    public WebPageStats(AdModel model, ResourceSource webView) {
        this.model = model;
        this.webView = webView;

        if (webView != null) {
            JsBridge bridge = new JsBridge(progress, listenerRef);
            webView.addJavascriptInterface(bridge, oO.oO0Ooo(new byte[]{}, 35));
        }

        this.createTime = System.currentTimeMillis();
    }

    /**
     * Set by the first onPageStarted, or by markActive if no page has started yet. release
     * computes elapsed time from it.
     */
    private long startTime = 0L;
    /**
     * When positive, reportEvent adds loadEndTime minus this value; resumeTime works the same way.
     */
    private long refTime = 0L;
    private long resumeTime = 0L;

    /**
     * A value of -1 means unset; reportEvent adds the session id only when it is at least 0.
     */
    private long sessionId = -1L;

    private long createTime;

    /**
     * Gates every send in sendEventWithDuration, the whole of reportEvent, and the script
     * injection in onPageFinished.
     */
    private boolean enabled = false;

    /**
     * Set once in onPageFinished, so the success or failure report goes out only once. release
     * also reads it to skip the elapsed report.
     */
    private AtomicBoolean finished = new AtomicBoolean(false);

    private ReportListener listener;

    /**
     * Exposed through getEntries so callers can fill it. release turns its values into one queued
     * report.
     */
    private final Map<String, ResourceCache.ResourceStats> entries = new ConcurrentHashMap<>();

    /**
     * Keeps the runnable handed to ScriptCache.preload reachable from this object. release drops
     * it.
     */
    private Runnable pendingTask;

    /**
     * While false, reportPageStay reports after a successful load even if no show time has been
     * set.
     */
    private boolean ready = false;

    public WebPageStats setRefTime(long startTime) {
        refTime = startTime;
        return this;
    }

    public WebPageStats setResumeTime(long resumeTime) {
        this.resumeTime = resumeTime;
        return this;
    }

    public WebPageStats setSessionId(long sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    private boolean firstLoad = true;

    /**
     * The first call sends a one-off callback carrying createTime, the current time and the ad
     * info. Every call, including the first, then sends a stay event if the load succeeded and
     * either showTime is set or the page is not ready.
     */
    public void reportPageStay() {
        if (firstLoad) {
            firstLoad = false;
            JSONObject payload = new JSONObject();
            try {
                payload.put(oO0Ooo.oO0Ooo(new byte[]{}, 252), createTime);
                payload.put(oO0Ooo.oO0Ooo(new byte[]{}, 187), System.currentTimeMillis());
                JsonUtils.putAdInfo(payload, model);
            } catch (JSONException e) {
                Logger2.logError(e);
            }

            // The payload is captured by the anonymous callback and only written into the request
            // when fillParams runs.
            EventReporter.sendCallback(model, oO0Ooo.oO0Ooo(new byte[]{}, 175),
                    oO0Ooo.oO0Ooo(new byte[]{}, 33), new ResponseCallback() {
                @Override
                public void fillParams(JSONObject json) throws JSONException {
                    json.put(oO0Ooo.oO0Ooo(new byte[]{}, 142), payload);
                }
            });
        }

        boolean success = loadState == LOAD_STATE_SUCCESS;
        if (success && (showTime > 0 || !this.isReady())) {
            lastReportTime = System.currentTimeMillis();
            // For example, with lastActiveTime at 10000, showTime at 12000 and now at 15000, the
            // stay duration is 15000 - 12000 = 3000 ms.
            long delta = lastReportTime - Math.max(lastActiveTime, showTime);
            JSONObject payload = new JSONObject();
            try {
                payload.put(oO0Ooo.oO0Ooo(new byte[]{}, 239), loadState);
                payload.put(oO.oO0Ooo(new byte[]{}, 211), this.progress.get());
                payload.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 181), oO0Ooo.oO0Ooo(new byte[]{}, 206));
                payload.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 222), 0);
            } catch (JSONException ignored) {
            }
            // The duration is capped at 600000 ms, which is ten minutes. A result of zero or less
            // is dropped by sendEventWithDuration, which writes the duration only when it is
            // positive.
            sendEventWithDuration(oO0Ooo.oO0Ooo(new byte[]{}, 171), payload, Math.min(delta, 600_000));
        }
    }
    /**
     * Runs the white-screen check on the underlying WebView only after the load counted as a
     * success and progress has reached 100.
     */
    public void notifyWebViewShown() {
        boolean success = loadState == LOAD_STATE_SUCCESS && progressFinished;
        if (!success) {
            return;
        }
        WhiteScreenChecker checker = SdkContext.getInstance().getWhiteScreenChecker();
        if (checker != null && webView != null) {
            checker.check(webView.getWebView(), model);
        }
    }

    public void setWebListener(ReportListener listener) {
        this.listener = listener;
    }

    public ReportListener getListener() {
        return this.listener;
    }

    public Map<String, ResourceCache.ResourceStats> getEntries() {
        return this.entries;
    }

    /**
     * Unregisters the bridge before clearing webView, because the null check above needs the
     * reference. Elapsed time is reported only for a load that started and never reached
     * onPageFinished.
     */
    public void release() {
        if (webView != null) {
            webView.removeJavascriptInterface(oO0Ooo.oO0Ooo(new byte[]{}, 14));
        }
        webView = null;
        if (!finished.get() && started) {
            EventReporter.reportElapsed(model, pageUrl, System.currentTimeMillis() - startTime);
        }
        pendingTask = null;

        if (!entries.isEmpty()) {
            // The report is built lazily inside createReport. It reads the model and entries
            // through the static accessors.
            com.bytedance.sdk.openadsdk.core.net.ReportDispatcher.getInstance()
                    .enqueueDefault(new ResultCallback() {
                        @Override
                        public JsonConvertible createReport() {
                            ReportBuilder builder = ReportBuilder.create().setType(
                                    oO0Ooo.oO0Ooo(new byte[]{}, 69));
                            if (modelOf(WebPageStats.this) != null) {
                                builder.setRequestId(modelOf(WebPageStats.this).getRequestId());
                            }

                            JSONObject source = new JSONObject();

                            JSONArray array = new JSONArray();
                            // Each ResourceStats becomes one object holding its path, hit count
                            // and miss count. If putting one entry fails, only that entry is
                            // skipped.
                            for (ResourceCache.ResourceStats stats
                                    : (Collection<ResourceCache.ResourceStats>) entriesOf(WebPageStats.this).values()) {
                                JSONObject entry = new JSONObject();
                                try {
                                    entry.put(oO0Ooo.oO0Ooo(new byte[]{}, 138), stats.getPath2());
                                    entry.put(oO0Ooo.oO0Ooo(new byte[]{}, 151), stats.getHitCount());
                                    entry.put(oO.oO0Ooo(new byte[]{}, 218), stats.getMissCount());
                                    array.put(entry);
                                } catch (JSONException ignored) {
                                }
                            }

                            try {
                                source.put(oO0Ooo.oO0Ooo(new byte[]{}, 220), array);
                            } catch (JSONException ignored) {
                            }

                            builder.setSource(source.toString());
                            return builder;
                        }
                    }, oO0Ooo.oO0Ooo(new byte[]{}, 253));
        }
    }

    public WebPageStats setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Null or empty input is ignored, so the previous URL is kept.
     */
    public void setPageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.pageUrl = url;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    /**
     * For one particular event on one particular page URL, this also schedules injectPageInfo to
     * run once ScriptCache has preloaded its script. In every case it then sends the event with
     * the load duration and the error fields.
     */
    public void reportEvent(String event) {
        if (!enabled) {
            return;
        }
        if (oO.oO0Ooo(new byte[]{}, 164).equals(event)) {
            if (oO0Ooo.oO0Ooo(new byte[]{}, 133).equals(pageUrl)) {
                // Storing the runnable in pendingTask keeps it reachable while ScriptCache holds
                // only the wrapper.
                final Runnable task = this.pendingTask = new Runnable() {
                    @Override
                    public void run() {
                        triggerReport(WebPageStats.this);
                    }
                };
                ScriptCache.preload(new ScriptCache.WeakRunnable(task));
            }
        }

        // For example, loadStartTime 1000 and loadEndTime 3500 give 2500 ms. If the end has not
        // been stamped yet, the value is negative and no duration is sent.
        long delta = loadEndTime - loadStartTime;
        JSONObject payload = new JSONObject();
        try {
            payload.put(oO.oO0Ooo(new byte[]{}, 124), errorCode);
            payload.put(oO0Ooo.oO0Ooo(new byte[]{}, 214), tag);
            payload.put(oO.oO0Ooo(new byte[]{}, 208), scene);

            payload.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 239), oO.oO0Ooo(new byte[]{}, 146));
            payload.putOpt(oO.oO0Ooo(new byte[]{}, 73), 0);
            // For example, with refTime 500 and loadEndTime 3500, the field holds 3000. A refTime
            // of 0 or less is treated as unset.
            if (refTime > 0) {
                payload.put(oO0Ooo.oO0Ooo(new byte[]{}, 117), loadEndTime - refTime);
            }
            if (resumeTime > 0) {
                payload.put(oO0Ooo.oO0Ooo(new byte[]{}, 247), loadEndTime - resumeTime);
            }
            if (sessionId >= 0) {
                payload.put(oO.oO0Ooo(new byte[]{}, 216), sessionId);
            }
        } catch (Exception ignored) {
        }

        sendEventWithDuration(event, payload, Math.min(delta, 600_000));
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    /**
     * The listener is told on every call. Only the first call stamps startTime, which overrides
     * any value set earlier by markActive, and sends the start event.
     */
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ReportListener listener = this.listener;
        if (listener != null) {
            listener.onPageStarted();
        }
        if (!started) {
            startTime = System.currentTimeMillis();

            started = true;
            JSONObject payload = new JSONObject();
            try {
                payload.putOpt(oO.oO0Ooo(new byte[]{}, 44), oO0Ooo.oO0Ooo(new byte[]{}, 184));
                payload.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 240), 0);
            } catch (Exception ignored) {
            }
            sendEvent(oO.oO0Ooo(new byte[]{}, 98), payload);
        }
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return this.ready;
    }

    /**
     * Held weakly, so these stats do not keep the listener alive.
     */
    public void setListener(ProgressListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * The first positive progress stamps the start and moves the state to doing. Because of the
     * else-if, a first callback of exactly 100 only starts the timing, and progressFinished waits
     * for a later 100. For example, the sequence 10, 50, 100 starts the timing at 10 and ends it
     * at 100.
     */
    public void onProgressChanged(WebView view, int newProgress) {
        if (loadStartTime == 0 && newProgress > 0) {
            this.loadState = LOAD_STATE_DOING;
            this.loadStartTime = System.currentTimeMillis();
        } else if (newProgress == 100) {
            if (!progressFinished) {
                progressFinished = true;
                loadEndTime = System.currentTimeMillis();
                // For one specific page URL, a load that has not failed is reported here as soon
                // as progress completes, before onPageFinished runs.
                if (oO.oO0Ooo(new byte[]{}, 29).equals(pageUrl) && loadState != LOAD_STATE_ERROR) {
                    reportEvent(oO.oO0Ooo(new byte[]{}, 15));
                }
            }
        }
    }

    /**
     * The listener and the end stamp are handled on every call, and the script is injected once
     * when enabled. Everything after the finished check runs only on the first call: an error
     * state stays an error, anything else becomes success, and then either reportEvent or a
     * failure event with the error fields is sent.
     */
    public void onPageFinished(WebView view) {
        ReportListener listener = this.listener;
        if (listener != null) {
            listener.onPageFinished();
        }
        if (loadEndTime <= 0) {
            // This only fills the end time when progress never reached 100; an existing stamp is
            // kept.
            loadEndTime = System.currentTimeMillis();
        }

        if (view != null && !scriptInjected && enabled) {
            scriptInjected = true;

            JsInjector.injectIntoWebView(view, oO0Ooo.oO0Ooo(new byte[]{}, 55));
        }

        if (finished.get()) {
            return;
        }

        if (loadState != LOAD_STATE_ERROR) {
            loadState = LOAD_STATE_SUCCESS;
        }

        finished.set(true);
        lastActiveTime = System.currentTimeMillis();

        boolean success = loadState == LOAD_STATE_SUCCESS;
        if (success) {
            reportEvent(oO0Ooo.oO0Ooo(new byte[]{}, 120));
        } else {
            JSONObject payload = new JSONObject();
            try {
                payload.put(oO.oO0Ooo(new byte[]{}, 80), errorCode);
                payload.put(oO0Ooo.oO0Ooo(new byte[]{}, 202), tag);
                payload.put(oO0Ooo.oO0Ooo(new byte[]{}, 35), scene);
                payload.putOpt(oO.oO0Ooo(new byte[]{}, 11), oO.oO0Ooo(new byte[]{}, 180));
                payload.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 249), 0);
            } catch (Exception ignored) {
            }
            sendEvent(oO.oO0Ooo(new byte[]{}, 206), payload);
        }
    }

    /**
     * Moves the start of the next stay measurement to now. It also supplies a startTime if the
     * page has not started yet.
     */
    public void markActive() {
        lastActiveTime = System.currentTimeMillis();
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
    }

    public void setShowTime(long time) {
        showTime = time;
    }

    /**
     * Errors for URLs with one particular prefix leave the state unchanged, and an error after
     * success does not downgrade it. The code, tag and scene are stored in every case.
     */
    public void onReceivedError(int errorCode, String tag, String scene, String url) {
        ReportListener listener = this.listener;
        if (listener != null) {
            listener.onPageError();
        }

        boolean self = url != null && url.startsWith(oO0Ooo.oO0Ooo(new byte[]{}, 213));
        if (!self && loadState != LOAD_STATE_SUCCESS) {
            loadState = LOAD_STATE_ERROR;
        }
        this.errorCode = errorCode;
        this.tag = tag;
        this.scene = scene;
    }

    /**
     * Passing -1 means the payload is sent without a duration field.
     */
    private void sendEvent(String event, JSONObject info) {
        sendEventWithDuration(event, info, -1);
    }

    /**
     * The payload is sent as a string under a single key. A null payload still sends the event,
     * with null statistics. The parameter named extra hides the field of the same name.
     */
    private void sendEventWithDuration(String event, JSONObject extra, long duration) {
        if (!enabled) {
            return;
        }

        if (model == null || TextUtils.isEmpty(event)) {
            return;
        }
        JSONObject finalStatistics = null;
        if (extra != null) {
            try {
                    finalStatistics = new JSONObject();
                    finalStatistics.put(oO.oO0Ooo(new byte[]{}, 131), extra.toString());
                    if (duration > 0) {
                        finalStatistics.put(oO.oO0Ooo(new byte[]{}, 95), duration);
                    }
            } catch (JSONException ignored) {
            }
        }
        EventReporter.sendJsonLog(model, pageUrl, event, finalStatistics);
    }

    /**
     * Static entry point used by the runnable that reportEvent hands to ScriptCache.
     */
    public static void triggerReport(WebPageStats stats) {
        stats.injectPageInfo();
    }

    /**
     * Returns early unless a cached script body and a model exist. It fills the template
     * placeholder with the ad id, the extra data, the raw JSON and the timing values, adds a
     * prefix to the script, and injects it only if the WebView has not been released. Any
     * Throwable is logged by its message only.
     */
    private void injectPageInfo() {
        try {
            final String code = ScriptCache.cachedBody;
            if (TextUtils.isEmpty(code) || model == null) {
                return;
            }

            StringBuilder script = new StringBuilder(code);

            JSONObject payload = new JSONObject();
            payload.putOpt(oO.oO0Ooo(new byte[]{}, 219), model.getAdId());
            payload.putOpt(oO.oO0Ooo(new byte[]{}, 70), model.getExtraData());
            payload.put(oO.oO0Ooo(new byte[]{}, 176), model.getRawJson());

            JSONObject statistics = new JSONObject();
            statistics.put(oO.oO0Ooo(new byte[]{}, 244), resumeTime);
            statistics.put(oO0Ooo.oO0Ooo(new byte[]{}, 71), refTime);
            statistics.put(oO.oO0Ooo(new byte[]{}, 233), model.getTimestamp());

            payload.put(oO0Ooo.oO0Ooo(new byte[]{}, 225), statistics);

            ScriptCache.replaceTemplate(script, oO0Ooo.oO0Ooo(new byte[]{}, 30), payload.toString());

            String func = script.toString();
            if (!TextUtils.isEmpty(func)) {
                func = oO0Ooo.oO0Ooo(new byte[]{}, 7).concat(String.valueOf(func));
                if (webView != null) {
                    JsInjector.inject(webView, func);
                }
            }
        } catch (Throwable t) {
            Logger2.logMessage(t.getMessage());
        }
    }

    /**
     * Static accessor used by the anonymous report callback in release; entriesOf serves the same
     * purpose.
     */
    public static AdModel modelOf(WebPageStats stats) {
        return stats.model;
    }

    public static Map entriesOf(WebPageStats stats) {
        return stats.entries;
    }

    // Page load states held in loadState.
    private static final int LOAD_STATE_ERROR = 3;
    private static final int LOAD_STATE_SUCCESS = 2;
    private static final int LOAD_STATE_DOING = 1;
}
