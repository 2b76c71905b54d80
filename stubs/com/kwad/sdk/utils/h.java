// stand-in for the ad SDK's h: only the members its callers use
package com.kwad.sdk.utils;

public class h {
    public static void execute(Runnable a0) {
    }
}
