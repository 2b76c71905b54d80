// Stand-in for the ad SDK's remote settings values (the type of SdkContext.getSettings()); every switch keeps its default.
package com.bytedance.sdk.openadsdk.core;

public class GlobalSettings {
    private static final GlobalSettings INSTANCE = new GlobalSettings();
    public static com.bytedance.sdk.openadsdk.core.GlobalSettings getInstance() { return INSTANCE; }
}
