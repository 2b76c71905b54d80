// stand-in for the ad SDK's ConfigService: only the members its callers use
package com.kwad.sdk.service.module;

public class ConfigService {
    public android.content.Context getContext() {
        return com.kwad.sdk.service.ServiceProvider.getContext();
    }
}
