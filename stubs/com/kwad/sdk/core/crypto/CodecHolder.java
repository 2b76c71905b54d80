// stand-in for the ad SDK's CodecHolder: only the members its callers use
package com.kwad.sdk.core.crypto;

public class CodecHolder {
    public static com.kwad.sdk.core.crypto.Decoder getDecoder() {
        return null;
    }
    public static com.kwad.sdk.core.crypto.Encoder getEncoder() {
        return null;
    }
}
