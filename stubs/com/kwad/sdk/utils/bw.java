// stand-in for the ad SDK's bw: only the members its callers use
package com.kwad.sdk.utils;

public class bw {
    public static void runOnUiThread(Runnable a0) {
    }
}
