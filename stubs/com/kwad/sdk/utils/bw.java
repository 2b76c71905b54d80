// stand-in for the ad SDK's bw: the UI-thread runner, which is CloseUtils's
package com.kwad.sdk.utils;

public class bw {
    public static void runOnUiThread(Runnable runnable) {
        CloseUtils.runOnUiThread(runnable);
    }
}
