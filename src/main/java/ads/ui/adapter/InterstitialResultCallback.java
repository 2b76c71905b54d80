/*
 * Reports a bidding result, win or fail, back to one InterstitialAdListener. Both result handlers
 * are native, and the listener is fixed at construction.
 */
package ads.ui.adapter;

import android.support.util.I6573;

import ads.banner.manager.AdRequest;

public class InterstitialResultCallback implements AdRequest.BiddingListener {
    public final InterstitialAdListener listener;

    static {
        I6573.classes3Init0(102);
    }

    @Override // ads.banner.manager.request.AdRequest.BiddingListener
    public native void onFail();

    @Override // ads.banner.manager.request.AdRequest.BiddingListener
    public native void onWin();

    public InterstitialResultCallback(InterstitialAdListener listener) {
        this.listener = listener;
    }
}
