// Stand-in for the ad SDK's AdRecord: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.stats.model.record;

public class AdRecord {
    private Object slotId;
    public Object getSlotId() { return slotId; }
}
