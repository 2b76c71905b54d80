// Stand-in for the ad SDK's Callback2: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.controller;

import com.bytedance.sdk.openadsdk.core.component.splash.flow.model.SplashAdResult;
import com.bytedance.sdk.openadsdk.core.component.splash.flow.model.SplashLoadResult;

public interface Callback2 {
    void onFailure(SplashLoadResult p0);
    void onSuccess(SplashAdResult p0);
}
