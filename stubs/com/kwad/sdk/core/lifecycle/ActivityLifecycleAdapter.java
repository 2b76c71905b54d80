// stand-in for the ad SDK's ActivityLifecycleAdapter: a lifecycle listener of activities
package com.kwad.sdk.core.lifecycle;

public class ActivityLifecycleAdapter extends LifecycleListener<android.app.Activity> {
    public void onActivityCreated(android.app.Activity activity, android.os.Bundle savedState) {
    }
    public void onActivityDestroyed(android.app.Activity activity) {
    }
}
