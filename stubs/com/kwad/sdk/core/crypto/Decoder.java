// stand-in for the ad SDK's Decoder: only the members its callers use
package com.kwad.sdk.core.crypto;

public class Decoder {
    public byte[] decode(byte[] a0) {
        return null;
    }
}
