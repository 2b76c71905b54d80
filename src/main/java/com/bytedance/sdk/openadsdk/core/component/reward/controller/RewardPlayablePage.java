/*
 * Runs a playable reward page that always allows skip and close. Each updateCountdown tick, while
 * the played seconds stay within getMaxSeconds and the ad is not completed, writes the reward
 * count to the text and to the static RewardInfo.count; after that it clears the count, shows a
 * final text and resumes playback.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ExpressConfig;
import com.bytedance.sdk.openadsdk.core.state.RewardInfo;
import com.shield.text.codec.StringCodec;

import strguard.runtime.builder.support.StringBuilderUtil;
import strguard.runtime.text.cipher.impl.StringDecoder;

public class RewardPlayablePage extends BaseRewardComponent {

    public RewardPlayablePage(TTBaseVideoActivity ctx, AdModel model) {
        super(ctx, model);
    }

    @Override
    public boolean isSkipAllowed() {
        return true;
    }

    @Override
    public boolean isCloseAllowed() {
        return true;
    }

    @Override
    public boolean isPlayableMode() {
        return true;
    }

    @Override
    public boolean canSkipAd() {
        // Follows isCloseAllowed, so skipping is always allowed here.
        return isCloseAllowed();
    }

    @Override
    public void handleBackPress() {
        super.handleBackPress();
        // Base back handling runs before the playable page closes.
        closePlayablePage();
    }

    public static int resolveBarType(AdModel model) {
        return 1;
    }

    public static boolean isPlayableEnabled(AdModel model) {
        return true;
    }

    @Override
    public int getBarType() {
        return resolveBarType(model);
    }


    @Override
    public void updateCountdown() {
        // Without prefetch the tick does nothing, not even the bar visibility change.
        if (!AdConfig.shouldPrefetch(model)) {
            return;
        }
        // Both flags come from the same global setting, so exactly one of them is true.
        boolean isGlobalMuted = !AdConfig.isGlobalEnabled();
        boolean showBackground = AdConfig.isGlobalEnabled();
        activity.setBarVisibility(View.VISIBLE);
        int playedSeconds = getPlayedSeconds();
        if (playedSeconds <= getMaxSeconds() && !this.completed) {
            int count = getRewardCount(true);
            int otherCount = getRewardCount(false);
            RewardInfo.count = count;
            // Interaction opens once played seconds pass the complete threshold or the video has
            // completed; the bottom text appears only when also muted.
            boolean canInteract = getPlayedSeconds() > this.playConfig.getCompleteThreshold() || activity.isVideoCompleted();
            String bottomText = isGlobalMuted && canInteract ? StringCodec.decode(new byte[]{}, 145) : "";
            boolean bottomBackground = showBackground && canInteract;
            playback.updateRewardText(
                    this.rewardable, StringBuilderUtil.newBuilder(otherCount)
                            .append(StringCodec.decode(new byte[]{}, 74))
                            .append(rewardable ? StringDecoder.decode(new byte[]{}, 93) : "")
                            .toString(),
                    bottomText, bottomBackground, canInteract);
            // The count is stored after the text update; RewardInfo.count is static, so it is
            // shared beyond this instance.
            setRewardCount(count);
            return;
        }
        // Once the max is passed or the ad is completed, the static count resets to 0 and playback
        // resumes.
        RewardInfo.count = 0;
        this.playback.updateRewardText(this.rewardable, this.rewardable ? StringCodec.decode(new byte[]{}, 246) : "",
                isGlobalMuted ? StringCodec.decode(new byte[]{}, 97) : "", showBackground, true);
        activity.resumePlayback();
    }

    @Override
    public void onReset() {
        super.onReset();
        playback.setEndCardEnabled(model.isEndCardEnabled());
        playback.setCloseVisible(true);
        rewardLayout.setBottomBarVisibility(View.VISIBLE);
        rewardLayout.setTopBarVisibility(View.VISIBLE);
        activity.showEndCard();
    }

    @Override
    public boolean shouldShowEndCard() {
        // The end card shows only for rewardable ads, except render type 2 with source type 3 or
        // 7.
        if (!rewardable) {
            return false;
        }
        if (ExpressConfig.getRenderType(model) == 2
                && ExpressConfig.getSourceType(model) == 3) {
            return false;
        } else if (ExpressConfig.getRenderType(model) == 2
                && ExpressConfig.getSourceType(model) == 7) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void showRewardTip() {
        playback.setEndCardEnabled(model.isEndCardEnabled());
        // A hidden reward removes both bars and disables close; otherwise the bars, close button
        // and end card are all shown.
        if (isRewardHidden()) {
            rewardLayout.setTopBarVisibility(View.GONE);
            rewardLayout.setBottomBarVisibility(View.GONE);
            playback.setCloseEnabled(false);
        } else {
            rewardLayout.setTopBarVisibility(View.VISIBLE);
            rewardLayout.setBottomBarVisibility(View.VISIBLE);
            playback.setCloseVisible(true);
            activity.showEndCard();
        }
    }
}
