// Stand-in for the ad SDK's EndCardParam: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.endcard.web.param;

public interface EndCardParam {
    default void setCallback(Object p0) {}
}
