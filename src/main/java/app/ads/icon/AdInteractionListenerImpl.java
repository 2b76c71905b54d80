/*
 * Forwards show, click and error events from a registered native ad to the caller's AdCallback,
 * and tags the ad with the icon's position name just before reporting a show.
 */
package app.ads.icon;

import ad.nativead.NativeAdLoader;

public class AdInteractionListenerImpl implements NativeAdLoader.AdEventListener {

    public final IconAd iconAd;
    public final IconAd.AdCallback adCallback;
    
    public AdInteractionListenerImpl(IconAd iconAd, IconAd.AdCallback callback) {
        this.iconAd = iconAd;
        adCallback = callback;
    }

    @Override
    public void onShow() {
        // Read at show time, so the position name set most recently on IconAd is the one used.
        iconAd.nativeData.setPostionName(iconAd.positionName);
        adCallback.onAdShow();
    }

    @Override
    public void onClick() {
        adCallback.onAdClicked(iconAd.nativeData);
    }

    @Override
    public void onError() {
        adCallback.onAdError();
    }
}
