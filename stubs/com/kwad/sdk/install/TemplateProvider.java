// stand-in for the ad SDK's TemplateProvider: only the members its callers use
package com.kwad.sdk.install;

public class TemplateProvider {
    public static Object getInstance() {
        return null;
    }
}
