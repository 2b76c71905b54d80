// stand-in for the ad SDK's ProxyProvider: only the members its callers use
package com.kwad.sdk;

public class ProxyProvider {
    public static com.kwad.sdk.export.proxy.AdHttpProxy getProxy() {
        return null;
    }
}
