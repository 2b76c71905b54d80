// stand-in for the ad SDK's SplashAdController: only the members its callers use
package com.kwad.components.ad.splashscreen;

public class SplashAdController {
    public static boolean isAutoTriggerEnabled(com.kwad.sdk.core.response.model.AdInfo a0) {
        return false;
    }
    public static boolean isFullAreaClickable(com.kwad.sdk.core.response.model.AdInfo a0) {
        return false;
    }
    public static boolean shouldShowFullScreen(com.kwad.sdk.core.response.model.AdInfo a0) {
        return false;
    }
    // fills the click log's parameters; the presenters name it under two names
    public interface LogCallback {
        void fillLogParams(com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder builder);
    }
    public interface LogParamsCallback {
        void onBuildParams(com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder builder);
    }
}
