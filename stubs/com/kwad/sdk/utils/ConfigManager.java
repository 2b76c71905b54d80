// stand-in for the ad SDK's ConfigManager: only the members its callers use
package com.kwad.sdk.utils;

public class ConfigManager {
    public static com.kwad.sdk.model.info.SwitchInfo getSwitchInfo() {
        return null;
    }
    public static com.kwad.sdk.model.info.ThresholdInfo getThresholdInfo() {
        return null;
    }
}
