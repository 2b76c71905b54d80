// stand-in for the ad SDK's ButtonTextHelper: only the members its callers use
package com.kwad.sdk.commercial.log;

public class ButtonTextHelper {
    public Object setCategory(String a0) {
        return null;
    }
}
