// stand-in for the ad SDK's SimpleActivityLifecycleListener: only the members its callers use
package com.kwad.sdk.core.lifecycle;

public class SimpleActivityLifecycleListener extends com.kwad.sdk.core.lifecycle.ActivityLifecycleListener {
    public void onActivityPaused(android.app.Activity a0) {
    }
    public void onActivityResumed(android.app.Activity a0) {
    }
}
