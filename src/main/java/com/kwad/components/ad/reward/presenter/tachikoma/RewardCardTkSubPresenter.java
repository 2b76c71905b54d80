/*
 * Variant of RewardTkPresenter that only changes the reader scene and reads the sub-card template
 * id from the ad template; all other behavior is inherited.
 */
package com.kwad.components.ad.reward.presenter.tachikoma;

import com.kwad.sdk.core.response.adinfo.AdLiveHelper;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

public class RewardCardTkSubPresenter extends RewardTkPresenter {
    @Override
    public String getTKReaderScene() {
        return oO0Ooo.oO0Ooo(new byte[]{}, 6);
    }

    @Override
    public String getTkTemplateId() {
        return AdLiveHelper.getRewardCardSubTkTemplateId(callerContext.mAdTemplate);
    }
}
