// stand-in for the ad SDK's OverlayListener: only the members its callers use
package com.kwad.components.core.overlay;

public class OverlayListener {
    public void onDismiss() {
    }
    public void onShow() {
    }
}
