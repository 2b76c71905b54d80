// stand-in for the ad SDK's ButtonTextHelper: only the members its callers use
package com.kwad.sdk.report2;

public class ButtonTextHelper {
    public com.kwad.sdk.report2.ButtonTextHelper setType(String a0) {
        return this;
    }
}
