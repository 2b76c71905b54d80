// stand-in for the ad SDK's ButtonTextHelper: only the members its callers use
package com.kwad.sdk.core.adlog.report;

public class ButtonTextHelper {
    public Object setCategory(Object a0) {
        return null;
    }
    public Object setCategory(String a0) {
        return null;
    }
}
