// Stand-in for the ad SDK's AdRecord: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.api.model.request;

public class AdRecord {
    private String extraInfo;
    private String slotType;
    public String getExtraInfo() { return extraInfo; }
    public String getSlotType() { return slotType; }
}
