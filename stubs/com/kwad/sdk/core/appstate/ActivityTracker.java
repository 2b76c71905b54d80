// stand-in for the ad SDK's ActivityTracker: only the members its callers use
package com.kwad.sdk.core.appstate;

public class ActivityTracker {
    private static com.kwad.sdk.core.appstate.ActivityTracker sInstance;
    public static synchronized com.kwad.sdk.core.appstate.ActivityTracker getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.core.appstate.ActivityTracker();
        }
        return sInstance;
    }
    public static boolean isAppOnForeground() {
        return false;
    }
    public static void registerListener(com.kwad.sdk.core.appstate.AppStatusListener a0) {
    }
    public static void unregisterListener(com.kwad.sdk.core.appstate.AppStatusListener a0) {
    }
}
