// stand-in for the ad SDK's AppLifecycleManager: only the members its callers use
package com.kwad.sdk.app;

public class AppLifecycleManager {
    public static Object getInstance() {
        return null;
    }
}
