// stand-in for the ad SDK's Encoder: only the members its callers use
package com.kwad.components.core.codec;

public class Encoder {
    public Object encodeToString(byte[] a0) {
        return null;
    }
}
