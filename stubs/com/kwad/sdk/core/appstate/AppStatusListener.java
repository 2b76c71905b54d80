// stand-in for the ad SDK's AppStatusListener: told (by the app-state ActivityTracker) when the app goes to the background and comes back
package com.kwad.sdk.core.appstate;

public class AppStatusListener {
    public void onBackToBackground() {
    }
    public void onBackToForeground() {
    }
}
