// stand-in for the ad SDK's SetStage: only the members its callers use
package com.kwad.sdk.commercial.report;

public class SetStage {
    public com.kwad.sdk.commercial.report.SetStage setDetail(String a0) {
        return this;
    }
}
