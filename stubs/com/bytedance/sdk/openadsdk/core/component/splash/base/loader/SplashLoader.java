// Stand-in for the ad SDK's SplashLoader: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.base.loader;

import com.bytedance.sdk.openadsdk.core.component.splash.base.callback.SplashCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAdWrapper;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashLoadParams;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashLoadResult;

public interface SplashLoader {
    void load(SplashLoadParams params, SplashCallback<SplashAdWrapper, SplashLoadResult> callback);
}
