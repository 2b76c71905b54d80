// stand-in for the ad SDK's LifecycleListener: told when an object of the tracked kind (an activity) is created and destroyed
package com.kwad.sdk.core.lifecycle;

public class LifecycleListener<T> {
    public void onObjectCreated(Object obj, android.os.Bundle savedState) {
    }
    public void onDestroyed(Object obj) {
    }
}
