// stand-in for the ad SDK's AdLifecycleListener: only the members its callers use
package com.kwad.sdk.core.lifecycle;

public interface AdLifecycleListener {
    default void onAdPause() {
    }
    default void onAdResume() {
    }
}
