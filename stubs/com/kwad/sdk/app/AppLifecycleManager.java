// stand-in for the ad SDK's AppLifecycleManager: only the members its callers use
package com.kwad.sdk.app;

public class AppLifecycleManager {
    private static com.kwad.sdk.app.AppLifecycleManager sInstance;
    public static synchronized com.kwad.sdk.app.AppLifecycleManager getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.app.AppLifecycleManager();
        }
        return sInstance;
    }
}
