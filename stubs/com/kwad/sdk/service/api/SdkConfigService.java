// stand-in for the ad SDK's SdkConfigService: only the members its callers use
package com.kwad.sdk.service.api;

public class SdkConfigService {
    public String getReportFilterConfig() {
        return null;
    }
}
