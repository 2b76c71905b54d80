// stand-in for the ad SDK's AdLifecycleListener: only the members its callers use
package com.kwad.components.core.internal.api;

public interface AdLifecycleListener {
    Object addListener(com.kwad.components.core.proxy.ProxyPageListener a0);
    default void onAdClose(com.kwad.components.core.internal.api.InternalAd a0) {
    }
    default void onAdShow(com.kwad.components.core.internal.api.InternalAd a0) {
    }
}
