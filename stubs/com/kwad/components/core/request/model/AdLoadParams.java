// stand-in for the ad SDK's AdLoadParams: only the members its callers use
package com.kwad.components.core.request.model;

public class AdLoadParams {
    public static class Builder {
        public Object impInfo(com.kwad.components.core.request.model.ImpInfo a0) {
            return null;
        }
    }
}
