// stand-in for the ad SDK's LandingPagePresenter: only the members its callers use
package com.kwad.components.core.page.landing.reward;

public class LandingPagePresenter {
    public com.kwad.components.core.page.landing.reward.PageContext mPageContext;
    public android.view.View findViewById(int a0) {
        return null;
    }
    public void onBind() {
    }
    public void onCreate() {
    }
    public void onUnbind() {
    }
}
