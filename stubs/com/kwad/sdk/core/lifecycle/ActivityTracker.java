// stand-in for the ad SDK's ActivityTracker: only the members its callers use
package com.kwad.sdk.core.lifecycle;

public class ActivityTracker {
    public static android.app.Activity getCurrentActivity() {
        return null;
    }
    public static void getInstance() {
    }
    public static void registerListener(com.kwad.sdk.core.lifecycle.ActivityLifecycleListener a0) {
    }
    public static void removeListener(com.kwad.sdk.core.lifecycle.ActivityLifecycleAdapter a0) {
    }
    public static void unregisterListener(com.kwad.sdk.core.lifecycle.ActivityLifecycleListener a0) {
    }
}
