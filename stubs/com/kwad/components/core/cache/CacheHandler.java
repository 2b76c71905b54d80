// stand-in for the ad SDK's CacheHandler: only the members its callers use
package com.kwad.components.core.cache;

public class CacheHandler {
    public String getName() {
        return null;
    }
    public void handle(com.kwad.components.core.request.model.AdLoadRequest a0) {
    }
}
