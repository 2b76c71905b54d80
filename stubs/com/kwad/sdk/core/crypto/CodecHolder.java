// stand-in for the ad SDK's CodecHolder: only the members its callers use
package com.kwad.sdk.core.crypto;

public class CodecHolder {
    public static Object getDecoder() {
        return null;
    }
    public static Object getEncoder() {
        return null;
    }
}
