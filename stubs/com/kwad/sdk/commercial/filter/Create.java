// stand-in for the ad SDK's Create: only the members its callers use
package com.kwad.sdk.commercial.filter;

public class Create {
    public Object setName(String a0) {
        return null;
    }
    public com.kwad.sdk.commercial.filter.SetStatus setStatus(int a0) {
        return null;
    }
}
