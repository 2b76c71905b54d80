// stand-in for the ad SDK's reward-page dialog view base: binds a card model into the view that a subclass builds
package com.kwad.components.ad.reward.liveend;

public abstract class LiveDialogBase {
    // a subclass names its root under one of the two names
    public android.view.ViewGroup getRootView() {
        return null;
    }
    public android.view.ViewGroup getRootLayout() {
        return getRootView();
    }
    public void bind(LiveCardModel model) {
        onBind(model);
    }
    public void onBind(LiveCardModel model) {
    }
}
