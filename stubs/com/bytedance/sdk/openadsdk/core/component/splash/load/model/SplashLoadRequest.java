// Stand-in for the ad SDK's SplashLoadRequest: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.load.model;

public class SplashLoadRequest {
}
