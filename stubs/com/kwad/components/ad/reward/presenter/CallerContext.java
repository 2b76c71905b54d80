// stand-in for the ad SDK's CallerContext: only the members its callers use
package com.kwad.components.ad.reward.presenter;

public class CallerContext extends com.kwad.sdk.mvp.BaseCallerContext {
    public Object actionBarControl;
    public Object mAdTemplate;
    public Object mApkDownloadHelper;
    public Object mRootContainer;
    public Object monitorInfo;
    public Object playModule;
    public Object playableController;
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
