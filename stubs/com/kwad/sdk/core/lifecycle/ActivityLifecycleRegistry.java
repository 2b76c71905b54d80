// stand-in for the ad SDK's ActivityLifecycleRegistry: only the members its callers use
package com.kwad.sdk.core.lifecycle;

public class ActivityLifecycleRegistry {
    public static void addListener(com.kwad.sdk.core.lifecycle.ActivityLifecycleAdapter a0) {
    }
    public static void ensureInitialized() {
    }
}
