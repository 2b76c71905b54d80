// stand-in for the ad SDK's OverlayView: only the members its callers use
package com.kwad.components.core.overlay;

public class OverlayView extends android.view.View {
    public OverlayView(android.content.Context a0) {
        super(a0);
    }
}
