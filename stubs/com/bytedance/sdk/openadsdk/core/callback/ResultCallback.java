// Stand-in for the ad SDK's ResultCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.callback;

import com.bytedance.sdk.openadsdk.core.config.ClickInfo;

public interface ResultCallback {
    default Object dispatch(ClickInfo p0) { return null; }
    default Object dispatchWithTarget(Object p0, ClickInfo p1) { return null; }
}
