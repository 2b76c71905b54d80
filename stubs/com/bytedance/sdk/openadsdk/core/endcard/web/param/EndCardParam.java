// Stand-in for the ad SDK's EndCardParam: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.endcard.web.param;

public interface EndCardParam {
    default com.bytedance.sdk.openadsdk.core.endcard.web.param.EndCardParam setCallback(Object p0) { return null; }
}
