package app.ads.interstitial.video;

/** An interstitial video ad of the ad bridge, with the listeners of its load and its display. */
public class InterstitialVideoAd {

    public interface AdLoadListener {
        void onAdLoaded();

        void onAdLoadFail(String msg);
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdError();

        void onAdClose();
    }
}
