// stand-in for the ad SDK's AdCommercialInfo: only the members its callers use
package com.kwad.sdk.commercial.exception;

public class AdCommercialInfo {
    public com.kwad.sdk.commercial.exception.SetDetail setDetail(String a0) {
        return null;
    }
    public Object setPosId(Object a0) {
        return null;
    }
}
