// stand-in for the ad SDK's ButtonTextHelper: only the members its callers use
package com.kwad.sdk.commercial.exception;

public class ButtonTextHelper {
    public com.kwad.sdk.commercial.exception.ButtonTextHelper setEventName(String a0) {
        return this;
    }
}
