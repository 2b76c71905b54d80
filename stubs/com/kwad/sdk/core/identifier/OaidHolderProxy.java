// stand-in for the ad SDK's OaidHolderProxy: only the members its callers use
package com.kwad.sdk.core.identifier;

public class OaidHolderProxy {
    public OaidHolderProxy(android.os.IBinder a0) {
    }
    public OaidHolderProxy() {}
    public String getOAID() {
        return null;
    }
}
