// Stand-in for the ad SDK's reward callback wrapper: hands each step on to the callback it wraps.
package com.bytedance.sdk.openadsdk.core.component.reward.request;

import com.bytedance.sdk.openadsdk.api.model.data.AdData;
import com.bytedance.sdk.openadsdk.bridge.load.callback.ad.AdCallback;

public class RewardCallbackWrapper {
    private final AdCallback callback;
    public RewardCallbackWrapper(AdCallback callback) { this.callback = callback; }
    public void onCache(AdData data) { if (callback != null) callback.onCache(data); }
    public void onStart() { if (callback != null) callback.onStart(); }
    public void onSuccess(AdData data) { if (callback != null) callback.onSuccess(data); }
    public void onError(int code, String message) { if (callback != null) callback.onError(code, message); }
}
