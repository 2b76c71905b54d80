// Stand-in for the ad SDK's splash load step: the caller goes on when the cached load is done; each step is optional.
package com.bytedance.sdk.openadsdk.core.component.splash.model.base;

public class ResultPair<T, U> {
    public void onResult() {}
    public void next() { onResult(); }
}
