// stand-in for the ad SDK's SetDetail: only the members its callers use
package com.kwad.sdk.commercial.report;

public class SetDetail {
    public com.kwad.sdk.commercial.location.AdCommercialInfo setType(int a0) {
        return null;
    }
}
