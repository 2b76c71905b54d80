// stand-in for the ad SDK's ButtonTextHelper: only the members its callers use
package com.kwad.sdk.commercial.report;

public class ButtonTextHelper {
    public com.kwad.sdk.commercial.report.ButtonTextHelper setCategory(String a0) {
        return this;
    }
}
