// stand-in for the ad SDK's Create: only the members its callers use
package com.kwad.sdk.commercial.log;

public class Create {
    public com.kwad.sdk.commercial.log.Create setLogType(int a0) {
        return this;
    }
}
