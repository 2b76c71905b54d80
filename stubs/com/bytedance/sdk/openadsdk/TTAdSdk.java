/* Stand-in for the ad SDK's entry point: the ad service is not rebuilt, so every request it hands out answers "no ad". */
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
