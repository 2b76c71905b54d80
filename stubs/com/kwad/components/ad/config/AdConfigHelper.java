// stand-in for the ad SDK's AdConfigHelper: only the members its callers use
package com.kwad.components.ad.config;

public class AdConfigHelper {
    public static String getKwaiLogoUrl() {
        return null;
    }
}
