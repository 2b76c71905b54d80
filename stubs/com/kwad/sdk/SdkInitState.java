// stand-in for the ad SDK's SdkInitState: only the members its callers use
package com.kwad.sdk;

public class SdkInitState {
    public static Object getInstance() {
        return null;
    }
}
