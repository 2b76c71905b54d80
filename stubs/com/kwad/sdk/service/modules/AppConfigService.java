// stand-in for the ad SDK's AppConfigService: only the members its callers use
package com.kwad.sdk.service.modules;

public class AppConfigService {
    public boolean isEnabled() {
        return false;
    }
}
