// stand-in for the ad SDK's ButtonTextHelper: only the members its callers use
package com.kwad.sdk.commercial.exception;

public class ButtonTextHelper {
    public Object setEventName(String a0) {
        return null;
    }
}
