/*
 * Sends interaction telemetry for one ad. Each of the three report methods enqueues a callback on
 * the shared EventReporter. That callback builds its payload lazily when call runs, wrapping a
 * small JSON object with the ad's raw JSON and an event type. report instead maps an error map to
 * a material type and forwards it with the material version to InteractUtil.reportInteraction.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import app.strings.codec.text.bytes.TextDecoder;
import com.bytedance.sdk.openadsdk.core.config.AdConfig5;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.task.callback.ResultCallback;
import com.strings.decode.util.StringDecoder;

import java.util.Map;

import org.json.JSONObject;

/**
 * 用于interact上报内容
 */
public class InteractReporter {

    /**
     * Public and mutable. Callbacks read it when they run, not when they are enqueued, so
     * replacing it before a queued callback executes changes which ad is reported.
     */
    public AdModel adInfo;

    public InteractReporter(AdModel adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * 上报事件
     *
     * @param eventType 事件类型
     */
    public void reportEvent(int eventType) {
        EventReporter.getInstance().enqueueDefault(new ResultCallback() {
            @Override
            public JsonConvertible call() throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt(TextDecoder.decodeString(new byte[]{}, 82), eventType);
                return ReportBuilder.create().setAdType(adInfo.getRawJson())
                        .setType(TextDecoder.decodeString(new byte[]{}, 238))
                        .setSource(jsonObject.toString());
            }
        }, StringDecoder.decodeString(new byte[]{}, 211));
    }

    /**
     * 上报当前状态
     */
    public void reportState(int count, boolean isSecond) {
        EventReporter.getInstance().enqueueDefault(new ResultCallback() {
            @Override
            public JsonConvertible call() throws Exception {
                JSONObject jsonObject = new JSONObject();
                // Count and flag are captured when reportState is called but written only when the
                // queued callback runs.
                jsonObject.putOpt(StringDecoder.decodeString(new byte[]{}, 138), count);
                jsonObject.putOpt(StringDecoder.decodeString(new byte[]{}, 118), isSecond);
                return ReportBuilder.create().setAdType(adInfo.getRawJson())
                        .setType(StringDecoder.decodeString(new byte[]{}, 163))
                        .setSource(jsonObject.toString());
            }
        }, TextDecoder.decodeString(new byte[]{}, 252));
    }

    /**
     * 上报时间
     *
     * @param time
     */
    public void reportTime(int time) {
        EventReporter.getInstance().enqueueDefault(new ResultCallback() {
            @Override
            public JsonConvertible call() throws Exception {
                JSONObject jsonObject = new JSONObject();
                // time is sent exactly as given; no unit conversion happens here.
                jsonObject.putOpt(TextDecoder.decodeString(new byte[]{}, 98), time);
                return ReportBuilder.create().setAdType(adInfo.getRawJson())
                        .setType(StringDecoder.decodeString(new byte[]{}, 77))
                        .setSource(jsonObject.toString());
            }
        }, StringDecoder.decodeString(new byte[]{}, 190));
    }

    /**
     * 上报
     */
    public void report(boolean isExpired, Map<String, Object> err) {
        String version = AdConfig5.getMaterialVersion(adInfo);
        // Every branch below overwrites this initial value, so the result depends only on err.
        int type = 1;
        if (err != null) {
            Object typeObj = err.get(StringDecoder.decodeString(new byte[]{}, 184));
            // Only an Integer counts, so a Long 1L or the String "1" falls to -1. For example, an
            // Integer 0 gives type 2, 1 gives type 1, and 5 gives -1.
            if (typeObj instanceof Integer) {
                int fncScene = (int) typeObj;
                if (fncScene == 1) {
                    type = 1;
                } else if (fncScene == 0) {
                    type = 2;
                } else {
                    type = -1;
                }
            } else {
                type = -1;
            }
        } else {
            // A null map is still reported, with type -1.
            type = -1;
        }
        InteractUtil.reportInteraction(adInfo, isExpired, version, type, err);
    }
}
