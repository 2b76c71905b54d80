// stand-in for the ad SDK's SetStatus: only the members its callers use
package com.kwad.sdk.commercial.event;

public class SetStatus extends com.kwad.sdk.commercial.location.AdCommercialInfo {
    public com.kwad.sdk.commercial.event.SetStatus setDuration(long a0) {
        return this;
    }
    public com.kwad.sdk.commercial.event.SetStatus setInstallSource(int a0) {
        return this;
    }
    public com.kwad.sdk.commercial.event.SetStatus setInstallType(int a0) {
        return this;
    }
    public com.kwad.sdk.commercial.event.SetStatus withAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return this;
    }
}
