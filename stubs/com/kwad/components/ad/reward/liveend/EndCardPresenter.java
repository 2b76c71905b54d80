// stand-in for the ad SDK's EndCardPresenter: only the members its callers use
package com.kwad.components.ad.reward.liveend;

public class EndCardPresenter {
    public EndCardPresenter(boolean a0, android.view.ViewStub a1) {
    }
    public EndCardPresenter(boolean a0, android.view.ViewGroup a1) {
    }
    public EndCardPresenter() {}
    public void hide() {
    }
}
