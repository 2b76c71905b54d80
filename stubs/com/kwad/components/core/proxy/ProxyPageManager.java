// stand-in for the ad SDK's ProxyPageManager: only the members its callers use
package com.kwad.components.core.proxy;

public class ProxyPageManager {
    public com.kwad.components.core.proxy.ProxyPageManager addListener(com.kwad.components.core.proxy.ProxyPageListener a0) {
        return this;
    }
    private static com.kwad.components.core.proxy.ProxyPageManager sInstance;
    public static synchronized com.kwad.components.core.proxy.ProxyPageManager getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.components.core.proxy.ProxyPageManager();
        }
        return sInstance;
    }
}
