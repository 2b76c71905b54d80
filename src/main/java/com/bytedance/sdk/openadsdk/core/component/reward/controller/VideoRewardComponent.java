/*
 * Runs the standard rewarded-video flow: skip, replay, end card and progress are all shown, and
 * the content view is chosen by orientation and template type. updateCountdown runs the base
 * countdown first. When prefetch is configured, each call also compares elapsed against total
 * seconds. Before the total is passed and before the reward is given, it displays the trigger
 * seconds, publishes the remaining seconds to RewardState and feeds them to updateRewardState.
 * After that, it zeroes RewardState, enables both exit flags and signals the activity that the
 * countdown has finished.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import android.view.View;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.VideoRewardLayout;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.state.RewardState;
import com.bytedance.sdk.openadsdk.res.DialogResources;
import com.bytedance.sdk.openadsdk.util.AdTypeChecker;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

/**
 * 视频激励组件
 */
public class VideoRewardComponent extends BaseRewardComponent {
    
    public VideoRewardComponent(TTBaseVideoActivity tTBaseVideoActivity, AdModel adModel) {
        super(tTBaseVideoActivity, adModel);
    }
    
    @Override
    public boolean isSkipVisible() {
        return true;
    }
    
    @Override
    public boolean isReplayVisible() {
        return true;
    }
    
    @Override
    public boolean isEndCardVisible() {
        return true;
    }
    
    @Override
    public boolean isProgressVisible() {
        return true;
    }
    
    @Override
    public boolean isSkipAllowed() {
        // An active bottom bar decides via canSkip. Otherwise skip is always allowed.
        return mBottomBar.isActive() ? mBottomBar.canSkip() : true;
    }
    
    @Override
    public void hideViews() {
        // 8 is View.GONE for both header and footer. Close then follows AdTypeChecker, and sound
        // follows the model flag.
        mLayout.setHeaderVisibility(8);
        mLayout.setFooterVisibility(8);
        
        mPlayback.setCloseVisible(AdTypeChecker.check(mAdModel));
        mPlayback.setSoundVisible(mAdModel.isSoundEnabled());
    }
    
    @Override
    public void updateCountdown() {
        super.updateCountdown();
        // The extra countdown work below runs only when the model is set to prefetch.
        if (!AdConfig.shouldPrefetch(mAdModel)) {
            return;
        }
        
        mActivity.setTopBarVisibility(0);
        int elapsedSeconds = getElapsedSeconds();
        int totalSeconds = getTotalSeconds();
        
        // Covers the time while elapsed ≤ total and no reward has been given. Passing the total,
        // or having already given the reward, moves to the finished branch.
        if (elapsedSeconds <= totalSeconds && !mRewardGiven) {
            // The true call's value goes into the shared RewardState and updateRewardState. The
            // false call's value is the number that is displayed.
            int remainingTime = getRewardSeconds(true);
            int triggerTime = getRewardSeconds(false);
            
            RewardState.rewardSeconds = remainingTime;
            // Example: with 5 skip seconds, elapsed 6 sets both flags, and elapsed 5 does not
            // unless skip is forced.
            boolean shouldShowExitDialog = (elapsedSeconds > mSkipConfig.getSkipSeconds()) || 
                    mActivity.isSkipForced();
            
            mPlayback.setCountdown(
                    mShowCountdown, 
                    oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.o0Oo0oO(triggerTime)
                            .append(oO.oO0Ooo(new byte[]{-111}, 209))
                            .append(mShowCountdown ? oO0Ooo.oO0Ooo(new byte[]{}, 254) : "")
                            .toString(), 
                    null, 
                    shouldShowExitDialog, 
                    shouldShowExitDialog
            );
            
            updateRewardState(remainingTime);
            
            // The bottom bar is refreshed only while the current step is 7.
            if (mBottomBar != null && getCurrentStep() == 7) {
                mBottomBar.update(
                        String.valueOf(triggerTime), 
                        elapsedSeconds, 
                        0, 
                        false
                );
            }
        } else {
            // The static reward seconds are reset to 0 so no remaining time is published once the
            // countdown is over.
            RewardState.rewardSeconds = 0;
            mPlayback.setCountdown(
                    mShowCountdown, 
                    mShowCountdown ? oO0Ooo.oO0Ooo(new byte[]{}, 175) : "", 
                    null, 
                    true, 
                    true
            );
            
            // Tells the activity the countdown is done after the final countdown state is set.
            mActivity.onCountdownFinished();
            
            if (mBottomBar != null && getCurrentStep() == 7) {
                mBottomBar.update(
                        oO.oO0Ooo(new byte[]{-80}, 124), 
                        elapsedSeconds, 
                        0, 
                        false
                );
            }
        }
    }
    
    @Override
    public View createContentView() {
        // An orientation value of 2 uses the landscape builders. Template types 3 and 33 get their
        // own layouts, and any other value falls to the default.
        if (mOrientation == 2) {
            int manyTag = mAdModel.getTemplateType();
            switch (manyTag) {
                case 3:
                    return DialogResources.createLandscapeStyle3(mActivity);
                case 33:
                    return DialogResources.createLandscapeStyle33(mActivity);
                default:
                    return DialogResources.createLandscapeDefault(mActivity);
            }
        } else {
            int manyTag = mAdModel.getTemplateType();
            switch (manyTag) {
                case 3:
                    return DialogResources.createPortraitStyle3(mActivity);
                case 33:
                    return DialogResources.createPortraitStyle33(mActivity);
                default:
                    return DialogResources.createPortraitDefault(mActivity);
            }
        }
    }
    
    @Override
    public RewardLayout createLayout(boolean isLandscape) {
        mLayout = new VideoRewardLayout(mActivity, mAdModel, isLandscape);
        return mLayout;
    }
    
    @Override
    public int getRewardType() {
        return getVideoRewardType(mAdModel);
    }
    
    public static int getVideoRewardType(AdModel adModel) {
        // Always 3, whatever the model.
        return 3;
    }
    
    /**
     * A null model or a skippable model returns false. Only a non-null, non-skippable model is
     * enabled.
     */
    public static boolean isVideoRewardEnabled(AdModel adModel) {
        if (adModel == null) {
            return false;
        }
        
        if (AdModel.isSkippable(adModel)) {
            return false;
        }
        
        return true;
    }
}
