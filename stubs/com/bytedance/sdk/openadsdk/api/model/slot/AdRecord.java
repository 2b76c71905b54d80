// Stand-in for the ad SDK's AdRecord: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.api.model.slot;

public class AdRecord extends com.bytedance.sdk.openadsdk.plugin.bridge.model.AdRecord {
    private String adPayload;
    private int adType;
    private Object codeId;
    private String intentType;
    private Object loadType;
    private String payload;
    private int rate;
    private String slotId;
    public String getAdPayload() { return adPayload; }
    public int getAdType() { return adType; }
    public Object getCodeId() { return codeId; }
    public String getIntentType() { return intentType; }
    public Object getLoadType() { return loadType; }
    public String getPayload() { return payload; }
    public int getRate() { return rate; }
    public String getSlotId() { return slotId; }
    /** The slot's cache key: its slot id. */
    public String qv() { return slotId; }
    public String getKey() { return slotId; }
}
