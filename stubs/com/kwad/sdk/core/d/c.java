// stand-in for the ad SDK's debug logger under its short name: hands on to the SDK's Logger2
package com.kwad.sdk.core.d;

public class c {
    public static void d(String tag, String msg) {
        com.kwad.sdk.core.log.Logger2.d(tag, msg);
    }
}
