/*
 * Receives the reward callback of an interstitial ad for one AdRequest. The reward data arrives as
 * a String-to-Object map, and onReward is native.
 */
package ads.ui.adapter;

import android.support.util.I6573;

import ads.banner.manager.AdRequest;

import com.qq.e.ads.interstitial2.ADRewardListener;

import java.util.Map;

public class InterstitialRewardListener implements ADRewardListener {
    public final AdRequest request;

    static {
        I6573.classes3Init0(483);
    }

    @Override // com.qq.e.ads.interstitial2.ADRewardListener
    public native void onReward(Map<String, Object> map);

    public InterstitialRewardListener(InterstitialAdManager manager, AdRequest request) {
        this.request = request;
    }
}
