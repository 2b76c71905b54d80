// Stand-in for the ad SDK's SplashRequestCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.base.callback;

import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAdResult;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashLoadResult;

public class SplashRequestCallback<T, U> {
    public void onFailure(SplashLoadResult p0) {}
    public void onSuccess(SplashAdResult p0) {}
}
