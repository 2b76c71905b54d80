// stand-in for the ad SDK's AdRequestBase: only the members its callers use
package com.kwad.components.core.request;

public class AdRequestBase {
    public AdRequestBase(com.kwad.components.core.request.model.AdLoadParams a0) {
    }
    public AdRequestBase() {}
    public String getUrl() {
        return null;
    }
    public void putBody(String a0, long a1) {
    }
}
