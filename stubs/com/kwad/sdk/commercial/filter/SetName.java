// stand-in for the ad SDK's SetName: only the members its callers use
package com.kwad.sdk.commercial.filter;

public class SetName {
    public com.kwad.sdk.commercial.filter.SetName setAction(String a0) {
        return this;
    }
}
