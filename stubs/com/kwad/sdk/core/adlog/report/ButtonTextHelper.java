// stand-in for the ad SDK's ButtonTextHelper: only the members its callers use
package com.kwad.sdk.core.adlog.report;

public class ButtonTextHelper {
    public com.kwad.sdk.core.adlog.report.ButtonTextHelper setCategory(Object a0) {
        return this;
    }
    public com.kwad.sdk.core.adlog.report.ButtonTextHelper setCategory(String a0) {
        return this;
    }
}
