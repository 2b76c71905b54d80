// stand-in for the ad SDK's ButtonTextHelper: only the members its callers use
package com.kwad.sdk.commercial.filter;

public class ButtonTextHelper {
    public com.kwad.sdk.commercial.filter.ButtonTextHelper setCategory(Object a0, Object a1) {
        return this;
    }
    public com.kwad.sdk.commercial.filter.ButtonTextHelper setCategory(String a0) {
        return this;
    }
}
