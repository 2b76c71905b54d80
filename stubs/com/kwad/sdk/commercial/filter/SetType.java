// stand-in for the ad SDK's SetType: only the members its callers use
package com.kwad.sdk.commercial.filter;

public class SetType {
    public com.kwad.sdk.commercial.filter.SetDetail setDetail(String a0) {
        return null;
    }
}
