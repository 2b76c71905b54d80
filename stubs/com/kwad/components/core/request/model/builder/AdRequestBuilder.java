// stand-in for the ad SDK's AdRequestBuilder: only the members its callers use
package com.kwad.components.core.request.model.builder;

public class AdRequestBuilder {
    public Object setImpInfo(com.kwad.components.core.request.model.ImpInfo a0) {
        return null;
    }
}
