// stand-in for the ad SDK's Encoder: Base64 of the bytes, only the members its callers use
package com.kwad.sdk.core.crypto;

public class Encoder {
    public byte[] encode(byte[] data) {
        return java.util.Base64.getEncoder().encode(data);
    }
}
