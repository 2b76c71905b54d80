// Stand-in for the ad SDK's EventRecordBuilder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.report.record;

public class EventRecordBuilder {
    private Object category;
    private String eventName;
    private Object label;
    private String placementId;
    public Object send(Object p0) { return null; }
    public com.bytedance.sdk.openadsdk.core.report.record.EventRecordBuilder setCategory(Object p0) { this.category = p0; return this; }
    public com.bytedance.sdk.openadsdk.core.report.record.EventRecordBuilder setEventName(String p0) { this.eventName = p0; return this; }
    public com.bytedance.sdk.openadsdk.core.report.record.EventRecordBuilder setLabel(Object p0) { this.label = p0; return this; }
    public com.bytedance.sdk.openadsdk.core.report.record.EventRecordBuilder setPlacementId(String p0) { this.placementId = p0; return this; }
}
