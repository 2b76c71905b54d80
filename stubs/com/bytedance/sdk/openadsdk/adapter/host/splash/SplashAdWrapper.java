// Stand-in for the ad SDK's SplashAdWrapper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.adapter.host.splash;

public class SplashAdWrapper {
    public SplashAdWrapper(Object p0) {}
}
