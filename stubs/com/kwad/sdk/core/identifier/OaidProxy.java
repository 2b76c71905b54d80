// stand-in for the ad SDK's OaidProxy: only the members its callers use
package com.kwad.sdk.core.identifier;

public class OaidProxy {
    public OaidProxy(android.os.IBinder a0) {
    }
    public OaidProxy() {}
    public String getOaid() {
        return null;
    }
}
