// Stand-in for the ad SDK's AdRecord: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.api.request.slot;

public class AdRecord {
    private String slotId;
    public String getSlotId() { return slotId; }
}
