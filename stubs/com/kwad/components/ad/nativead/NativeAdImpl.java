// stand-in for the ad SDK's NativeAdImpl: only the members its callers use
package com.kwad.components.ad.nativead;

public class NativeAdImpl {
    public NativeAdImpl(com.kwad.sdk.core.response.model.AdTemplate a0) {
    }
    public NativeAdImpl() {}
}
