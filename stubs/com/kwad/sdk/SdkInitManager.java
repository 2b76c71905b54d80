// stand-in for the ad SDK's SdkInitManager: only the members its callers use
package com.kwad.sdk;

public class SdkInitManager {
    public static Object getInstance() {
        return null;
    }
}
