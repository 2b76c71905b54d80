// stand-in for the ad SDK's SdkConfig: only the members its callers use
package com.kwad.sdk.core.config;

public class SdkConfig extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int firstIntOption;
    public int fourthIntOption;
    public int secondIntOption;
    public int thirdIntOption;
    // no config is fetched here: the item's default stands
    public static boolean getBoolean(com.kwad.sdk.core.config.item.BooleanConfigItem item) {
        return item.getDefaultValue();
    }
    public static Boolean getValue(com.kwad.sdk.core.config.item.BooleanConfigItem item) {
        return item.getDefaultValue();
    }
    public static int getCacheSwitch() {
        return 0;
    }
}
