// stand-in for the ad SDK's AdCommercialInfo: only the members its callers use
package com.kwad.sdk.commercial.exception;

public class AdCommercialInfo {
    public com.kwad.sdk.commercial.exception.AdCommercialInfo setDetail(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.exception.AdCommercialInfo setPosId(Object a0) {
        return this;
    }
}
