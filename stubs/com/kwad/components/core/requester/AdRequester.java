// stand-in for the ad SDK's AdRequester: only the members its callers use
package com.kwad.components.core.requester;

public class AdRequester {
    public AdRequester(com.kwad.components.core.request.model.ImpInfo a0) {
    }
    public AdRequester() {}
}
