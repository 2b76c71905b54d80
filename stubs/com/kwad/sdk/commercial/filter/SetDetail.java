// stand-in for the ad SDK's SetDetail: only the members its callers use
package com.kwad.sdk.commercial.filter;

public class SetDetail {
    public Object setCode(int a0) {
        return null;
    }
    public Object setMessage(String a0) {
        return null;
    }
    public com.kwad.sdk.commercial.filter.TrackingEvent withAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return null;
    }
}
