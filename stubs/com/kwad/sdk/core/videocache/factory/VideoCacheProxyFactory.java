// stand-in for the ad SDK's VideoCacheProxyFactory: only the members its callers use
package com.kwad.sdk.core.videocache.factory;

public class VideoCacheProxyFactory {
    public static com.kwad.sdk.core.videocache.VideoCacheProxy createProxy(Object a0, int a1, int a2) {
        return null;
    }
    public static com.kwad.sdk.core.videocache.VideoCacheProxy getDefaultProxy(Object a0) {
        return null;
    }
}
