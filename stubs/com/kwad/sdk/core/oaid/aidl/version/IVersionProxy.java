// stand-in for the ad SDK's IVersionProxy: only the members its callers use
package com.kwad.sdk.core.oaid.aidl.version;

public class IVersionProxy {
    public IVersionProxy(android.os.IBinder a0) {
    }
    public IVersionProxy() {}
    public String getVersionName() {
        return null;
    }
    public boolean isSupported() {
        return false;
    }
}
