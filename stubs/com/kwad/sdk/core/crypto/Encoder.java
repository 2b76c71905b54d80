// stand-in for the ad SDK's Encoder: only the members its callers use
package com.kwad.sdk.core.crypto;

public class Encoder {
    public Object encode(byte[] a0) {
        return null;
    }
}
