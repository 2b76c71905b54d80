// stand-in for the ad SDK's SetErrorCode: only the members its callers use
package com.kwad.sdk.commercial.report;

public class SetErrorCode {
    public com.kwad.sdk.commercial.report.SetErrorCode setErrorMsg(String a0) {
        return this;
    }
}
