// stand-in for the ad SDK's CallerContext: only the members its callers use
package com.kwad.components.ad.reward.presenter.tachikoma;

public class CallerContext {
    public com.kwad.components.ad.reward.presenter.tachikoma.AdResultData mAdResultData;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.ad.reward.presenter.tachikoma.Context mContext;
    public Object mPageEnterTime;
    public int mScreenOrientation;
    public Object monitorScene;
    public Object playerInfo;
    public Object skipListeners;
    public boolean tkAvailable;
    public boolean tkStatusEnabled;
    public com.kwad.components.ad.reward.listener.VideoPlayListener videoPlayListener;
    public void addTkStateListener(com.kwad.components.core.webview.tachikoma.listener.TkStateListener a0) {
    }
    public void switchToAd(com.kwad.components.core.preload.PreloadedAd a0) {
    }
}
