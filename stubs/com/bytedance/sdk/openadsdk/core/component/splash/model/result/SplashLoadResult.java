// Stand-in for the ad SDK's SplashLoadResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.model.result;

public class SplashLoadResult {
}
