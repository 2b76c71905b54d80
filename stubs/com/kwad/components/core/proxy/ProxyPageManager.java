// stand-in for the ad SDK's ProxyPageManager: only the members its callers use
package com.kwad.components.core.proxy;

public class ProxyPageManager {
    public static Object getInstance() {
        return null;
    }
}
