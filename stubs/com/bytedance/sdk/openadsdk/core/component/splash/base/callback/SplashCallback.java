// Stand-in for the ad SDK's SplashCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.base.callback;

import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAdWrapper;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashLoadResult;

public class SplashCallback<T, U> {
    public Object onFailure(SplashLoadResult p0) { return null; }
    public Object onSuccess(SplashAdWrapper p0) { return null; }
    public Object onUpdate(SplashAdWrapper p0) { return null; }
}
