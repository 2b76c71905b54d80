// stand-in for the ad SDK's SdkInitState: only the members its callers use
package com.kwad.sdk;

public class SdkInitState {
    private static com.kwad.sdk.SdkInitState sInstance;
    public static synchronized com.kwad.sdk.SdkInitState getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.SdkInitState();
        }
        return sInstance;
    }
    public boolean isInitialized() {
        return false;
    }
}
