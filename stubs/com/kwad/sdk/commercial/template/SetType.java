// stand-in for the ad SDK's SetType: only the members its callers use
package com.kwad.sdk.commercial.template;

public class SetType {
    public com.kwad.sdk.commercial.location.AdCommercialInfo setMessage(String a0) {
        return null;
    }
}
