// stand-in for the ad SDK's SplashLayoutHelper: only the members its callers use
package com.kwad.components.ad.splashscreen.layout;

public class SplashLayoutHelper {
    public static boolean isRightAligned(com.kwad.sdk.core.response.model.AdInfo a0) {
        return false;
    }
}
