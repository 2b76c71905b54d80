// stand-in for the ad SDK's AppConfigService: only the members its callers use
package com.kwad.sdk.service.module;

public class AppConfigService {
    public boolean isAdBrowseDisabled() {
        return false;
    }
}
