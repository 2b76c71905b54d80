// Stand-in for the ad SDK's AdShowHandler: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.adload.callback;

import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;

public interface AdShowHandler {
    void complete();
    void finish();
    default void reportLoadError(AdRecord p0, int p1, String p2, Object p3) {}
    void show();
}
