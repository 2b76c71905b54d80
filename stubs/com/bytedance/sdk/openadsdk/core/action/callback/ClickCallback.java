// Stand-in for the ad SDK's ClickCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.action.callback;

import java.util.Map;

public interface ClickCallback extends com.bytedance.sdk.openadsdk.core.event.handler.ClickCallback {
    default boolean handle(Map<String, Object> p0) { return false; }
    void onCancel();
    void onResult(boolean p0);
}
