// stand-in for the ad SDK's CommercialInfo: only the members its callers use
package com.kwad.sdk.commercial.info;

public class CommercialInfo {
    public static com.kwad.sdk.commercial.info.CommercialInfo create() {
        return new CommercialInfo();
    }
    public com.kwad.sdk.commercial.info.CommercialInfo setAction(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.info.CommercialInfo setExtra(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.info.CommercialInfo setName(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.info.CommercialInfo setSource(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.info.CommercialInfo withAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return this;
    }
}
