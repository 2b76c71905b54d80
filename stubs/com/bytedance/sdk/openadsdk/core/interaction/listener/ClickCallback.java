// Stand-in for the ad SDK's ClickCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.interaction.listener;

import com.bytedance.sdk.openadsdk.core.device2.ParamMap;
import java.util.Map;

public interface ClickCallback {
    default ItemClickListener createItemClickListener(Map<String, Object> p0, ParamMap<String, Object> p1) { return null; }
    void invoke();
    default void notifyResult(boolean p0, int p1) {}
    void onComplete(boolean p0);
}
