// stand-in for the ad SDK's CallerContext: only the members its callers use
package com.kwad.components.ad.reward.presenter;

public class CallerContext extends com.kwad.sdk.mvp.BaseCallerContext {
    public com.kwad.components.ad.reward.presenter.ActionBarControl actionBarControl;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public Object mApkDownloadHelper;
    public com.kwad.components.ad.reward.presenter.RootContainer mRootContainer;
    public Object monitorInfo;
    public com.kwad.components.ad.reward.presenter.PlayModule playModule;
    public com.kwad.components.core.playable.PlayableController playableController;
    public void addPlayEndPageListener(com.kwad.components.ad.reward.listener.PlayEndPageListener a0) {
    }
    public boolean hasJsActionBar() {
        return false;
    }
    public void removePlayEndPageListener(com.kwad.components.ad.reward.listener.PlayEndPageListener a0) {
    }
    public void setPlayableShowing(boolean a0) {
    }
    public void setShowingPlayableSource(com.kwad.components.core.playable.PlayableSource a0) {
    }
}
