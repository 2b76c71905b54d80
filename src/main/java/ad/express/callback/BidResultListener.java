/*
 * Passes bidding outcomes back to the reward-video flow: a win marks the request won, and a loss
 * hands the loader's ad map and the request to handleBiddingFailure.
 */
package ad.express.callback;

import ads.banner.manager.AdRequest;

public class BidResultListener implements AdRequest.BiddingListener {

    public final AdEventListener outer;
    @Override
    public void onWin() {
        outer.request.markWon();
    }

    @Override
    public void onFail() {
        outer.loader.handleBiddingFailure(outer.loader.ads,outer.request);
    }

    public BidResultListener(AdEventListener adEventListener) {
        this.outer = adEventListener;
    }
}
