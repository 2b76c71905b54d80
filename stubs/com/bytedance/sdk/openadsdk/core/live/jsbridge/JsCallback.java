// Stand-in for the ad SDK's JsCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.live.jsbridge;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.live.ad.LiveRequest;

public interface JsCallback {
    default int checkUserToken(String p0) { return 0; }
    default int dispatchEvent(com.bytedance.sdk.openadsdk.core.live.jsbridge.JsCallback p0, boolean p1) { return 0; }
    default int handleLiveRequest(AdModel p0, LiveRequest p1, String p2) { return 0; }
    default boolean isAdValid(AdModel p0) { return false; }
    default int legacyLoad(AdModel p0) { return 0; }
    default void notifyAdEvent(String p0, boolean p1) {}
    void onCallback(Object p0);
}
