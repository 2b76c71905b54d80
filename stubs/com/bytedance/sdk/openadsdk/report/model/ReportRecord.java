// Stand-in for the ad SDK's ReportRecord: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.report.model;

import org.json.JSONObject;

public class ReportRecord<T> {
    private Object adContext;
    private boolean enabled;
    private JSONObject extras;
    private Payload payload;
    private boolean silent;
    private String tag;
    public Object getAdContext() { return adContext; }
    public JSONObject getExtras() { return extras; }
    public Payload getPayload() { return payload; }
    public String getTag() { return tag; }
    public boolean isEnabled() { return enabled; }
    public void setSilent(boolean p0) { this.silent = p0; }
}
