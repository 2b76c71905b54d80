// stand-in for the ad SDK's ProxyProvider: only the members its callers use
package com.kwad.sdk;

public class ProxyProvider {
    public static Object getProxy() {
        return null;
    }
}
