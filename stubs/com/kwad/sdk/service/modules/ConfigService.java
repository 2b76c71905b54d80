// stand-in for the ad SDK's ConfigService: only the members its callers use
package com.kwad.sdk.service.modules;

public class ConfigService {
    public boolean isContextWrapEnabled() {
        return false;
    }
    public boolean isReportDetailEnabled() {
        return false;
    }
}
