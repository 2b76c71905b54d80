// stand-in for the ad SDK's InternalAd: only the members its callers use
package com.kwad.components.core.internal.api;

public class InternalAd {
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() {
        return null;
    }
    public boolean supportPushAd() {
        return false;
    }
}
