/*
 * Holds the outcome of one ad request (status, error code, timings, request id, ad type, creative,
 * scene and tag ids) and reports failed ones. Callers fill it through setters or public fields,
 * then call reportEvent, which filters by status and enqueues a callback on the shared
 * ReportDispatcher instance. createReport reads data when it runs, not when it is enqueued.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.stringguard.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.net.ReportDispatcher;
import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.model.ad.data.AdRecord;
import com.bytedance.sdk.openadsdk.tasks.callback.ResultCallback;

import java.util.ArrayList;

import guard.runtime.codec.keyed.impl.KeyedStringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportData {
    private long duration;
    private long endTime;
    private long loadTime;
    private int errorCode;
    private JSONObject extra;
    public int status;
    public String requestId;
    public String adType;
    public AdRecord creative;
    /**
     * Starts at 1 and is always written into the report extra.
     */
    public int scene = 1;
    public ArrayList<Integer> tagIds;
    private long startTime;

    public long getDuration() {
        return duration;
    }

    public JSONObject getExtra() {
        return extra;
    }

    public ArrayList<Integer> getTagIds() {
        return tagIds;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getStatus() {
        return status;
    }

    public AdRecord getCreative() {
        return creative;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public String getAdType() {
        return adType;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    public void setCreative(AdRecord creative) {
        this.creative = creative;
    }

    public void setTagIds(ArrayList<Integer> tagIds) {
        this.tagIds = tagIds;
    }

    /**
     * A null data object or a null creative is also skipped, which createReport relies on when it
     * reads the creative's report tag. For example, status -3 is reported, while -8 and 0 are not.
     */
    public static void reportEvent(final ReportData data) {
        // only negative statuses other than -8 are reported
        if (data == null || data.getCreative() == null || data.getStatus() >= 0 || data.getStatus() == -8) {
            return;
        }

        ReportDispatcher.getInstance().enqueueDefault(new ResultCallback() {
            @Override
            public JsonConvertible createReport() throws Exception {
                // The caller's own extra object is used, so the keys below are added into it and
                // remain after the report. A new object is made only when none was set.
                JSONObject extra = data.getExtra();
                if (extra == null) {
                    extra = new JSONObject();
                }
                extra.put(StringDecoder.decodeString(new byte[]{}, 94), data.getScene());
                extra.put(KeyedStringDecoder.decode(new byte[]{}, 99), data.getStatus());
                extra.put(KeyedStringDecoder.decode(new byte[]{}, 128), data.getRequestId());
                extra.put(KeyedStringDecoder.decode(new byte[]{}, 129), data.getAdType());
                // Tag ids are added only when the list is non-empty, as the text of a JSON array;
                // for example, ids 3 and 7 become "[3,7]".
                if (data.getTagIds() != null && data.getTagIds().size() > 0) {
                    JSONArray tag = new JSONArray(data.getTagIds());
                    extra.put(KeyedStringDecoder.decode(new byte[]{}, 216), tag.toString());
                }
                Logger2.debug(KeyedStringDecoder.decode(new byte[]{}, 3), StringDecoder.decodeString(new byte[]{}, 134), extra);
                // The whole extra, including the caller's own keys, is sent as JSON text through
                // setSource, together with the creative's report tag.
                return ReportBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 112)).setType(data.getCreative().getReportTag()).setSource(extra.toString());
            }
        }, KeyedStringDecoder.decode(new byte[]{}, 189));
    }
}
