// stand-in for the ad SDK's ActivityTracker: only the members its callers use
package com.kwad.sdk.core.appstate;

public class ActivityTracker {
    public static void getInstance() {
    }
    public static boolean isAppOnForeground() {
        return false;
    }
    public static void registerListener(com.kwad.sdk.core.appstate.AppStatusListener a0) {
    }
    public static void unregisterListener(com.kwad.sdk.core.appstate.AppStatusListener a0) {
    }
}
