// stand-in for the ad SDK's LiveDialogBase: only the members its callers use
package com.kwad.components.ad.reward.liveend;

public class LiveDialogBase {
    public android.view.ViewGroup getRootLayout() {
        return null;
    }
    public android.view.ViewGroup getRootView() {
        return null;
    }
    public void onBind(com.kwad.components.ad.reward.liveend.LiveCardModel a0) {
    }
}
