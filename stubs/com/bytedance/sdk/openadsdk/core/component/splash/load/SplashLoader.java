// Stand-in for the ad SDK's SplashLoader: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.load;

public class SplashLoader {
    public SplashLoader(Object p0) {}
}
