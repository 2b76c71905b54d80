// Stand-in for the ad SDK's AdReportRequest: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.preload;

public class AdReportRequest {
    private String extra;
    private String key;
    private String payload;
    private Object traceId;
    private int type;
    public AdReportRequest(boolean p0) {}
    public void setExtra(String p0) { this.extra = p0; }
    public com.bytedance.sdk.openadsdk.core.preload.AdReportRequest setKey(String p0) { this.key = p0; return this; }
    public void setPayload(String p0) { this.payload = p0; }
    public void setTraceId(Object p0) { this.traceId = p0; }
    public com.bytedance.sdk.openadsdk.core.preload.AdReportRequest setType(int p0) { this.type = p0; return this; }
}
