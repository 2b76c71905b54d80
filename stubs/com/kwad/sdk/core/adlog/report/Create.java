// stand-in for the ad SDK's Create: only the members its callers use
package com.kwad.sdk.core.adlog.report;

public class Create {
    public com.kwad.sdk.core.adlog.report.Create setEventType(int a0) {
        return this;
    }
}
