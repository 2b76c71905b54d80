// Stand-in for the ad SDK's splash manager: holds the splash config of the running splash, if any.
package com.bytedance.sdk.openadsdk.core.manager;

import com.bytedance.sdk.openadsdk.core.config.AdSplashConfig;

public class SplashManager {
    private AdSplashConfig splashConfig;
    public AdSplashConfig getSplashConfig() { return splashConfig; }
}
