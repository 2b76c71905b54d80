// stand-in for the ad SDK's ICallbackRegistryProxy: only the members its callers use
package com.kwad.sdk.core.oaid.aidl.advertising;

public class ICallbackRegistryProxy {
    public ICallbackRegistryProxy(android.os.IBinder a0) {
    }
    public ICallbackRegistryProxy() {}
}
