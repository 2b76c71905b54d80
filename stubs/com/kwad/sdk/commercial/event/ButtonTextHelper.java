// stand-in for the ad SDK's ButtonTextHelper: only the members its callers use
package com.kwad.sdk.commercial.event;

public class ButtonTextHelper {
    public com.kwad.sdk.commercial.event.ButtonTextHelper setCategory(Object a0) {
        return this;
    }
    public com.kwad.sdk.commercial.event.ButtonTextHelper setStatus(int a0) {
        return this;
    }
}
