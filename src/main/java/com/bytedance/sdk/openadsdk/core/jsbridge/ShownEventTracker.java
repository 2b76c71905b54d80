/*
 * Process-wide static record of ids that still owe one report: addPending registers an id, and
 * reportAndRemove takes it out and enqueues a single report that carries it. Ids that were never
 * added, or that were already reported, produce nothing.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import android.text.TextUtils;

import com.stringguard.core.runtime.StringDecoder;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.event.task.ResultCallback;

import java.util.HashSet;

import org.json.JSONObject;

public class ShownEventTracker {
    // ids whose report has not been sent yet
    public static HashSet<String> pendingIds = new HashSet<>();

    /**
     * Removing the id before enqueueing means one add yields at most one report. The report itself
     * is built later, in createReport, with the id in its JSON source.
     */
    public static void reportAndRemove(final String id) {
        if (!TextUtils.isEmpty(id) && pendingIds.contains(id)) {
            pendingIds.remove(id);
            EventReporter.getInstance().enqueueDefault(new ResultCallback() {
                @Override
                public JsonConvertible createReport() throws Exception {
                    JSONObject json = new JSONObject();
                    json.put(StringDecoder.decodeString(new byte[]{}, 190), id);
                    return ReportBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 204)).setSource(json.toString());
                }
            }, StringDecoder.decodeString(new byte[]{}, 180));
        }
    }

    /**
     * Null or empty ids are ignored, and adding an id twice before it is reported still gives one
     * report, because the set keeps one copy.
     */
    public static void addPending(String id) {
        if (!TextUtils.isEmpty(id)) {
            pendingIds.add(id);
        }
    }
}
