// stand-in for the ad SDK's Base64Util: only the members its callers use
package com.kwad.sdk.core.encoding;

public class Base64Util {
    public static com.kwad.sdk.core.encoding.Decoder getDecoder() {
        return null;
    }
    public static com.kwad.sdk.core.encoding.Encoder getEncoder() {
        return null;
    }
}
