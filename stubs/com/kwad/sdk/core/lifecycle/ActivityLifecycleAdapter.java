// stand-in for the ad SDK's ActivityLifecycleAdapter: only the members its callers use
package com.kwad.sdk.core.lifecycle;

public class ActivityLifecycleAdapter {
    public void onActivityCreated(android.app.Activity a0, android.os.Bundle a1) {
    }
    public void onActivityDestroyed(android.app.Activity a0) {
    }
    public void onDestroyed(Object a0) {
    }
    public void onObjectCreated(Object a0, android.os.Bundle a1) {
    }
}
