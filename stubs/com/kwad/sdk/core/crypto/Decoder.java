// stand-in for the ad SDK's Decoder: the bytes of a Base64 text (the Encoder's), only the members its callers use
package com.kwad.sdk.core.crypto;

public class Decoder {
    public byte[] decode(byte[] data) {
        return java.util.Base64.getDecoder().decode(data);
    }
}
