// stand-in for the ad SDK's ButtonTextHelper: only the members its callers use
package com.kwad.sdk.commercial.template;

public class ButtonTextHelper {
    public com.kwad.sdk.commercial.template.ButtonTextHelper setEventName(String a0) {
        return this;
    }
}
