// stand-in for the ad SDK's RootContainer: only the members its callers use
package com.kwad.components.ad.reward.liveend;

public class RootContainer extends android.widget.FrameLayout {
    public RootContainer(android.content.Context a0) {
        super(a0);
    }
}
