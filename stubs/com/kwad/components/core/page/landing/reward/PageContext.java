// stand-in for the ad SDK's PageContext: only the members its callers use
package com.kwad.components.core.page.landing.reward;

public class PageContext extends com.kwad.components.core.page.landing.reward.LandingPageContext {
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.core.page.listener.PageCloseListener mPageCloseListener;
    public String mPageTitle;
    public String mPageUrl;
    public Object mRootView;
    private final java.util.List<LandingTitleBarPresenter.OnModeChangeListener> modeChangeListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addModeChangeListener(LandingTitleBarPresenter.OnModeChangeListener listener) {
        modeChangeListeners.add(listener);
    }
}
