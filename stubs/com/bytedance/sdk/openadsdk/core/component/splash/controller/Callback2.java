// Stand-in for the ad SDK's splash controller callback: the splash request callback under the name the controller and its loaders use.
package com.bytedance.sdk.openadsdk.core.component.splash.controller;

import com.bytedance.sdk.openadsdk.core.component.splash.base.callback.SplashRequestCallback;

public class Callback2<T, U> extends SplashRequestCallback<T, U> {
}
