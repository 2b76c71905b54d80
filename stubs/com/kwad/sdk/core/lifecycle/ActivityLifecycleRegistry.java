// stand-in for the ad SDK's ActivityLifecycleRegistry: its listeners are the ActivityTracker's
package com.kwad.sdk.core.lifecycle;

public class ActivityLifecycleRegistry {
    public static void addListener(com.kwad.sdk.core.lifecycle.ActivityLifecycleAdapter listener) {
        ActivityTracker.addListener(listener);
    }
    public static void ensureInitialized() {
        ActivityTracker.getInstance();
    }
}
