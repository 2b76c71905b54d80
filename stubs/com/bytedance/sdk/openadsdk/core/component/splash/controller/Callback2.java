// Stand-in for the ad SDK's Callback2: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.controller;

import com.bytedance.sdk.openadsdk.core.component.splash.flow.model.SplashAdResult;
import com.bytedance.sdk.openadsdk.core.component.splash.flow.model.SplashLoadResult;

public class Callback2<T, U> {
    public void onFailure(SplashLoadResult p0) {}
    public void onSuccess(SplashAdResult p0) {}
}
