/*
 * Runs a rewarded video that can offer a play-again dialog, keeping remaining time and reward
 * state in step with a front-end bridge and the trackers. Each onPlayProgress syncs remaining
 * seconds into the anchor and up to three trackers. Unless the bridge is ready, it then either
 * runs the live countdown that switches to the end card, or, after the configured seconds of play,
 * builds the exit dialog once with a slot whose click dismisses it. onStateChanged queries the
 * server for reward status when a settings flag allows it and the ad is restricted.
 * onActivityResult counts time reported by another screen against the remaining seconds; once
 * rewardDone is set, play again is disabled and later results are ignored.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.strings.codec.runtime.decoder.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdLoader;
import com.bytedance.sdk.openadsdk.core.AdResponseParser;
import com.bytedance.sdk.openadsdk.core.AdSettings;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardCountdownLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.view.PlayAgainDialog;
import com.bytedance.sdk.openadsdk.core.config.AdAnchorInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdPlaybackConfig;
import com.bytedance.sdk.openadsdk.core.config.ClickInfo;
import com.bytedance.sdk.openadsdk.core.config.ExpressConfig;
import com.bytedance.sdk.openadsdk.core.config.RewardAdResponse;
import com.bytedance.sdk.openadsdk.core.event.AdSlotInfo;
import com.bytedance.sdk.openadsdk.core.visibility.exposure.PlayableExposureReporter;
import com.bytedance.sdk.openadsdk.core.visibility.exposure.VideoExposureTracker;
import com.bytedance.sdk.openadsdk.core.event.component.video.VideoProgressComponent;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsHelper;
import com.bytedance.sdk.openadsdk.res.DialogResources;
import com.strings.codec.runtime.TextDecoder;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激励视频再看一个组件
 */
public class RewardPlayAgainController extends BaseRewardComponent {

    /**
     * Latched by checkCountdown once the end card is reached; it stops further live countdown
     * checks.
     */
    public boolean countdownDone = false;
    /**
     * Set when an activity result earns the reward; it blocks play again and later results.
     */
    private boolean rewardDone;
    /**
     * True from the moment the dialog is built until the user cancels it; exposed as
     * isPlayAgainShowing.
     */
    public final AtomicBoolean dialogShowing = new AtomicBoolean(false);
    /**
     * Built at most once: onPlayProgress returns while it is non-null and nothing here resets it.
     */
    private PlayAgainDialog exitDialog;
    /**
     * Slot whose click dismisses the dialog; the dialog's confirm callback clicks it.
     */
    private AdSlotInfo slotInfo;

    public RewardPlayAgainController(TTBaseVideoActivity client, AdModel model) {
        super(client, model);
    }

    /**
     * 与服务端交互时附带的 anchor 数据
     */
    private JSONObject buildAnchorJson() {
        JSONObject json = new JSONObject();
        AdAnchorInfo anchor = adModel.getAnchorInfo();
        // A missing anchor or empty extra yields an empty object rather than null.
        if (anchor == null) return json;

        String token = anchor.getExtra();
        if (TextUtils.isEmpty(token)) return json;

        try {
            // The extra must be JSON text; a parse or put failure is logged and the object is
            // returned with whatever was added before the failure.
            String decoded = new JSONObject(token).optString(StringDecoder.decodeString(new byte[]{}, 229));
            json.put(TextDecoder.decodeString(new byte[]{}, 62), anchor.getId());
            json.put(StringDecoder.decodeString(new byte[]{}, 75), decoded);
            json.put(StringDecoder.decodeString(new byte[]{}, 8), TextDecoder.decodeString(new byte[]{}, 53));
        } catch (JSONException e) {
            Logger2.logError(e);
        }
        return json;
    }

    /**
     * 同步剩余时长到 anchor 和追踪器
     */
    public void syncPlayback() {
        // Nothing is synced without playback config; a live ad without an anchor still reports to
        // the trackers.
        if (!AdPlaybackConfig.isConfigured(adModel)) return;

        AdAnchorInfo anchor = adModel.getAnchorInfo();
        if (anchor == null && !LiveManager.getInstance().isLiveAd(adModel)) return;

        // Remaining seconds come from the base class and are stored on the anchor only when one
        // exists.
        int pos = getRemainingSeconds();
        if (anchor != null) {
            anchor.setRemainingSeconds(pos);
        }
        reportPosition(pos);
    }

    private void reportPosition(int seconds) {
        // Each tracker is optional and updated only when present.
        if (mainTracker != null) {
            mainTracker.getComponent(VideoProgressComponent.class).updateRemainingTime((long) seconds);
        }
        if (sideTracker != null) {
            sideTracker.getComponent(VideoProgressComponent.class).updateRemainingTime((long) seconds);
        }
        if (backupTracker != null) {
            backupTracker.getComponent(VideoProgressComponent.class).updateRemainingTime((long) seconds);
        }
    }

    /**
     * 通知前端奖励状态
     */
    private void notifyRewardState(boolean granted) {
        try {
            JSONObject data = new JSONObject();
            data.put(TextDecoder.decodeString(new byte[]{}, 193), granted);
            // Needs only a non-null bridge, while sendCountdown also requires the bridge to be
            // ready.
            if (bridge != null) {
                bridge.sendEvent(TextDecoder.decodeString(new byte[]{}, 206), data);
            }
        } catch (JSONException e) {
            Logger2.logError(e);
        }
    }

    /**
     * 检查倒计时状态，控制尾页切换
     */
    private void checkCountdown() {
        if (countdownDone) return;
        if (mainTracker == null) return;

        // A completed main tracker ends the countdown at once, setting layout state (8, 0).
        if (mainTracker.getComponent(VideoProgressComponent.class).getState().isCompleted()) {
            countdownDone = true;
            setLayoutState(8, 0);
            return;
        }

        if (!AdPlaybackConfig.isConfigured(adModel)) return;

        int delayType = AdPlaybackConfig.getTier(adModel);

        // Interaction type 2 sets state (0, -1) first; for tier 3 the call below replaces it on
        // the same pass.
        if (adModel.getInteractionType() == 2) {
            setLayoutState(0, -1);
        }

        // Only tier 3 counts toward a target time.
        if (delayType != 3) return;

        // Target is maxRetries seconds expressed in milliseconds.
        long target = AdPlaybackConfig.getMaxRetries(adModel) * 1000L;
        if (videoController.getProgressTime() >= target) {
            // Reaching the target switches the layout, reports the end card and latches
            // countdownDone, so the report happens once.
            setLayoutState(8, 0);
            reportEndCardShown();
            countdownDone = true;
        } else {
            // Seconds left are rounded down: target 30000 and progress 12500 give 17500 / 1000 =
            // 17.
            int remaining = (int) ((target - videoController.getProgressTime()) / 1000);
            setLayoutState(0, remaining);
        }
    }

    public static boolean isLiveMetricsEnabled(AdModel model) {
        return LiveMetricsHelper.isMetricsEnabled(model);
    }

    /**
     * Static accessors let the anonymous callbacks read the current fields when they fire rather
     * than when they are created.
     */
    public static AdSlotInfo getExitDialogSlot(RewardPlayAgainController ctrl) {
        return ctrl.slotInfo;
    }

    public static PlayAgainDialog getExitDialog(RewardPlayAgainController ctrl) {
        return ctrl.exitDialog;
    }

    public static void dispatchRewardState(RewardPlayAgainController ctrl, boolean granted) {
        ctrl.notifyRewardState(granted);
    }

    public static int getRewardType(AdModel model) {
        // The model is ignored; the type is always 2.
        return 2;
    }

    /**
     * 上报结尾页触发
     */
    private void reportEndCardShown() {
        if (mainTracker == null) return;
        HashMap<String, Object> extras = new HashMap<>();
        // The flag goes into the exposure tracker's extras before the synthetic click, which is
        // made without a view.
        extras.put(StringDecoder.decodeString(new byte[]{}, 74), Boolean.TRUE);
        mainTracker.getComponent(VideoExposureTracker.class).setExtras(extras);
        mainTracker.onClick(null, new ClickInfo());
    }

    private void setLayoutState(int endCardVisible, int countdown) {
        if (layout == null) return;
        // If layout is null or any other type, nothing is shown; createLayout installs a
        // RewardCountdownLayout.
        if (!(layout instanceof RewardCountdownLayout)) return;
        ((RewardCountdownLayout) layout).showCountdown(endCardVisible, countdown);
    }

    /**
     * 通知前端剩余时长
     */
    private void sendCountdown(long remaining) {
        try {
            JSONObject data = new JSONObject();
            data.put(TextDecoder.decodeString(new byte[]{}, 43), remaining);
            // The event goes out only with a ready bridge; otherwise the value is dropped.
            if (bridge != null && bridge.isReady()) {
                bridge.sendEvent(TextDecoder.decodeString(new byte[]{}, 140), data);
            }
        } catch (JSONException e) {
            Logger2.logError(e);
        }
    }

    @Override
    public int getRewardType() {
        return getRewardType(adModel);
    }

    @Override
    public boolean isSkippable() {
        return true;
    }

    @Override
    public boolean isPlayAgainShowing() {
        return dialogShowing.get();
    }

    @Override
    public boolean isReplayable() {
        return true;
    }

    @Override
    public boolean isPlayAgainDisabled() {
        // 已奖励则禁止再看
        if (rewardDone) return true;
        // Not yet rewarded: live ads allow play again, other ads only when unrestricted.
        if (LiveManager.getInstance().isLiveAd(adModel)) return false;
        return !AdPlaybackConfig.isUnrestricted(adModel);
    }

    @Override
    public boolean isAutoClosable() {
        // isInteractive is always true here, so this depends only on render type 1.
        return isInteractive() && ExpressConfig.getRenderType(adModel) == 1;
    }

    @Override
    public boolean isInteractive() {
        return true;
    }

    @Override
    public RewardLayout createLayout(boolean isFullscreen) {
        // Stored in the shared field so setLayoutState and the visibility calls use this layout.
        layout = new RewardCountdownLayout(activity, adModel, isFullscreen);
        return layout;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        playbackUi.showSoundButton(adModel.isSoundEnabled());
        playbackUi.showTopBar(true);
        layout.setHeaderVisibility(0);
        layout.setOverlayVisibility(0);
        layout.setFooterVisibility(0);
    }

    @Override
    public void onPlayProgress() {
        super.onPlayProgress();
        syncPlayback();

        // When the bridge is ready, only the sync above runs.
        if (bridge.isReady()) return;

        // Live ads use the end-card countdown instead of the dialog.
        if (LiveManager.getInstance().isLiveAd(adModel)) {
            checkCountdown();
            return;
        }

        if (!AdPlaybackConfig.isConfigured(adModel)) return;
        // The dialog is built once; later progress calls return here.
        if (exitDialog != null) return;

        // A settings flag, default false, turns the dialog off.
        boolean flag = AdSettings.getInstance()
                .getBoolean(TextDecoder.decodeString(new byte[]{}, 92), false);
        if (flag) {
            return;
        }

        int delayType = AdPlaybackConfig.getTier(adModel);
        // Tier 1 never shows the dialog; other tiers show it once progress reaches maxRetries
        // seconds, so 15 means 15000 ms.
        if (delayType == 1) return;
        if (videoController.getProgressTime() < AdPlaybackConfig.getMaxRetries(adModel) * 1000L)
            return;

        // Marked showing before the dialog is built, so isPlayAgainShowing is true while the video
        // is paused.
        dialogShowing.set(true);
        // 弹窗展示时暂停视频
        if (this.videoController != null && !videoController.isControllerPaused()) {
            activity.pauseVideo();
        }

        exitDialog = new PlayAgainDialog(activity, adModel, new PlayAgainDialog.Callback() {
            @Override
            public void onConfirm(Dialog dlg) {
                // Confirm tags the slot's exposure extras and clicks the slot, whose onClick
                // override dismisses the dialog.
                if (getExitDialogSlot(RewardPlayAgainController.this) != null) {
                    HashMap<String, Object> ext = new HashMap<>();
                    ext.put(StringDecoder.decodeString(new byte[]{}, 129), Boolean.TRUE);
                    getExitDialogSlot(RewardPlayAgainController.this).getComponent(VideoExposureTracker.class).setExtras(ext);
                    getExitDialogSlot(RewardPlayAgainController.this).onClick(null, new ClickInfo());
                }
            }

            @Override
            public void onCancel(Dialog dlg) {
                getExitDialog(RewardPlayAgainController.this).dismiss();
                // Cancel dismisses the dialog, resumes playback and clears the showing flag.
                activity.resumeVideo();
                dialogShowing.set(false);
            }
        });

        // The slot's onClick runs the base click first, then dismisses the dialog.
        slotInfo = new AdSlotInfo(activity, adModel, slotId, 7) {
            @Override
            public void onClick(View v, ClickInfo info) {
                super.onClick(v, info);
                getExitDialog(RewardPlayAgainController.this).dismiss();
            }
        };

        // The slot's playable exposure reporter is handed to the activity, and the slot becomes
        // the dialog's click handler before it is shown.
        PlayableExposureReporter reporter = slotInfo.getComponent(PlayableExposureReporter.class);
        activity.setExposureReporter(reporter);
        exitDialog.setClickHandler(slotInfo);

        // The dialog is not shown while the activity is finishing.
        if (!activity.isFinishing()) {
            exitDialog.show();
        }
    }

    @Override
    public View createView() {
        // Render type 2 picks the landscape view; any other type gets portrait.
        return renderType == 2
                ? DialogResources.createLandscapeView(activity)
                : DialogResources.createPortraitView(activity);
    }

    @Override
    public void updateControls() {
        // A visible end card hides the sound button, top bar and three layout areas; otherwise
        // they are shown as in onPrepare.
        if (isEndCardVisible()) {
            playbackUi.showSoundButton(false);
            playbackUi.showTopBar(false);
            layout.setHeaderVisibility(8);
            layout.setOverlayVisibility(8);
            layout.setFooterVisibility(8);
        } else {
            playbackUi.showSoundButton(adModel.isSoundEnabled());
            playbackUi.showTopBar(true);
            layout.setHeaderVisibility(0);
            layout.setOverlayVisibility(0);
            layout.setFooterVisibility(0);
        }
    }

    @Override
    public void onStateChanged(boolean isResume) {
        super.onStateChanged(isResume);

        // The reward query needs a settings flag on, a restricted ad and a non-resume change.
        if (!AdSettings.getInstance().getBoolean(TextDecoder.decodeString(new byte[]{}, 38), false))
            return;
        if (AdPlaybackConfig.isUnrestricted(adModel)) return;
        if (isResume) return;

        JSONObject anchor = buildAnchorJson();
        SdkContext.getInstance().queryRewardStatus(anchor, new AdLoader.Listener() {
            @Override
            public void onSuccess(AdResponseParser.Result result) {
                RewardAdResponse rewardModel = result.rewardResponse;
                // A response without reward data sends nothing; an invalid one sends false; a
                // valid one sends true and tells the activity the reward is verified.
                if (rewardModel == null) return;
                boolean granted = rewardModel.isValid();
                notifyRewardState(granted);

                if (granted) {
                    activity.onRewardVerified(0);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Any query error reports the reward as not granted.
                notifyRewardState(false);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (AdPlaybackConfig.isUnrestricted(adModel)) return;
        // Only request code 1 with extras is handled, and only until the reward is granted.
        if (requestCode != 1) return;
        if (data == null || data.getExtras() == null) return;
        if (rewardDone) return;

        // A missing key reads as 0 from the Bundle, which counts as earning the reward below.
        long result = data.getExtras().getLong(StringDecoder.decodeString(new byte[]{}, 177));
        // Remaining is remaining seconds minus result: 20 left and result 5 give 15, which is sent
        // to the front end, while a result of 0 or less grants the reward, reports 0 to the
        // trackers and latches rewardDone.
        int remaining = (int) (getRemainingSeconds() - result);
        activity.syncRemainingTime(remaining, false);

        if (result <= 0) {
            notifyRewardState(true);
            reportPosition(0);
            rewardDone = true;
        } else {
            sendCountdown(remaining);
        }
    }
}
