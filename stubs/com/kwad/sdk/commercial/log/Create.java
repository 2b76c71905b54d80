// stand-in for the ad SDK's Create: only the members its callers use
package com.kwad.sdk.commercial.log;

public class Create {
    public Object setLogType(int a0) {
        return null;
    }
}
