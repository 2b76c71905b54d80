// Stand-in for the ad SDK's WithExtra: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.event.report;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class WithExtra {
    public EventParamsBuilder withAdModel(AdModel p0) { return null; }
}
