// stand-in for the ad SDK's SdkConfigs: only the members its callers use
package com.kwad.sdk.core.config;

public class SdkConfigs {
    public static int getLandingPageRewardSeconds() {
        return 0;
    }
}
