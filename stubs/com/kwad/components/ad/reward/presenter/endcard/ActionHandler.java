// stand-in for the ad SDK's ActionHandler: only the members its callers use
package com.kwad.components.ad.reward.presenter.endcard;

public class ActionHandler extends com.kwad.components.ad.reward.RewardActionHandler {
    public boolean hideCloseMode;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public Object mApkDownloadHelper;
    public Object mReportExtData;
    public com.kwad.components.ad.reward.presenter.endcard.RootContainer mRootContainer;
    public int mScreenOrientation;
    public Object rewardAdListener;
    public boolean skipEndCard;
    public com.kwad.components.core.playable.PlayableSource getPlayableSource() {
        return null;
    }
}
