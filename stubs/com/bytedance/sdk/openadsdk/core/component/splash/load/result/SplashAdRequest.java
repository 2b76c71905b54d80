// Stand-in for the ad SDK's SplashAdRequest: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.load.result;

public class SplashAdRequest {
}
