// stand-in for the ad SDK's BasePage: only the members its callers use
package com.kwad.components.ad.reward.liveend;

public class BasePage {
    public com.kwad.components.ad.reward.liveend.RootContainer rootContainer;
    public com.kwad.components.ad.reward.liveend.RootView rootView;
    public void bind(com.kwad.components.ad.reward.liveend.LiveCardModel a0) {
    }
    public void bindTemplate(com.kwad.components.ad.reward.liveend.LiveCardModel a0) {
    }
    public Object getAuthorIconUrl(com.kwad.sdk.core.response.model.AdInfo a0) {
        return null;
    }
    public Object getAuthorName(com.kwad.sdk.core.response.model.AdInfo a0) {
        return null;
    }
    public Object getDurationMs(com.kwad.sdk.core.response.model.AdInfo a0) {
        return null;
    }
    public android.content.Context getRootView() {
        return null;
    }
    public void onScreenChanged(boolean a0) {
    }
    public void onUnbind() {
    }
}
