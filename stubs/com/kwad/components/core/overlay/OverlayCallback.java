// stand-in for the ad SDK's OverlayCallback: only the members its callers use
package com.kwad.components.core.overlay;

public interface OverlayCallback {
    default void dismiss() {
    }
}
