// stand-in for the ad SDK's CallerContext: only the members its callers use
package com.kwad.components.ad.reward.coupon;

public class CallerContext {
    public com.kwad.components.ad.reward.coupon.RootContainer mRootContainer;
    public void handleAdClick(int a0, android.content.Context a1, int a2, int a3) {
    }
}
