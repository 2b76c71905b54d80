// stand-in for the ad SDK's SdkRuntime: only the members its callers use
package com.kwad.sdk;

public class SdkRuntime {
    public static Object getInstance() {
        return null;
    }
}
