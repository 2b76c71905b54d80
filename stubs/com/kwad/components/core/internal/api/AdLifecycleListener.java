// stand-in for the ad SDK's AdLifecycleListener: told when an ad shows and closes
package com.kwad.components.core.internal.api;

public interface AdLifecycleListener {
    default void onAdClose(com.kwad.components.core.internal.api.InternalAd a0) {
    }
    default void onAdShow(com.kwad.components.core.internal.api.InternalAd a0) {
    }
}
