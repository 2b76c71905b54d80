// stand-in for the ad SDK's SerIdProxy: only the members its callers use
package com.kwad.sdk.core.identifier;

public class SerIdProxy {
    public SerIdProxy(android.os.IBinder a0) {
    }
    public SerIdProxy() {}
    public String getSerID(String a0, String a1, String a2) {
        return null;
    }
}
