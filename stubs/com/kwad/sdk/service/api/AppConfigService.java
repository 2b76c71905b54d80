// stand-in for the ad SDK's AppConfigService: only the members its callers use
package com.kwad.sdk.service.api;

public class AppConfigService {
    public int getIntentFlags(String a0) {
        return 0;
    }
    public int getMaxIpLatency() {
        return 0;
    }
    public boolean isHttpDnsEnabled() {
        return false;
    }
    public boolean isOtherListProbeEnabled() {
        return false;
    }
}
