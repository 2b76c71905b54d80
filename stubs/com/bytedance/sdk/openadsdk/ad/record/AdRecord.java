// Stand-in for the ad SDK's AdRecord: only the members its callers use; getters return what setters stored, other calls answer defaults.
// The same ad record as api.request.slot.AdRecord, under the name some callers use.
package com.bytedance.sdk.openadsdk.ad.record;

public class AdRecord extends com.bytedance.sdk.openadsdk.api.request.slot.AdRecord {
    private String key;
    private String sourceTag;
    public String getKey() { return key; }
    public String getSourceTag() { return sourceTag; }
}
