// stand-in for the ad SDK's ButtonTextHelper: only the members its callers use
package com.kwad.sdk.commercial.event;

public class ButtonTextHelper {
    public Object setCategory(Object a0) {
        return null;
    }
    public com.kwad.sdk.commercial.event.SetStatus setStatus(int a0) {
        return null;
    }
}
