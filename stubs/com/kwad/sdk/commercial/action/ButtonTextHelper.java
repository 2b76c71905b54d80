// stand-in for the ad SDK's ButtonTextHelper: only the members its callers use
package com.kwad.sdk.commercial.action;

public class ButtonTextHelper {
    public com.kwad.sdk.commercial.action.ButtonTextHelper setCategory(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.action.ButtonTextHelper setEventName(String a0) {
        return this;
    }
}
