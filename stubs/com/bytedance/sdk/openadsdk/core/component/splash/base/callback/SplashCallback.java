// Stand-in for the ad SDK's SplashCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.base.callback;

import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAdWrapper;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashLoadResult;

public class SplashCallback<T, U> {
    public void onFailure(SplashLoadResult p0) {}
    public void onSuccess(SplashAdWrapper p0) {}
    public void onUpdate(SplashAdWrapper p0) {}
}
