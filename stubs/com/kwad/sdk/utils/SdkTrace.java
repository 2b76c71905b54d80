// stand-in for the ad SDK's SdkTrace: only the members its callers use
package com.kwad.sdk.utils;

public class SdkTrace {
    public static void trace(String a0, String a1) {
    }
}
