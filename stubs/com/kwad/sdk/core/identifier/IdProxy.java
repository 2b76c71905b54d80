// stand-in for the ad SDK's IdProxy: only the members its callers use
package com.kwad.sdk.core.identifier;

public class IdProxy {
    public IdProxy(android.os.IBinder a0) {
    }
    public IdProxy() {}
    public String getID() {
        return null;
    }
}
