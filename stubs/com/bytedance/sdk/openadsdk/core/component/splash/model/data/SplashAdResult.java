// Stand-in for the ad SDK's SplashAdResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.model.data;

public class SplashAdResult extends com.bytedance.sdk.openadsdk.core.component.splash.flow.model.SplashAdResult {
}
