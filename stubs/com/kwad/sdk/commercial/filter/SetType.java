// stand-in for the ad SDK's SetType: only the members its callers use
package com.kwad.sdk.commercial.filter;

public class SetType {
    public com.kwad.sdk.commercial.filter.SetType setDetail(String a0) {
        return this;
    }
}
