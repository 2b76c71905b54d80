// stand-in for the ad SDK's ButtonTextHelper: only the members its callers use
package com.kwad.sdk.commercial.action;

public class ButtonTextHelper {
    public Object setCategory(String a0) {
        return null;
    }
    public Object setEventName(String a0) {
        return null;
    }
}
