// Stand-in for the ad SDK's AdRecord: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.stats.event.model;

public class AdRecord {
    private String code;
    private String payload;
    public String getCode() { return code; }
    public String getPayload() { return payload; }
}
