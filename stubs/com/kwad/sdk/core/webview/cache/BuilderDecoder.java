// stand-in for the ad SDK's BuilderDecoder: only the members its callers use
package com.kwad.sdk.core.webview.cache;

public class BuilderDecoder {
    public Object decodeWithBuilder2(byte[] a0, int a1, StringBuilder a2) {
        return null;
    }
}
