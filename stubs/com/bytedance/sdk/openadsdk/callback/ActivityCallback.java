// Stand-in for the ad SDK's ActivityCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.callback;

import java.util.Map;

public interface ActivityCallback {
    default boolean handle(Map<String, Object> p0, Map<String, Object> p1, Object p2) { return false; }
    void onCallback();
}
