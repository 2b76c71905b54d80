// stand-in for the ad SDK's AppLifecycleManager: only the members its callers use
package com.kwad.sdk.app;

public class AppLifecycleManager {
    public static com.kwad.sdk.app.AppLifecycleManager getInstance() {
        return null;
    }
}
