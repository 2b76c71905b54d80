/*
 * Passes the bidding verdict for one request back to its load listener: a win marks the request as
 * the winner, and a loss hands the manager's ad map and the request to the inherited failure
 * handler.
 */
package ad.express.callback;

import ads.banner.manager.AdRequest;

public class AdWinCallback implements AdRequest.BiddingListener {
    public final AdLoadListener loadListener;

    public AdWinCallback(AdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onWin() {
        loadListener.request.notifyWin();
    }

    @Override
    public void onFail() {
        ExpressAdManager adManager = loadListener.adManager;
        adManager.handleBiddingFailure(adManager.expressAds, loadListener.request);
    }
}
