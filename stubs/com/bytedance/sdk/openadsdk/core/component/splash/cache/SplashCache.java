// Stand-in for the ad SDK's splash cache entry point: init() readies the store of the splash cache loader that the settings choose.
package com.bytedance.sdk.openadsdk.core.component.splash.cache;

public class SplashCache {
    public static void init() {
        SplashAdLoader.create().cancel();
    }
}
