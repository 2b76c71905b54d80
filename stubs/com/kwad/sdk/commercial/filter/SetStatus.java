// stand-in for the ad SDK's SetStatus: only the members its callers use
package com.kwad.sdk.commercial.filter;

public class SetStatus {
    public com.kwad.sdk.commercial.filter.SetStatus setType(int a0) {
        return this;
    }
}
