// stand-in for the ad SDK's Decoder: only the members its callers use
package com.kwad.components.core.codec;

public class Decoder {
    public byte[] decode(String a0) {
        return null;
    }
}
