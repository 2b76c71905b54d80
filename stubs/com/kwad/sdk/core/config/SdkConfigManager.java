// stand-in for the ad SDK's SdkConfigManager: only the members its callers use
package com.kwad.sdk.core.config;

public class SdkConfigManager {
    // no config is fetched here: the item's default stands
    public static boolean getBooleanValue(com.kwad.sdk.core.config.item.BooleanConfigItem item) {
        return item.getDefaultValue();
    }
    public static String getArm32SoUrl() {
        return null;
    }
    public static String getArm64SoUrl() {
        return null;
    }
}
