// stand-in for the ad SDK's ButtonTextHelper: only the members its callers use
package com.kwad.sdk.commercial.filter;

public class ButtonTextHelper {
    public Object setCategory(Object a0, Object a1) {
        return null;
    }
    public Object setCategory(String a0) {
        return null;
    }
}
