// stand-in for the ad SDK's ActivityTracker: only the members its callers use
package com.kwad.sdk.core.lifecycle;

public class ActivityTracker {
    public static void addListener(com.kwad.sdk.core.lifecycle.LifecycleListener<android.app.Activity> a0) {
    }
    public android.app.Application getApplication() {
        return null;
    }
    public static android.app.Activity getCurrentActivity() {
        return null;
    }
    private static com.kwad.sdk.core.lifecycle.ActivityTracker sInstance;
    public static synchronized com.kwad.sdk.core.lifecycle.ActivityTracker getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.core.lifecycle.ActivityTracker();
        }
        return sInstance;
    }
    public static void registerListener(com.kwad.sdk.core.lifecycle.ActivityLifecycleListener a0) {
    }
    public static void removeListener(com.kwad.sdk.core.lifecycle.LifecycleListener<android.app.Activity> a0) {
    }
    public static void unregisterListener(com.kwad.sdk.core.lifecycle.ActivityLifecycleListener a0) {
    }
}
