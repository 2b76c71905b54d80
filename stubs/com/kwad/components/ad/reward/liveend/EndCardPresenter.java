// stand-in for the ad SDK's EndCardPresenter: only the members its callers use
package com.kwad.components.ad.reward.liveend;

public class EndCardPresenter {
    public EndCardPresenter(com.kwad.components.ad.reward.RewardActionHandler a0, android.view.ViewStub a1) {
    }
    public EndCardPresenter(com.kwad.components.ad.reward.RewardActionHandler a0, android.view.ViewGroup a1) {
    }
    public EndCardPresenter() {}
    public void hide() {
    }
}
