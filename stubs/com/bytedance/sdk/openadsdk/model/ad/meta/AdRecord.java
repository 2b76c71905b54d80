// Stand-in for the ad SDK's AdRecord: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.model.ad.meta;

public class AdRecord {
    private String key;
    public String getKey() { return key; }
}
