// stand-in for the ad SDK's RewardContext: only the members its callers use
package com.kwad.components.ad.reward;

public class RewardContext {
    public Object fraudCode;
    public Object fraudVerifyStatus;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.core.playable.PlayableController playableController;
    public static com.kwad.components.ad.reward.VideoPlayer videoPlayer;
    public void switchPage(String a0) {
    }
}
