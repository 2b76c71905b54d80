// Stand-in for the ad SDK's SplashRequestCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.base.callback;

public class SplashRequestCallback {
}
