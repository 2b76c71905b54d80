// stand-in for the ad SDK's CallerContext: only the members its callers use
package com.kwad.components.ad.reward.presenter.tailframe;

public class CallerContext {
    public Object mAdClickListener;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public Object mEndPageDisabled;
    public boolean mEndPageIntercepted;
    public Object mMonitorScene;
    public com.kwad.components.core.playable.PlayableController mPlayableController;
    public Object mPlayableHolder;
    public Object mReportExtData;
    public int mScreenOrientation;
    public Object mTailFrameSkipped;
    public boolean isPlayFinished() {
        return false;
    }
}
