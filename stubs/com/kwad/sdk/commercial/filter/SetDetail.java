// stand-in for the ad SDK's SetDetail: only the members its callers use
package com.kwad.sdk.commercial.filter;

public class SetDetail {
    public com.kwad.sdk.commercial.filter.SetDetail setCode(int a0) {
        return this;
    }
    public com.kwad.sdk.commercial.filter.SetDetail setExtra(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.filter.SetDetail setMessage(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.filter.SetDetail setSubCode(int a0) {
        return this;
    }
    public com.kwad.sdk.commercial.filter.TrackingEvent withAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return null;
    }
}
