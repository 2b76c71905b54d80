/*
 * Passes the native loader's show, click and error events on to the plaque ad's own listener, one
 * call each; close events come from PlaqueAd's close button instead.
 */
package app.ads.interstitial.video;

import ad.nativead.NativeAdLoader;

public class ListenerForwarder implements NativeAdLoader.AdEventListener {
    public final PlaqueAd.AdListener listener;

    public ListenerForwarder(PlaqueAd.AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShow() {
        listener.onAdShow();
    }

    @Override
    public void onClick() {
        listener.onAdClicked();
    }

    @Override
    public void onError() {
        listener.onAdError();
    }
}
