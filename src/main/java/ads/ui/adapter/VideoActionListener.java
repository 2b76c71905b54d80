/*
 * Relays the playback events of a RewardVideoAd2 to native code for one AdRequest: show, start,
 * error, pause, finish, click and close. The bridge and request are fixed at construction, and the
 * seven native callbacks share only these two fields.
 */
package ads.ui.adapter;

import android.support.util.I6573;

import ads.banner.manager.AdRequest;
import ad.reward.video.RewardVideoAd2;

public class VideoActionListener implements RewardVideoAd2.AdListener{
    public final AdRequest request;
    public final NativeAdBridge bridge;

    static {
        // Native setup for this class.
        I6573.classes3Init0(301);
    }

    public VideoActionListener(NativeAdBridge bridge, AdRequest request) {
        this.bridge = bridge;
        this.request = request;
    }

    @Override
    public native void onVideoShow();

    @Override
    public native void onVideoStart();

    @Override
    public native void onVideoError();

    @Override
    public native void onVideoPause();

    @Override
    public native void onVideoFinished();

    @Override
    public native void onAdClicked();

    @Override
    public native void onAdClose();
}
