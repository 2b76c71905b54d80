// stand-in for the ad SDK's RootContainer: only the members its callers use
package com.kwad.components.ad.reward.coupon;

public class RootContainer {
    public android.view.ViewGroup findViewById(int a0) {
        return null;
    }
}
