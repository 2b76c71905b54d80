// Stand-in for the ad SDK's event record builder under another name: the event is built and sent by the SDK's
// own EventRecord.Builder.
package com.bytedance.sdk.openadsdk.core.report.record;

import com.bytedance.sdk.openadsdk.core.report.EventRecord;
import com.bytedance.sdk.openadsdk.reporting.callback.ResponseCallback;

public class EventRecordBuilder {
    private Object category;
    private String eventName;
    private Object label;
    private String placementId;
    public Object send(Object p0) {
        new EventRecord.Builder().setCategory(category == null ? null : String.valueOf(category)).setEventName(eventName)
                .setLabel(label == null ? null : String.valueOf(label)).setPlacementId(placementId)
                .send(p0 instanceof ResponseCallback ? (ResponseCallback) p0 : null);
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.report.record.EventRecordBuilder setCategory(Object p0) { this.category = p0; return this; }
    public com.bytedance.sdk.openadsdk.core.report.record.EventRecordBuilder setEventName(String p0) { this.eventName = p0; return this; }
    public com.bytedance.sdk.openadsdk.core.report.record.EventRecordBuilder setLabel(Object p0) { this.label = p0; return this; }
    public com.bytedance.sdk.openadsdk.core.report.record.EventRecordBuilder setPlacementId(String p0) { this.placementId = p0; return this; }
}
