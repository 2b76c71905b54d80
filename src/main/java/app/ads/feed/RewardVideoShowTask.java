/*
 * Wraps a loaded reward video ad in a Runnable so it can be shown later, using the object from
 * ActivityBridge's session cache as the host.
 */
package app.ads.feed;

import app.analytics2.ActivityBridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardVideoShowTask implements Runnable{

    public final TTRewardVideoAd rewardVideoAd;

    public RewardVideoShowTask(TTRewardVideoAd rewardAd){
        this.rewardVideoAd = rewardAd;
    }

    @Override
    public void run() {
        rewardVideoAd.showRewardVideoAd(ActivityBridge.getInstance9().getSessionCache());
    }
}
