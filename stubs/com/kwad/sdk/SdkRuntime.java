// stand-in for the ad SDK's SdkRuntime: only the members its callers use
package com.kwad.sdk;

public class SdkRuntime {
    public static com.kwad.sdk.SdkRuntime getInstance() {
        return null;
    }
    public boolean isDebugMode() {
        return false;
    }
}
