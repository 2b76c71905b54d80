// Stand-in for the ad SDK's LiveCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.live.jsbridge;

public interface LiveCallback {
    void onResult(Object p0);
}
