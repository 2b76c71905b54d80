// stand-in for the ad SDK's Base64Util: only the members its callers use
package com.kwad.sdk.core.encoding;

public class Base64Util {
    public static java.util.Base64.Decoder getDecoder() {
        return java.util.Base64.getDecoder();
    }
    public static java.util.Base64.Encoder getEncoder() {
        return java.util.Base64.getEncoder();
    }
}
