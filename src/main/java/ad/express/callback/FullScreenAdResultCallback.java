/*
 * Routes a full-screen request's bid outcome through its listener: a win marks the request ready,
 * a loss hands the manager's loadedAds and the request to handleBiddingFailure.
 */
package ad.express.callback;

import ads.banner.manager.AdRequest;

/**
 * 百度广告ECPM回调
 */

public class FullScreenAdResultCallback implements AdRequest.BiddingListener {
    public final FullScreenAdListener listener;

    public FullScreenAdResultCallback(FullScreenAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFail() {
        listener.manager.handleBiddingFailure(listener.manager.loadedAds, listener.request);
    }

    @Override
    public void onWin() {
        listener.request.notifyReady();
    }
}
