// Stand-in for the ad SDK's JsCallback: told the result of a live-room bridge call.
package com.bytedance.sdk.openadsdk.core.live.jsbridge;

public interface JsCallback {
    void onCallback(Object p0);
}
