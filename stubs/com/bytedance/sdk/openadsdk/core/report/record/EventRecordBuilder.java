// Stand-in for the ad SDK's EventRecordBuilder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.report.record;

public class EventRecordBuilder {
    private Object label;
    public void setLabel(Object p0) { this.label = p0; }
}
