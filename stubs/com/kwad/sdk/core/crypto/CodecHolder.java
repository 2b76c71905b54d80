// stand-in for the ad SDK's CodecHolder: only the members its callers use
package com.kwad.sdk.core.crypto;

public class CodecHolder {
    private static final com.kwad.sdk.core.crypto.Decoder DECODER = new com.kwad.sdk.core.crypto.Decoder();
    private static final com.kwad.sdk.core.crypto.Encoder ENCODER = new com.kwad.sdk.core.crypto.Encoder();

    public static com.kwad.sdk.core.crypto.Decoder getDecoder() {
        return DECODER;
    }
    public static com.kwad.sdk.core.crypto.Encoder getEncoder() {
        return ENCODER;
    }
}
