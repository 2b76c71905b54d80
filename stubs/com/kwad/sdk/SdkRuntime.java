// stand-in for the ad SDK's SdkRuntime: only the members its callers use
package com.kwad.sdk;

public class SdkRuntime {
    private static com.kwad.sdk.SdkRuntime sInstance;
    public static synchronized com.kwad.sdk.SdkRuntime getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.SdkRuntime();
        }
        return sInstance;
    }
    public boolean isDebugMode() {
        return false;
    }
}
