// stand-in for the ad SDK's RewardActionBarControl: only the members its callers use
package com.kwad.components.ad.reward.presenter.platdetail.actionbar;

public class RewardActionBarControl {
    public static class ShowActionBarResult {
    }
}
