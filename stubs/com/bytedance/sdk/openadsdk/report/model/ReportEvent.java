// Stand-in for the ad SDK's ReportEvent: the report record (ReportRecord) under the name the playback controller builds it by.
package com.bytedance.sdk.openadsdk.report.model;

import com.bytedance.sdk.openadsdk.core.config.AdContext;

import org.json.JSONObject;

public class ReportEvent<T extends JsonPayload> extends ReportRecord<T> {
    @SuppressWarnings("unchecked")
    public ReportEvent(AdContext adContext, String tag, JSONObject extras, JsonPayload payload) {
        super(adContext, tag, extras, (T) payload);
    }
}
