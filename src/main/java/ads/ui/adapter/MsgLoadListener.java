/*
 * Receives the load result of a RewardVideoAd2, either a failure with an alias string or success,
 * and passes it to native code. The native handlers have the bridge and request stored at
 * construction as final fields.
 */
package ads.ui.adapter;

import android.support.util.I6573;

import ads.banner.manager.AdRequest;
import ad.reward.video.RewardVideoAd2;

public class MsgLoadListener implements RewardVideoAd2.LoadListener{
    public final NativeAdBridge bridge;
    public final AdRequest request;

    static {
        // Native setup for this class.
        I6573.classes3Init0(1176);
    }

    public MsgLoadListener(NativeAdBridge bridge, AdRequest request) {
        this.bridge = bridge;
        this.request = request;
    }
    @Override
    public native void onAdLoadFail(String alias);

    @Override
    public native void onAdLoaded();
}
