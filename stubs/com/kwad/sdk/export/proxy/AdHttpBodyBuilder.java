// stand-in for the ad SDK's AdHttpBodyBuilder: only the members its callers use
package com.kwad.sdk.export.proxy;

public class AdHttpBodyBuilder {
    public com.kwad.sdk.export.proxy.AdHttpBodyBuilder buildFormData(com.kwad.sdk.export.proxy.AdHttpFormDataBuilder a0) {
        return this;
    }
}
