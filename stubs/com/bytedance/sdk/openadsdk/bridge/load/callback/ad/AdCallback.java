// Stand-in for the ad SDK's AdCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.bridge.load.callback.ad;

public class AdCallback {
    public AdCallback(Object p0) {}
    public void onStart() {}
    public void onCache(com.bytedance.sdk.openadsdk.api.model.data.AdData data) {}
    public void onSuccess(com.bytedance.sdk.openadsdk.api.model.data.AdData data) {}
    public void onError(int code, String message) {}
}
