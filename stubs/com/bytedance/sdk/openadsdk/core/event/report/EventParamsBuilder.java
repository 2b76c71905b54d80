// Stand-in for the ad SDK's EventParamsBuilder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.event.report;

import com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import org.json.JSONObject;

public class EventParamsBuilder {
    private Object eventName;
    public AdModel adContext;
    public AdModel adModel;
    public AdRecord build() { return null; }
    public static com.bytedance.sdk.openadsdk.core.event.report.EventParamsBuilder create() { return null; }
    public static com.bytedance.sdk.openadsdk.core.event.report.EventParamsBuilder fromJson(JSONObject p0) { return null; }
    public com.bytedance.sdk.openadsdk.core.event.report.EventParamsBuilder setEventName(Object p0) { this.eventName = p0; return this; }
    public com.bytedance.sdk.openadsdk.core.event.report.EventParamsBuilder setTag(Object p0) { return this; }
    public String tag;
    public com.bytedance.sdk.openadsdk.core.event.report.EventParamsBuilder withAdModel(AdModel p0) { return this; }
    public com.bytedance.sdk.openadsdk.core.event.report.EventParamsBuilder withEventTag(String p0) { return this; }
    public com.bytedance.sdk.openadsdk.core.event.report.EventParamsBuilder withExtra(JSONObject p0) { return this; }
}
