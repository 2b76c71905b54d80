/*
 * Turns the reward-video callbacks into calls on one AdRequest and keeps the reward outcome in the
 * owning loader's shared rewardVerified flag. onVideoComplete and onRewardVerify set the flag, and
 * onSkippedVideo and onAdClose read it, so those two rely on the setters firing first. On close,
 * either branch drops the request from the loader's adCache and finishes the ad.
 */
package app.ads.feed;

import android.os.Bundle;
import android.widget.Toast;

import com.strings.codec.util.StringDecoder;
import com.baidu.mobads.sdk.internal.Inspent;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.adapter.AdConstants;
import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import app.core.media.jni.Logger2;
import app.proxy.store.PropertyStore;
import app.text.decode.cipher.StringCipher;
import app.text.format.cipher.DecodedAppender;

/**
 * 穿山甲激励视频广告回调
 */
public class RewardAdCallback implements TTRewardVideoAd.RewardAdInteractionListener {
    public final TTRewardVideoAd rewardAd;
    public final AdRequest adController;
    /**
     * Its rewardVerified flag is set here and reset only in onAdClose, so it carries over between
     * callbacks.
     */
    public final RewardVideoLoader owner;

    @Override
    public void onAdShow() {
        adController.handleShow();
        Inspent.tjShowEvent(adController);
        Logger2.logWarn(AdConstants.TAG, StringCipher.decode(new byte[]{}, 178));
        PropertyStore.recordView(adController.getAdContainer());
    }

    @Override
    public void onAdVideoBarClick() {
        Logger2.logWarn(AdConstants.TAG, StringCipher.decode(new byte[]{}, 66) + this.rewardAd.getInteractionType());
        // Only interaction type 3 shows a toast; handleClick runs for every type.
        if (rewardAd.getInteractionType() == 3) {
            Toast.makeText(AdManager2.getInstance4().getApplication(), StringCipher.decode(new byte[]{}, 212), Toast.LENGTH_SHORT).show();
        }
        adController.handleClick();
    }

    @Override
    public void onAdClose() {
        Logger2.logMessage(AdConstants.TAG, StringDecoder.decode(new byte[]{}, 74));
        // A set flag means the reward was earned, so the close is reported normally and the flag
        // is cleared; an unset flag reports a failure instead.
        if (owner.rewardVerified) {
            adController.handleClose();
            owner.rewardVerified = false;
        } else {
            adController.reportFailure("", StringDecoder.decode(new byte[]{}, 26));
        }
        // Runs on both branches, so every closed ad leaves the cache under its key and is
        // finished.
        owner.adCache.remove(adController.getAdKey());
        adController.finishAd();
    }

    @Override
    public void onVideoComplete() {
        // Finishing playback alone counts as verified, even if onRewardVerify never fires.
        this.owner.rewardVerified = true;
        Logger2.logMessage(AdConstants.TAG, StringDecoder.decode(new byte[]{}, 159));
    }

    @Override
    public void onVideoError() {
        Logger2.logMessage(AdConstants.TAG, StringDecoder.decode(new byte[]{}, 118));
    }

    @Override
    public void onRewardVerify(boolean verified, int amount, String name, int errorCode, String errorMsg) {
        String tag = AdConstants.TAG;
        StringBuilder builder = new StringBuilder();
        DecodedAppender.appendBooleanField(new byte[]{}, 78, builder, verified);
        DecodedAppender.appendIntField(new byte[]{}, 113, builder, amount);
        Logger2.logWarn(tag, builder.append(StringDecoder.decode(new byte[]{}, 124)).append(name).toString());
        // Overwrites the flag, so a false verification after a completed video clears it;
        // notifyRewarded runs whatever the value.
        this.owner.rewardVerified = verified;
        adController.notifyRewarded();
    }

    @Override
    public void onSkippedVideo() {
        Logger2.logWarn(AdConstants.TAG, StringCipher.decode(new byte[]{}, 52));
        // A skip before any verification reports a failure and shows a toast; otherwise it is only
        // logged.
        if (!this.owner.rewardVerified) {
            adController.reportFailure("", StringDecoder.decode(new byte[]{}, 137));
            Toast.makeText(AdManager2.getInstance4().getApplication(), StringDecoder.decode(new byte[]{}, 48), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRewardArrived(boolean verified, int type, Bundle extra) {
        String tag = AdConstants.TAG;
        StringBuilder builder = new StringBuilder();
        DecodedAppender.appendBooleanValue(new byte[]{}, 254, builder, verified);
        Logger2.logWarn(tag, builder.append(StringDecoder.decode(new byte[]{}, 41)).append(type).toString());
    }

    public RewardAdCallback(RewardVideoLoader rewardVideoLoader, AdRequest manager, TTRewardVideoAd tTRewardVideoAd) {
        this.owner = rewardVideoLoader;
        this.adController = manager;
        this.rewardAd = tTRewardVideoAd;
    }
}
