// stand-in for the ad SDK's SdkLogger: only the members its callers use
package com.kwad.sdk.core.log;

public class SdkLogger {
    public static void d(String a0, String a1) {
    }
}
