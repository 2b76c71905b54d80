// stand-in for the ad SDK's Create: only the members its callers use
package com.kwad.sdk.commercial.report;

public class Create {
    public com.kwad.sdk.commercial.report.Create setStage(int a0) {
        return this;
    }
}
