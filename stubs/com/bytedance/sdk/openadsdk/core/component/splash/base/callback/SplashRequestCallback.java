// Stand-in for the ad SDK's splash request callback: gets the ad result of a splash load, or the result of a load that gave none; each step is optional.
package com.bytedance.sdk.openadsdk.core.component.splash.base.callback;

import com.bytedance.sdk.openadsdk.core.component.splash.model.result.SplashAdResult;
import com.bytedance.sdk.openadsdk.core.component.splash.model.result.SplashLoadResult;

public class SplashRequestCallback<T, U> {
    public void onFailure(SplashLoadResult result) {}
    public void onSuccess(SplashAdResult result) {}
}
