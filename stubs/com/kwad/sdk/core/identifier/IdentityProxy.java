// stand-in for the ad SDK's IdentityProxy: only the members its callers use
package com.kwad.sdk.core.identifier;

public class IdentityProxy {
    public IdentityProxy(android.os.IBinder a0) {
    }
    public IdentityProxy() {}
    public Object getID() {
        return null;
    }
}
