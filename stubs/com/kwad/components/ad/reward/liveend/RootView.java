// stand-in for the ad SDK's RootView: only the members its callers use
package com.kwad.components.ad.reward.liveend;

public class RootView {
    public android.view.View findViewById(int a0) {
        return null;
    }
}
