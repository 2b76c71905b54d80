// stand-in for the ad SDK's TemplateProvider: only the members its callers use
package com.kwad.sdk.install;

public class TemplateProvider {
    private static com.kwad.sdk.install.TemplateProvider sInstance;
    public static synchronized com.kwad.sdk.install.TemplateProvider getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.install.TemplateProvider();
        }
        return sInstance;
    }
    public com.kwad.sdk.core.response.model.AdTemplate getValidTemplate() {
        return null;
    }
}
