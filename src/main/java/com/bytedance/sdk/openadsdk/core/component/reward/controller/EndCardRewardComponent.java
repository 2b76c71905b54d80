/*
 * Drives the end-card flavour of the reward video activity by overriding the BaseRewardComponent
 * hooks for button visibility, view creation and countdown text. prepareAndShow hides the playback
 * controls, starts the end-card load and fills rewardThreshold and secondThreshold.
 * getCountdownSeconds, getRemainingReward and updateCountdown all read those two fields, so they
 * reflect real values only after prepareAndShow has run. The "display two" config decides several
 * things: whether skip is allowed, whether the joint end-card layout is built and started, and
 * whether the end card may show before it has loaded. The exit dialog stops the countdown and
 * playback, and resumes playback only on confirm.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import android.view.View;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.LoadListener;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardTipDialog;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardPopup.PopupResult;
import com.bytedance.sdk.openadsdk.core.component.reward.endcard.layout.RewardJointEndCardFrameLayout;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils;
import com.bytedance.sdk.openadsdk.core.config.AdDisplayConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModeConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.playable.PlayableManager;
import com.bytedance.sdk.openadsdk.res.DialogResources;
import com.bytedance.sdk.openadsdk.util.AdTypeChecker;

import oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo;

/**
 * 尾帧奖励组件
 */
public class EndCardRewardComponent extends BaseRewardComponent {
    
    /**
     * Reward point in seconds, compared against getElapsedSeconds and filled by prepareAndShow.
     * While it is 0, getCountdownSeconds and getRemainingReward both return 0.
     */
    public int rewardThreshold = 0;
    /**
     * Elapsed second at which updateCountdown switches its sub-text. When this is greater than or
     * equal to rewardThreshold, only the plain remaining number is shown.
     */
    public int secondThreshold = 0;
    public boolean endCardReady = false;
    
    public EndCardRewardComponent(TTBaseVideoActivity tTBaseVideoActivity, AdModel adModel) {
        super(tTBaseVideoActivity, adModel);
    }
    
    @Override
    public boolean isSkipVisible() {
        return true;
    }
    
    @Override
    public boolean isCloseVisible() {
        return false;
    }
    
    @Override
    public boolean isSkipAllowed() {
        // Skip needs both the display-two config and a skippable model. If either is false, skip
        // is refused even though isSkipVisible is always true.
        return AdDisplayConfig.isDisplayTwo(mAdModel) && AdModel.isSkippable(mAdModel);
    }
    
    @Override
    public boolean isReplayVisible() {
        return true;
    }
    
    @Override
    public View createContentView() {
        return DialogResources.createEndCardLayout(mActivity);
    }
    
    @Override
    public boolean isEndCardVisible() {
        return AdDisplayConfig.isDisplayTwo(mAdModel);
    }
    
    @Override
    public View createEndCardView() {
        // Only display-two mode swaps in the joint layout before the base class builds the view.
        // Otherwise the base class gets whatever mEndCardLayout already holds.
        if (AdDisplayConfig.isDisplayTwo(mAdModel)) {
            mEndCardLayout = new RewardJointEndCardFrameLayout(mActivity, mAdModel);
        }
        return super.createEndCardView();
    }
    
    @Override
    public void onEndCardShown() {
        super.onEndCardShown();
        // Runs after the base bookkeeping, so PlayableManager sees shown and hidden events in the
        // same order as the component.
        PlayableManager.getInstance().notifyShown(mAdModel);
    }
    
    @Override
    public void onEndCardHidden() {
        super.onEndCardHidden();
        PlayableManager.getInstance().notifyHidden(mAdModel);
    }
    
    @Override
    public void hideViews() {
        mPlayback.setShown(true);
        // 8 is View.GONE. The footer is removed whichever branch follows.
        mLayout.setFooterVisibility(8);
        
        // With a valid config, button state depends on the end-card style. Without one, close and
        // sound fall back to always shown and model-controlled.
        if (AdDisplayConfig.isValid(mAdModel)) {
            updateEndCardButtons();
        } else {
            mPlayback.setCloseVisible(true);
            mPlayback.setSoundVisible(mAdModel.isSoundEnabled());
        }
    }
    
    public void updateEndCardButtons() {
        // Only styles 0, 1 and 3 are handled. Any other value, for example 2, leaves the buttons
        // exactly as they were.
        int endCardStyle = mAdModel.getEndCardStyle();
        switch (endCardStyle) {
            case 0:
                mLayout.setHeaderVisibility(0);
                mPlayback.setCloseVisible(true);
                mPlayback.setSoundVisible(mAdModel.isSoundEnabled());
                break;
            case 1:
                mLayout.setHeaderVisibility(0);
                mPlayback.setSoundVisible(mAdModel.isSoundEnabled());
                
                if (AdDisplayConfig.isDisplayTwo(mAdModel)) {
                    // Under display two, the close button follows the same skippable flag used by
                    // isSkipAllowed. Otherwise AdTypeChecker decides.
                    mPlayback.setCloseVisible(AdModel.isSkippable(mAdModel));
                } else {
                    mPlayback.setCloseVisible(AdTypeChecker.check(mAdModel));
                }
                break;
            case 3:
                mPlayback.setCloseVisible(false);
                mPlayback.setSoundVisible(false);
                // Style 3 hides close and sound and clears the countdown text, leaving no playback
                // controls.
                mPlayback.setCountdown(false, null, null, true, true);
                break;
        }
    }
    
    @Override
    public void prepareAndShow() {
        // Playback controls are hidden before the end card begins loading and its container is
        // shown.
        mPlayback.setVisibility(View.INVISIBLE);
        mEndCardHelper.load();
        mActivity.showEndCardContainer();
        
        if (AdDisplayConfig.isTypeThreeValid(mAdModel)) {
            mPlayback.setSoundVisible(true);
        }
        
        // Both thresholds must be set here, because every later countdown calculation reads them.
        rewardThreshold = AdUtils.getRewardThreshold(mAdModel);
        secondThreshold = AdUtils.getSecondThreshold(mAdModel);
        
        prepareEndCardView();
        
        if (AdDisplayConfig.isDisplayTwo(mAdModel)) {
            // The joint end card starts only in display-two mode, and only after
            // prepareEndCardView has built its view.
            mActivity.startJointEndCard();
        }
    }
    
    @Override
    public int getRewardType() {
        return getEndCardRewardType(mAdModel);
    }
    
    public static int getEndCardRewardType(AdModel adModel) {
        // A valid display config gives type 6; every other model gives 0.
        if (AdDisplayConfig.isValid(adModel)) {
            return 6;
        }
        return 0;
    }
    
    public static boolean isEndCardEnabled(AdModel adModel) {
        return AdUtils.isEndCardType(adModel);
    }
    
    @Override
    public int getCountdownSeconds(boolean triggerOnly) {
        if (AdDisplayConfig.isTypeThreeValid(mAdModel)) {
            return 0;
        }
        if (rewardThreshold == 0) {
            return 0;
        }
        
        // Capped at 27 seconds. Example: threshold 30 and elapsed 10 gives min(30, 27) = 27, then
        // 27 − 10 = 17. At elapsed 30 the result is max(0, −3) = 0.
        float threshold = Math.min(rewardThreshold, 27.0F);
        return Math.max(0, (int) threshold - getElapsedSeconds());
    }
    
    @Override
    public int getRemainingReward() {
        if (AdDisplayConfig.isTypeThreeValid(mAdModel)) {
            return 0;
        }
        if (rewardThreshold == 0) {
            return 0;
        }
        
        int completionRatio = mAdModel.getRewardPercent();
        // The threshold is scaled by the model's reward percent and then capped at 27. Example:
        // threshold 30 at 50% gives 15.0, so elapsed 4 leaves 11. Threshold 60 at 80% gives 48,
        // which is capped to 27.
        float minThreshold = Math.min(rewardThreshold * completionRatio / 100.0F, 27.0F);
        
        return Math.max(0, (int) minThreshold - getElapsedSeconds());
    }
    
    @Override
    public PopupResult createExitDialog(final LoadListener loadListener) {
        // If the dialog is already showing, an empty result is returned without pausing anything
        // again.
        if (mExitDialogState.isShowing()) {
            return new PopupResult(false, 0, "");
        }
        
        // The countdown and playback stop before the dialog appears. Only onConfirm resumes
        // playback, after the caller's listener has run. Dismissing does not resume it here.
        mActivity.stopCountdown();
        mActivity.pausePlayback();
        
        RewardTipDialog dialog = new RewardTipDialog(mActivity, mAdModel);
        dialog.setEndCardLoaded(mEndCardHelper.isLoaded());
        dialog.setTemplateConfig(getTemplateConfig());
        
        return dialog.showDialog(new LoadListener() {
            @Override
            public void onDismiss() {
                if (loadListener != null) {
                    loadListener.onDismiss();
                }
            }
            
            @Override
            public void onConfirm() {
                if (loadListener != null) {
                    loadListener.onConfirm();
                }
                mActivity.resumePlayback();
            }
        });
    }
    
    @Override
    public boolean shouldShowEndCard() {
        // Any pending reward blocks the end card. Display two, or a non-zero mode, shows it even
        // if it has not loaded. Otherwise it shows only once mEndCardHelper reports it loaded.
        if (getPendingReward() > 0) {
            return false;
        }
        if (AdDisplayConfig.isDisplayTwo(mAdModel)) {
            return true;
        }
        if (AdModeConfig.getMode(mAdModel) != 0) {
            return true;
        }
        return mEndCardHelper.isLoaded();
    }
    
    @Override
    public void onRewardStateChanged(boolean give) {
        super.onRewardStateChanged(give);
    }
    
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
    }
    
    @Override
    public void onPlayComplete() {
        super.onPlayComplete();
        // Playback is paused after the base completion handling runs.
        mActivity.pausePlayback();
    }
    
    @Override
    public void updateCountdown() {
        // Type-three configs leave the countdown and the top bar untouched.
        if (AdDisplayConfig.isTypeThreeValid(mAdModel)) {
            return;
        }
        
        int elapsed = getElapsedSeconds();
        int remainingTime = rewardThreshold - elapsed;
        
        // Example with rewardThreshold 15 and secondThreshold 5. At elapsed 3 the text is "12" and
        // the sub-text is built from 5 − 3 = 2. At elapsed 7 the text is "8" with a fixed
        // sub-text. At elapsed 15 the countdown is cleared and skip is enabled. If both thresholds
        // are still 0, any elapsed value takes this first branch.
        if (elapsed >= rewardThreshold) {
            mPlayback.setCountdown(false, null, null, true, true);
            
            if (!AdDisplayConfig.isTypeThreeValid(mAdModel)) {
                mActivity.enableSkip();
            }
        } else if (secondThreshold >= rewardThreshold) {
            mPlayback.setCountdown(false, String.valueOf(remainingTime), null, false, false);
        } else if (elapsed >= secondThreshold) {
            mPlayback.setCountdown(false, String.valueOf(remainingTime), 
                    oO.oO0Ooo(new byte[]{}, 174), false, true);
        } else {
            String text = String.valueOf(remainingTime);
            String subText = oO0Ooo.o00O0Oo0(
                    new byte[]{}, 182, 
                    new StringBuilder().append(secondThreshold - elapsed)
            );
            mPlayback.setCountdown(false, text, subText, false, false);
        }
        
        // 0 is View.VISIBLE. The top bar is shown after every update that gets past the type-three
        // check.
        mActivity.setTopBarVisibility(0);
    }
}
