// stand-in for the ad SDK's SdkStatusManager: only the members its callers use
package com.kwad.sdk.context;

public class SdkStatusManager {
    public static Object getInstance() {
        return null;
    }
}
