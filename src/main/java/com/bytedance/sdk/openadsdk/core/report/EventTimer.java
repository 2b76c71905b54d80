/*
 * Sends timing and lifecycle events for one ad context through EventReporter under a single
 * category. reportStart records the start only once, reportTiming reports time since that start,
 * and reportEnd runs at most once, guarded by finished. reportStart, reportEvent, reportProgress,
 * reportFailure and reportEnd all go through sendEventWithDuration, which sends nothing until
 * setEnabled(true) is called or when the model is null. Every payload may carry the ugeno data
 * when the model is a ugeno ad, and every reported duration is capped at 600000 ms.
 */
package com.bytedance.sdk.openadsdk.core.report;

import android.text.TextUtils;

import com.obfuscation.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.ugeno.UgenoUtils;
import com.bytedance.sdk.openadsdk.event.callback.ResponseCallback;
import com.bytedance.sdk.openadsdk.utils.JsonUtils;
import protection.strings.text.codec.runtime.TextDecoder;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTimer {
    private final AdContext model;
    /**
     * Volatile because reportStart sets it and reportTiming reads it, possibly from other threads.
     */
    private volatile boolean started = false;

    private String category = StringDecoder.decodeString(new byte[]{}, 217);
    private long lastStartTime = 0;
    private long lastReportTime = 0;
    private long markTime = 0;
    private long startTime = 0;
    private long endTime = 0;
    private long startMs = 0;
    private AtomicInteger counter = new AtomicInteger(0);

    private boolean enabled = false;
    /**
     * Set by reportEnd. After that, both reportTiming and further reportEnd calls do nothing.
     */
    private AtomicBoolean finished = new AtomicBoolean(false);

    public EventTimer(AdContext model) {
        this.model = model;
    }

    /**
     * Sets both lastStartTime and markTime to the current time. reportProgress measures from the
     * later of the two.
     */
    public void markStart() {
        markTime = System.currentTimeMillis();
        lastStartTime = System.currentTimeMillis();
    }

    /**
     * Sends only between reportStart and reportEnd. It goes through sendCallback directly, so the
     * enabled flag does not apply.
     */
    public void reportTiming() {
        if (finished.get() || !started) {
            return;
        }

        EventReporter.sendCallback((com.bytedance.sdk.openadsdk.core.config.AdModel) model, category, TextDecoder.decodeText(new byte[]{},90), new ResponseCallback() {
            @Override
            public void appendParams(JSONObject params) throws JSONException {
                JSONObject payload = new JSONObject();
                payload.putOpt(StringDecoder.decodeString(new byte[]{},50), TextDecoder.decodeText(new byte[]{},154));
                if (model != null && UgenoUtils.isUgenoAd((com.bytedance.sdk.openadsdk.core.config.AdModel) model)) {
                    params.putOpt(StringDecoder.decodeString(new byte[]{},204), model.getUgenoData());
                }
                JsonUtils.appendAdInfo(payload, model);
                params.putOpt(StringDecoder.decodeString(new byte[]{},30), payload);
                // Time since reportStart, capped. For example, 700000 ms elapsed is reported as
                // 600000.
                long duration = System.currentTimeMillis() - startMs;
                params.put(TextDecoder.decodeText(new byte[]{},95), Math.min(duration, 600000));
            }
        });
    }

    /**
     * Idempotent: only the first call stamps startTime and startMs and sends the start event.
     */
    public void reportStart() {
        if (started) {
            return;
        }
        startTime = System.currentTimeMillis();
        startMs = System.currentTimeMillis();
        started = true;
        JSONObject payload = new JSONObject();
        try {
            payload.putOpt(StringDecoder.decodeString(new byte[]{},43), TextDecoder.decodeText(new byte[]{},184));
            if (model != null && UgenoUtils.isUgenoAd((com.bytedance.sdk.openadsdk.core.config.AdModel) model)) {
                payload.putOpt(StringDecoder.decodeString(new byte[]{},63), model.getUgenoData());
            }
        } catch (Exception ignored) {
        }
        sendEvent(StringDecoder.decodeString(new byte[]{},165), payload);
    }

    public EventTimer setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public void reportEvent() {
        JSONObject payload = new JSONObject();
        try {
            payload.putOpt(TextDecoder.decodeText(new byte[]{},103), TextDecoder.decodeText(new byte[]{},233));
            if (model != null && UgenoUtils.isUgenoAd((com.bytedance.sdk.openadsdk.core.config.AdModel) model)) {
                payload.putOpt(TextDecoder.decodeText(new byte[]{},189), model.getUgenoData());
            }
        } catch (JSONException e) {
            Logger2.logError(e);
        }
        sendEvent(StringDecoder.decodeString(new byte[]{},19), payload);
    }

    /**
     * Each call stamps lastReportTime and reports the time since markStart together with the
     * progress value and the counter.
     */
    public void reportProgress(int progress) {
        lastReportTime = System.currentTimeMillis();
        // Without a prior markStart both times are 0, so the interval is the whole epoch time in
        // ms, which the cap below cuts to 600000.
        long reportInterval = lastReportTime - Math.max(lastStartTime, markTime);
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decodeString(new byte[]{},196), 2);
            payload.put(StringDecoder.decodeString(new byte[]{},200), counter.get());
            payload.put(TextDecoder.decodeText(new byte[]{},255), progress);
            payload.putOpt(StringDecoder.decodeString(new byte[]{},25), TextDecoder.decodeText(new byte[]{},150));
            if(model != null && UgenoUtils.isUgenoAd((com.bytedance.sdk.openadsdk.core.config.AdModel) model)){
                payload.putOpt(TextDecoder.decodeText(new byte[]{},1),model.getUgenoData());
            }
        } catch (JSONException e) {
            Logger2.logError(e);
        }
        sendEventWithDuration(TextDecoder.decodeText(new byte[]{},238), payload, Math.min(reportInterval, 600000));
    }

    /**
     * Adds the error code and message to the payload after the ugeno data, then sends the event
     * without a duration.
     */
    public void reportFailure(int code, String msg) {
        JSONObject payload = new JSONObject();
        try {
            payload.putOpt(StringDecoder.decodeString(new byte[]{},200), TextDecoder.decodeText(new byte[]{},122));
            if (model != null && UgenoUtils.isUgenoAd((com.bytedance.sdk.openadsdk.core.config.AdModel) model)) {
                payload.putOpt(StringDecoder.decodeString(new byte[]{},69), model.getUgenoData());
            }
            payload.putOpt(StringDecoder.decodeString(new byte[]{},176), code);
            payload.putOpt(StringDecoder.decodeString(new byte[]{},198), msg);
        } catch (JSONException e) {
            Logger2.logError(e);
        }
        sendEvent(StringDecoder.decodeString(new byte[]{},107), payload);
    }

    /**
     * duration is placed in the payload, while the event's own duration is measured from
     * reportStart. Without reportStart, startTime is 0 and the cap gives 600000.
     */
    public void reportEnd(long duration) {
        if (finished.get()) {
            return;
        }
        finished.set(true);
        endTime = System.currentTimeMillis();
        JSONObject payload = new JSONObject();
        long totalDuration = endTime - startTime;
        try {
            payload.putOpt(TextDecoder.decodeText(new byte[]{},210), StringDecoder.decodeString(new byte[]{},160));
            payload.put(TextDecoder.decodeText(new byte[]{},36), duration);
            if (model != null && UgenoUtils.isUgenoAd((com.bytedance.sdk.openadsdk.core.config.AdModel) model)) {
                payload.putOpt(StringDecoder.decodeString(new byte[]{},98), model.getUgenoData());
            }
        } catch (JSONException e) {
            Logger2.logError(e);
        }
        sendEventWithDuration(TextDecoder.decodeText(new byte[]{},20), payload, Math.min(totalDuration, 600000));
    }

    /**
     * Passes -1, so no duration field is written.
     */
    private void sendEvent(String tag, JSONObject logJson) {
        sendEventWithDuration(tag, logJson, -1);
    }

    /**
     * The payload travels as a JSON string inside the outer object. A null payload sends a null
     * json.
     */
    private void sendEventWithDuration(String tag, JSONObject logJson, long duration) {
        if (!enabled) {
            return;
        }
        if (model == null || TextUtils.isEmpty(tag)) {
            return;
        }
        JSONObject json = null;
        if (logJson != null) {
            json = new JSONObject();
            try {
                json.put(StringDecoder.decodeString(new byte[]{},189), logJson.toString());
                // Only positive durations are written, so 0 and -1 leave the field out.
                if (duration > 0) {
                    json.put(TextDecoder.decodeText(new byte[]{},69), duration);
                }
            } catch (JSONException e) {
                Logger2.logError(e);
            }
        }
        EventReporter.sendJsonLog((com.bytedance.sdk.openadsdk.core.config.AdModel) model, category, tag, json);
    }

}
