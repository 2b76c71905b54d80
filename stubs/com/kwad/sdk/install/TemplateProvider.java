// stand-in for the ad SDK's TemplateProvider: only the members its callers use
package com.kwad.sdk.install;

public class TemplateProvider {
    public static com.kwad.sdk.install.TemplateProvider getInstance() {
        return null;
    }
    public com.kwad.sdk.core.response.model.AdTemplate getValidTemplate() {
        return null;
    }
}
