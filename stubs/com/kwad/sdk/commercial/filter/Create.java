// stand-in for the ad SDK's Create: only the members its callers use
package com.kwad.sdk.commercial.filter;

public class Create {
    public com.kwad.sdk.commercial.filter.Create setName(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.filter.Create setStatus(int a0) {
        return this;
    }
}
