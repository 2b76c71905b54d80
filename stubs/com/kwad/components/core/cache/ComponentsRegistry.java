// stand-in for the ad SDK's ComponentsRegistry: only the members its callers use
package com.kwad.components.core.cache;

public class ComponentsRegistry {
    public com.kwad.sdk.service.api.ConfigService get(Class<com.kwad.sdk.components.DevelopMangerComponents> a0) {
        return null;
    }
}
