// stand-in for the ad SDK's SdkStatusManager: only the members its callers use
package com.kwad.sdk.context;

public class SdkStatusManager {
    public static com.kwad.sdk.context.SdkStatusManager getInstance() {
        return null;
    }
    public Object isInitialized() {
        return null;
    }
}
