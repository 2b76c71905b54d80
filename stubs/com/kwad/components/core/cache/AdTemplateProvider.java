// stand-in for the ad SDK's AdTemplateProvider: only the members its callers use
package com.kwad.components.core.cache;

public class AdTemplateProvider {
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() {
        return null;
    }
}
