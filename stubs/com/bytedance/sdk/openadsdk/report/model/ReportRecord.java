// Stand-in for the ad SDK's ReportRecord: one report of an ad's video event, with its tag, extras and payload.
package com.bytedance.sdk.openadsdk.report.model;

import org.json.JSONObject;

public class ReportRecord<T extends JsonPayload> {
    private final Object adContext;
    private boolean enabled = true;
    private final JSONObject extras;
    private final T payload;
    private boolean silent;
    private final String tag;

    public ReportRecord(com.bytedance.sdk.openadsdk.core.config.AdContext adContext, String tag, JSONObject extras, T payload) {
        this.adContext = adContext;
        this.tag = tag;
        this.extras = extras;
        this.payload = payload;
    }

    public com.bytedance.sdk.openadsdk.core.config.AdContext getAdContext() { return (com.bytedance.sdk.openadsdk.core.config.AdContext) adContext; }
    public JSONObject getExtras() { return extras; }
    public T getPayload() { return payload; }
    public String getTag() { return tag; }
    public boolean isEnabled() { return enabled; }
    public boolean isSilent() { return silent; }
    public void setSilent(boolean p0) { this.silent = p0; }
}
