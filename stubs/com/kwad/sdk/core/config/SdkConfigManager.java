// stand-in for the ad SDK's SdkConfigManager: only the members its callers use
package com.kwad.sdk.core.config;

public class SdkConfigManager {
    public static String getArm32SoUrl() {
        return null;
    }
    public static String getArm64SoUrl() {
        return null;
    }
}
