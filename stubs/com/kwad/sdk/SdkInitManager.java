// stand-in for the ad SDK's SdkInitManager: only the members its callers use
package com.kwad.sdk;

public class SdkInitManager {
    public Object getInitStartTime() {
        return null;
    }
    public static com.kwad.sdk.SdkInitManager getInstance() {
        return null;
    }
}
