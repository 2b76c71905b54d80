// stand-in for the ad SDK's SetErrorCode: only the members its callers use
package com.kwad.sdk.commercial.template;

public class SetErrorCode {
    public Object setErrorMsg(String a0) {
        return null;
    }
}
