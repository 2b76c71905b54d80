// stand-in for the ad SDK's ButtonTextHelper: only the members its callers use
package com.kwad.sdk.module.report;

public class ButtonTextHelper {
    public com.kwad.sdk.module.report.ButtonTextHelper setCategory(String a0) {
        return this;
    }
}
