// Stand-in for the ad SDK's AdRecord: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.ad.record;

public class AdRecord {
    private String key;
    private String sourceTag;
    public String getKey() { return key; }
    public String getSourceTag() { return sourceTag; }
}
