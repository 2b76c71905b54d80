// stand-in for the ad SDK's SdkStatusManager: only the members its callers use
package com.kwad.sdk.context;

public class SdkStatusManager {
    private static com.kwad.sdk.context.SdkStatusManager sInstance;
    public static synchronized com.kwad.sdk.context.SdkStatusManager getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.context.SdkStatusManager();
        }
        return sInstance;
    }
    public boolean isInitialized() {
        return false;
    }
}
