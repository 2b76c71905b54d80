// stand-in for the ad SDK's SdkInitManager: only the members its callers use
package com.kwad.sdk;

public class SdkInitManager {
    public long getInitStartTime() {
        return 0L;
    }
    private static com.kwad.sdk.SdkInitManager sInstance;
    public static synchronized com.kwad.sdk.SdkInitManager getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.SdkInitManager();
        }
        return sInstance;
    }
}
