/*
 * Passes the playback events of a loaded reward video on to the AdRequest of the AdLoadListener
 * that created this listener. Shows and bar clicks are reported, and either a completed video or a
 * verified reward marks the request as rewarded. Close, error, reward-arrived and skip events are
 * ignored.
 */
package app.ads.feed;

import android.os.Bundle;

import com.text.codec.util.StringDecoder;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.adsdk.AdConstants;

import app.common.text.codec.internal.StringResolver;
import app.core.media.jni.Logger2;

public class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final AdLoadListener adLoadListener;

    public RewardInteractionListener(AdLoadListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    @Override
    public void onAdShow() {
        Logger2.logMessage(AdConstants.TAG, StringResolver.resolve(new byte[]{}, 22));
        adLoadListener.adRequest.reportShow();
    }

    @Override
    public void onAdVideoBarClick() {
        Logger2.logMessage(AdConstants.TAG, StringResolver.resolve(new byte[]{}, 230));
        adLoadListener.adRequest.reportClick();
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onVideoComplete() {
        Logger2.logMessage(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 73));
        // Completion alone sets the rewarded flag, so the request counts as rewarded even if
        // onRewardVerify never reports a verified reward.
        adLoadListener.adRequest.setRewarded(true);
    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        Logger2.logMessage(AdConstants.TAG, StringResolver.resolve(new byte[]{}, 206));
        // A failed verification leaves the flag as it is, so it does not clear a flag already set
        // by completion.
        if (rewardVerify)
            adLoadListener.adRequest.setRewarded(true);
    }

    @Override
    public void onRewardArrived(boolean verified, int type, Bundle extra) {}

    @Override
    public void onSkippedVideo() {}
}
