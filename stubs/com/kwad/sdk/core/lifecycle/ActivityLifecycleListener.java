// stand-in for the ad SDK's ActivityLifecycleListener: told (by the ActivityTracker) when an activity is resumed or paused
package com.kwad.sdk.core.lifecycle;

public class ActivityLifecycleListener {
    public void onPause(Object activity) {
    }
    public void onResume(Object activity) {
    }
}
