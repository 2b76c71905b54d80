/*
 * Runs a reward video whose close and skip stay blocked until a countdown ends: loadRewardConfig
 * sets rewardDuration and minPlayTime, and each updateCountdown tick compares the played seconds
 * with them to choose the reward text, showing the end card once the duration is reached. The
 * layout built by createLayout gets this component's rewardTimer and playback, and lifecycle hooks
 * report timing through that shared timer. Several methods cast rewardLayout to RewardLayoutView
 * without checking, which relies on createLayout having assigned it first.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.LoadListener;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardPopup;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardTipDialog;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayoutView;
import com.bytedance.sdk.openadsdk.core.component.reward.playback.PlaybackController;
import com.bytedance.sdk.openadsdk.core.config.AdDisplayConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils;
import com.bytedance.sdk.openadsdk.core.playable.PlayableManager;
import com.bytedance.sdk.openadsdk.core.report.EventTimer;
import com.bytedance.sdk.openadsdk.core.ugeno.UgenoUtils;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;
import com.shield.text.codec.StringCodec;

import strguard.runtime.builder.support.StringBuilderUtil;
import strguard.runtime.text.cipher.impl.StringDecoder;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class RewardCountdownPage extends BaseRewardComponent {

    /**
     * Seconds of play needed for the reward, set in loadRewardConfig; while it is 0,
     * getRemainingCount and getLimitedRemainingCount return 0.
     */
    public int rewardDuration = 0;
    /**
     * Seconds of play after which the tick texts change; read from AdUtils in loadRewardConfig.
     */
    public int minPlayTime = 0;

    /**
     * Created in the constructor and handed to the RewardLayoutView in createLayout, so the layout
     * and this component report through the same timer.
     */
    private EventTimer rewardTimer;

    public RewardCountdownPage(TTBaseVideoActivity ctx, AdModel model) {
        super(ctx, model);
        this.rewardTimer = new EventTimer(model);
        this.rewardTimer.setEnabled(true);
    }

    /**
     * True only for ad type 1 whose display config also passes AdDisplayConfig.isValid.
     */
    public static boolean isCountdownEnabled(AdModel model) {
        return model.getAdType() == 1 && AdDisplayConfig.isValid(model);
    }

    @Override
    public boolean isCloseAllowed() {
        return false;
    }

    @Override
    public boolean canSkipAd() {
        return false;
    }

    @Override
    public void handleBackPress() {
        // For playable ads with the end card showing, back only hides the reward tip and never
        // reaches the base handling.
        if (UgenoUtils.isUgenoPlayable(model)) {
            RewardLayoutView layoutView = (RewardLayoutView) rewardLayout;
            if (layoutView.isEndCardShowing()) {
                layoutView.setRewardTipVisible(false);
                return;
            }
        }
        super.handleBackPress();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void setVideoPaused(boolean paused) {
        super.setVideoPaused(paused);
        if (UgenoUtils.isUgenoPlayable(model)) {
            RewardLayoutView layoutView = (RewardLayoutView) rewardLayout;
            layoutView.syncVideoPaused(paused);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Timing is reported only if the layout countdown is still running when the page finishes;
        // release then runs in every case, so rewardLayout must not be null here.
        if (this.rewardLayout instanceof RewardLayoutView) {
            RewardLayoutView layoutView = (RewardLayoutView) rewardLayout;
            if (layoutView.isCountdownRunning()) {
                rewardTimer.reportTiming();
            }
        }
        this.rewardLayout.release();
    }

    @Override
    public int getBarType() {
        return resolveBarType(model);
    }

    @Override
    public void loadRewardConfig() {
        super.loadRewardConfig();
        PlayableManager.getInstance().preloadPlayable(model);
        // Template and playable ads read the duration from the template JSON, falling back to 30
        // when the template, its JSON or the key is absent; other ads take it from AdUtils.
        if (UgenoUtils.isUgenoTemplate(model) || UgenoUtils.isUgenoPlayable(model)) {
            TemplateInfo templateInfo = model.getTemplateInfo();
            this.rewardDuration = 30;
            if (templateInfo != null) {
                JSONObject jsonObject = templateInfo.getJson();
                if (jsonObject != null) {
                    this.rewardDuration = jsonObject.optInt(StringCodec.decode(new byte[]{}, 130), 30);
                }
            }
        } else {
            this.rewardDuration = AdUtils.getRewardDuration(model);
        }
        this.minPlayTime = AdUtils.getMinPlayTime(model);
    }

    @Override
    public boolean isRewardHidden() {
        return false;
    }

    @Override
    public boolean canClose() {
        // Closing is refused while any seconds remain; once it is allowed, template layouts have
        // their countdown forced to 0 so the shown number matches.
        if (getRemainingSeconds() > 0) {
            return false;
        }
        if (UgenoUtils.isUgenoTemplate(model)) {
            RewardLayoutView layoutView = (RewardLayoutView) rewardLayout;
            layoutView.setCountdownSeconds(0);
        }
        return true;
    }

    @Override
    public boolean isSkipAllowed() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (this.rewardLayout instanceof RewardLayoutView) {
            RewardLayoutView layoutView = (RewardLayoutView) rewardLayout;
            // Progress is reported only while the countdown runs, but the layout timer is released
            // on every focus change.
            if (layoutView.isCountdownRunning()) {
                AtomicInteger countdownCounter = layoutView.getCountdownCounter();
                rewardTimer.reportProgress(countdownCounter.get());
            }
            layoutView.releaseTimer();
        }
    }

    @Override
    public void updateCountdown() {
        int playedSeconds = getPlayedSeconds();
        // Remaining seconds, clamped at 0: with rewardDuration 30, 12 seconds played gives 18 and
        // 35 played gives 0.
        int max = Math.max(0, this.rewardDuration - playedSeconds);
        // A hidden countdown skips all text updates, but the bar and the template countdown below
        // still update.
        if (!this.adSettings.isCountdownHidden()) {
            // Branches are tried in order: duration reached, then minPlayTime not below the
            // duration, then reward-style ads, then template or playable ads, then all other ads.
            if (playedSeconds >= this.rewardDuration) {
                if (UgenoUtils.isUgenoReward(model)) {
                    PlaybackController playback = this.playback;
                    boolean currentRewardable = this.rewardable;
                    StringBuilder sbReward = new StringBuilder();
                    sbReward.append(currentRewardable ? StringDecoder.decode(new byte[]{}, 129) : "");
                    playback.updateRewardText(currentRewardable, sbReward.toString(), null, true, true);
                } else {
                    this.playback.updateRewardText(false, null, null, true, true);
                }
                // Called on each tick where the played seconds meet the duration.
                this.activity.showEndCardPage();
            } else if (this.minPlayTime >= this.rewardDuration) {
                // With minPlayTime 30 and rewardDuration 30 the minimum is never met first, so
                // only the remaining count is shown and both flags stay false.
                this.playback.updateRewardText(false, String.valueOf(max), null, false, false);
            } else if (UgenoUtils.isUgenoReward(model)) {
                this.playback.updateRewardText(this.rewardable,
                        StringBuilderUtil.newBuilder(max).append(StringCodec.decode(new byte[]{}, 112))
                                .append(this.rewardable ? StringDecoder.decode(new byte[]{}, 238) : "")
                                .toString(),
                        null, this.minPlayTime <= playedSeconds,
                        true);
            } else if (UgenoUtils.isUgenoTemplate(model) || UgenoUtils.isUgenoPlayable(model)) {
                // Before minPlayTime, template and playable ads get no text update on this tick.
                if (playedSeconds >= this.minPlayTime) {
                    this.playback.updateRewardText(false, null, null, true, true);
                }
            } else {
                if (playedSeconds >= this.minPlayTime) {
                    this.playback.updateRewardText(false, String.valueOf(max), StringCodec.decode(new byte[]{}, 188),
                            false, true);
                } else {
                    // The suffix carries the seconds still needed for the minimum: minPlayTime 15
                    // with 5 played appends 10.
                    this.playback.updateRewardText(false, String.valueOf(max),
                            StringBuilderUtil.appendDecoded(new byte[]{}, 235,
                                    new StringBuilder().append(this.minPlayTime - playedSeconds)),
                            false, false);
                }
            }
        }
        this.activity.setBarVisibility(View.VISIBLE);
        if (UgenoUtils.isUgenoTemplate(model)) {
            RewardLayoutView layoutView = (RewardLayoutView) rewardLayout;
            // Template layouts mirror the same clamped remaining seconds in their own countdown
            // view.
            layoutView.setCountdownSeconds(max);
        }
        // When max reaches 0 the layout shows its finished state; the instanceof check guards this
        // cast.
        if (0 == max && this.rewardLayout instanceof RewardLayoutView) {
            RewardLayoutView layoutView = (RewardLayoutView) rewardLayout;
            layoutView.showCountdownFinished();
        }
    }

    @Override
    public void onPlayEnd(boolean isPlayEnd) {
        super.onPlayEnd(isPlayEnd);
        // The timer is marked when playback ends, and the layout countdown pauses.
        this.rewardTimer.markStart();
        if (this.rewardLayout instanceof RewardLayoutView) {
            RewardLayoutView layoutView = (RewardLayoutView) rewardLayout;
            layoutView.pauseCountdown();
        }
    }

    @Override
    public int getRemainingCount() {
        // Template and playable ads count down the full duration, while other ads cap it at 27:
        // rewardDuration 30 with 10 played returns 17, not 20.
        if (this.adSettings.isCountdownHidden() && AdDisplayConfig.isValid(model)) {
            return 0;
        }
        if (rewardDuration == 0) {
            return 0;
        }
        if (UgenoUtils.isUgenoTemplate(model) || UgenoUtils.isUgenoPlayable(model)) {
            return Math.max(rewardDuration - getPlayedSeconds(), 0);
        } else {
            // Reward threshold in seconds, capped at 27 seconds.
            int cappedDuration = Math.min(this.rewardDuration, 27);
            return Math.max(cappedDuration - getPlayedSeconds(), 0);
        }
    }

    @Override
    public int getLimitedRemainingCount(boolean forRewardCheck) {
        // Follows getRemainingCount case for case, including the 27-second cap, whatever the flag
        // passed.
        if (this.adSettings.isCountdownHidden() && AdDisplayConfig.isValid(model)) {
            return 0;
        }
        if (rewardDuration == 0) {
            return 0;
        }
        if (UgenoUtils.isUgenoTemplate(model) || UgenoUtils.isUgenoPlayable(model)) {
            return Math.max(rewardDuration - getPlayedSeconds(), 0);
        } else {
            int cappedDuration = Math.min(this.rewardDuration, 27);
            return Math.max(cappedDuration - getPlayedSeconds(), 0);
        }
    }

    @Override
    public View createContainerView() {
        FrameLayout container = new FrameLayout(activity);
        container.setId(2114387959);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }

    @Override
    public void showRewardTip() {
        // The top bar and close are enabled first; the end card stays off for template and
        // playable ads and follows the model flag otherwise.
        this.rewardLayout.setTopBarVisibility(View.VISIBLE);
        this.playback.setCloseEnabled(true);
        if (UgenoUtils.isUgenoPlayable(model)) {
            this.playback.setCloseVisible(true);
        }
        if (UgenoUtils.isUgenoTemplate(model) || UgenoUtils.isUgenoPlayable(model)) {
            this.playback.setEndCardEnabled(false);
        } else {
            this.playback.setEndCardEnabled(this.model.isEndCardEnabled());
        }
        // Reward-style ads show progress, close and a text starting with the remaining seconds,
        // with one more part added only when rewardable; other ads hide close and clear the text.
        if (UgenoUtils.isUgenoReward(model)) {
            this.playback.setProgressVisible(true);
            this.playback.setCloseVisible(true);
            PlaybackController playback = this.playback;
            boolean currentRewardable = this.rewardable;
            StringBuilder sbReward = new StringBuilder();
            sbReward.append(getRemainingSeconds());
            sbReward.append(StringDecoder.decode(new byte[]{}, 70));
            sbReward.append(currentRewardable ? StringCodec.decode(new byte[]{}, 135) : "");
            playback.updateRewardText(currentRewardable, sbReward.toString(), null, true, true);
        } else {
            this.playback.setCloseVisible(false);
            this.playback.updateRewardText(false, null, null, true, true);
        }
    }

    @Override
    public RewardLayout createLayout(boolean isTemplate) {
        // Stored in rewardLayout, which the unchecked casts elsewhere depend on.
        this.rewardLayout = new RewardLayoutView(activity, model, isTemplate, rewardTimer, playback);
        return this.rewardLayout;
    }

    @Override
    public RewardPopup.PopupResult startPlayableTask(final LoadListener listener) {
        // Both bars are hidden before the tip dialog, which is configured from the ad settings and
        // dialog params.
        activity.hideBottomBar();
        activity.hideTopBar();
        RewardTipDialog dialog = new RewardTipDialog(activity, model);
        dialog.setDialogConfig(this.adSettings.getRewardTipData());
        dialog.setDialogParams(getDialogParams());
        // The wrapper forwards each event to the caller's listener, which may be null, then closes
        // the ad on dismiss unless a playable ad's end card is ready.
        return dialog.showDialog(new LoadListener() {

            @Override
            public void onReady() {
                if (null != listener) {
                    listener.onReady();
                }
            }

            @Override
            public void onDismiss() {
                if (null != listener) {
                    listener.onDismiss();
                }
                if (UgenoUtils.isUgenoPlayable(model) && ((RewardLayoutView) rewardLayout).isEndCardReady()) {
                    return;
                }
                activity.closeAd();
            }
        });
    }

    public static int resolveBarType(AdModel model) {
        // Reward-style ads get bar type 6 and all others 7; getBarType delegates here.
        return UgenoUtils.isUgenoReward(model) ? 6 : 7;
    }

    @Override
    public void onRewardReached() {
        this.playback.setPlaybackState(4);
        this.rewardLayout.showCloseButton(true);
        // Template and playable layouts are synced to the remaining seconds before the bottom bar
        // shows; finishRewardFlow runs last.
        if (UgenoUtils.isUgenoTemplate(model) || UgenoUtils.isUgenoPlayable(model)) {
            RewardLayoutView layoutView = (RewardLayoutView) rewardLayout;
            layoutView.setCountdownSeconds(Math.max(0, rewardDuration - getPlayedSeconds()));
        }
        this.activity.showBottomBar(true, true);
        finishRewardFlow();
    }

}
