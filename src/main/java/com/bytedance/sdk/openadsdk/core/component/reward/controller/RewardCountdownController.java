/*
 * Runs a rewarded video whose bottom bar can show a short countdown before the video is
 * interrupted for an end action. One anonymous VideoPlaybackController is handed to the trackers
 * and the bottom bar in onInit. Through it they read and drive this controller's state: played
 * time, the completed and interrupted flags, and stopping the countdown. Each onTick first calls
 * tickCountdown. While the countdown is enabled and not yet started, that checks the trigger rule
 * chosen by the delay mode. Once started, it counts countdownSeconds down to zero, then sets
 * completed and has the bar dispatch its result to the side tracker in side mode, otherwise to the
 * main tracker.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import app.strings.codec.runtime.decoder.StringDecoder;
import app.strings.text.builder.StringBuilderUtil;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.business.bottombar.VideoBottomBar;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.PlayConfig;
import com.bytedance.sdk.openadsdk.core.visibility.exposure.VideoExposureTracker;
import com.bytedance.sdk.openadsdk.core.event.component.video.VideoProgressComponent;
import com.bytedance.sdk.openadsdk.core.info.PlaybackSnapshot;
import com.bytedance.sdk.openadsdk.core.video.playback2.VideoPlaybackController;
import com.strings.codec.runtime.TextDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 带倒计时底部栏的激励视频组件
 */
public class RewardCountdownController extends BaseRewardComponent {

    /**
     * Shared callback given to both trackers and the bottom bar; its methods reach private outer
     * state through the static accessors below.
     */
    private final VideoPlaybackController playbackCallback;
    /**
     * Latest progress reported through onProgress, returned by getPlayedMillis.
     */
    public final AtomicLong playedMillis;
    private final int retryLimit = 4;
    /**
     * Starts at 4 from retryLimit; once the countdown starts each tick lowers it by one, so the
     * bar shows 3, 2, 1 and the fourth tick reaches 0 and completes.
     */
    private long countdownSeconds = retryLimit;
    /**
     * Set in onInit only when the delay mode is non-zero; onPlaybackStopped clears it, after which
     * ticks neither check triggers nor count.
     */
    private final AtomicBoolean countdownEnabled = new AtomicBoolean(false);
    /**
     * Latched true once a trigger fires; it blocks further trigger checks and lets decrements run,
     * and nothing in this class clears it.
     */
    private final AtomicBoolean countdownStarted = new AtomicBoolean(false);
    /**
     * Set when the countdown reaches zero and cleared when playback resumes; getPlaybackState maps
     * it to 1, otherwise 2, and onReadyToStart uses it to show the bar.
     */
    private final AtomicBoolean completed = new AtomicBoolean(false);
    /**
     * Set by onInterrupted and reported back by isInterrupted; nothing here clears it.
     */
    private final AtomicBoolean interrupted = new AtomicBoolean(false);
    private VideoBottomBar bottomBar;

    public RewardCountdownController(TTBaseVideoActivity client, AdModel model) {
        super(client, model);
        this.playedMillis = new AtomicLong();
        this.playbackCallback = new VideoPlaybackController() {
            @Override
            public void onClose() {
                if (activity != null) activity.finishAd();
            }

            @Override
            public long getPlayedMillis() {
                return playedMillis.get();
            }

            @Override
            public void onPlaybackStopped() {
                stopCountdown(RewardCountdownController.this);
            }

            @Override
            public int getPlaybackState() {
                return getCompleted(RewardCountdownController.this).get() ? 1 : 2;
            }

            @Override
            public void onInterrupted() {
                // Skip labels are refreshed via onResume before the flag is set and the activity
                // handles the interrupt.
                onResume();
                RewardCountdownController.getInterrupted(RewardCountdownController.this).set(true);
                activity.handleInterrupt();
            }

            @Override
            public boolean isInterrupted() {
                return RewardCountdownController.getInterrupted(RewardCountdownController.this).get();
            }

            @Override
            public void onPlaybackResumed() {
                getCompleted(RewardCountdownController.this).set(false);
                layout.setOverlayVisibility(8);
                // In side mode the video is not resumed here; the refresh below runs in both
                // cases.
                if (!isSideEnabled()) {
                    activity.resumeVideo();
                }
                activity.refreshPlayback();
            }

            @Override
            public Map<String, Object> getExtras() {
                HashMap<String, Object> ext = new HashMap<>();
                ext.put(TextDecoder.decodeString(new byte[]{}, 75), StringDecoder.decodeString(new byte[]{}, 105));
                return ext;
            }

            @Override
            public void onFinish() {
                activity.resumeVideo();
            }

            @Override
            public boolean onReadyToStart() {
                // When the countdown has completed or the ad is muted, the bottom bar is shown,
                // which pauses the video, and true is returned; otherwise false.
                if (getCompleted(RewardCountdownController.this).get() || PlayConfig.isMute(adModel)) {
                    showBottomBar(RewardCountdownController.this);
                    return true;
                }
                return false;
            }

            @Override
            public boolean isBridgeReady() {
                return endCardBridge.isReady();
            }

            @Override
            public void onProgress(long progress, long duration) {
                // Progress is pushed to the video controller before onPlayProgress runs, so the
                // skip labels read the new time; playedMillis is updated last.
                videoController.setPlayProgress(progress);
                onPlayProgress();
                playedMillis.set(progress);
            }
        };
    }

    public static int getRewardType(AdModel model) {
        // The model is ignored; this component always reports type 10.
        return 10;
    }

    public static boolean isAutoPlayAllowed(AdModel model) {
        return PlayConfig.isAutoPlayAllowed(model);
    }

    /**
     * Static accessors let the anonymous callback reach private members of the outer instance.
     */
    public static AtomicBoolean getInterrupted(RewardCountdownController ctrl) {
        return ctrl.interrupted;
    }

    public static AtomicBoolean getCompleted(RewardCountdownController ctrl) {
        return ctrl.completed;
    }

    public static void stopCountdown(RewardCountdownController ctrl) {
        ctrl.disableCountdown();
    }

    public static void showBottomBar(RewardCountdownController ctrl) {
        ctrl.showBottomBarView();
    }

    @Override
    public boolean isAutoClosable() {
        return true;
    }

    @Override
    public boolean isInteractive() {
        return true;
    }

    @Override
    public boolean isSkippable() {
        return true;
    }

    @Override
    public boolean isCountdownVisible() {
        return true;
    }

    @Override
    public boolean isPlayableEnd() {
        return true;
    }

    @Override
    public VideoPlaybackController getPlaybackListener() {
        return playbackCallback;
    }

    @Override
    public void onResume() {
        super.onResume();
        playbackUi.updateSkipState(false, StringDecoder.decodeString(new byte[]{}, 178),
                TextDecoder.decodeString(new byte[]{}, 78), false, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        playbackUi.updateSkipState(false, TextDecoder.decodeString(new byte[]{}, 27),
                StringDecoder.decodeString(new byte[]{}, 98), false, true);
    }

    @Override
    public void onInit() {
        if (sideTracker != null) {
            // Each tracker that is present gets the same callback for progress and exposure, so
            // both observe the same played time and flags.
            sideTracker.getComponent(VideoProgressComponent.class).setPlaybackCallback(playbackCallback);
            sideTracker.getComponent(VideoExposureTracker.class).setPlayer(playbackCallback);
        }
        if (mainTracker != null) {
            mainTracker.getComponent(VideoProgressComponent.class).setPlaybackCallback(playbackCallback);
            mainTracker.getComponent(VideoExposureTracker.class).setPlayer(playbackCallback);
        }

        // The bottom bar is created here, so onInit has to run before any tick reaches
        // startCountdown or decrementCountdown.
        bottomBar = new VideoBottomBar(activity, adModel, playbackCallback);
        bottomBar.addBackgroundImage(
                activity.getRootLayout().getSceneFrameContainer(),
                activity.getRootLayout().getSceneFrame());

        // Any non-zero delay mode enables the countdown; modes other than 1 to 3 enable it but
        // never trigger in updateCountdownProgress.
        countdownEnabled.set(PlayConfig.getDelaySeconds(adModel) != 0);

        // Ticking starts only with a countdown, and needsRefresh stays raised until the next
        // onPlayProgress clears it.
        if (countdownEnabled.get()) {
            startTicker();
            needsRefresh = true;
        }
    }

    @Override
    public int getRewardType() {
        return getRewardType(adModel);
    }

    @Override
    public void updateControls() {
        layout.setOverlayVisibility(8);
        layout.setHeaderVisibility(0);
        playbackUi.showTopBar(true);
        playbackUi.showCloseButton(true);
        playbackUi.showSoundButton(true);
        playbackUi.showSkipButton(true);
        activity.updateTopBar();
    }

    public void updateCountdownProgress() {
        // Once the countdown has started, triggers are not checked again.
        if (countdownStarted.get()) return;

        int position = (int) videoController.getProgressTime();
        int duration = (int) videoController.getVideoDuration();
        int delayMode = PlayConfig.getDelaySeconds(adModel);
        int remaining;

        // Each case turns its config into a threshold in seconds; any other mode does nothing.
        switch (delayMode) {
            case 1:
                // 按固定秒数触发
                checkTrigger(PlayConfig.getMaxCount(adModel), duration, position, false);
                break;
            case 2:
                // 按百分比倒计时
                int percentSecs = (int) (duration * 0.001F * 0.01F * PlayConfig.getMaxCount(adModel));
                // Duration in milliseconds becomes seconds, times maxCount as a percent: 30000 ms
                // with maxCount 50 gives 30 * 0.5 = 15 seconds.
                checkTrigger(percentSecs, duration, position, false);
                break;
            case 3:
                // 按剩余秒数倒计时
                remaining = getRemainingSeconds();
                // Mode 3 passes the seconds left, so it starts once three or fewer remain,
                // regardless of position.
                checkTrigger(remaining, duration, position, true);
                break;
        }
    }

    /**
     * 检查是否满足触发条件
     */
    private void checkTrigger(int threshold, long duration, long position, boolean isConfigured) {
        // With isConfigured the threshold is seconds left; otherwise it is a point in the video,
        // used only when positive and within the duration.
        if (isConfigured) {
            if (threshold <= 3) {
                startCountdown();
            }
        } else if (threshold > 0 && threshold * 1000L <= duration) {
            // Fires when position is before the point by at most 3200 ms: threshold 15 s at
            // position 12000 ms gives diff 3000 and starts, at 11000 ms diff 4000 waits, and at or
            // past the point diff is not positive so it never fires.
            long diff = threshold * 1000L - position;
            if (diff > 0 && Math.abs(diff) <= 3200L) {
                startCountdown();
            }
        }
    }

    private void startCountdown() {
        countdownStarted.set(true);
        // The bar is built here; the same tick's decrement then lowers the seconds to 3.
        bottomBar.buildBottomBar();
    }

    @Override
    public void onTick() {
        tickCountdown();

        // The rest runs only when prefetch is allowed for this ad.
        if (!AdConfig.shouldPrefetch(adModel)) return;
        activity.refreshLayout(0);
        // Snapshot value is reset to 0 when played position passes the duration or a reset is
        // pending, then set to the current value after the state change.
        if (getPlayedPosition() > getDurationSeconds() || pendingReset) {
            PlaybackSnapshot.currentValue = 0;
        }
        boolean limited = resolveState(true);
        onStateChanged(limited);
        PlaybackSnapshot.currentValue = getCurrentValue();
    }

    @Override
    public void onPlayProgress() {
        super.onPlayProgress();
        // Clears the flag onInit raised when the countdown was enabled.
        needsRefresh = false;

        boolean limited = false;

        // Elapsed whole seconds; reaching the skip seconds, or the activity allowing skip, sets
        // limited.
        int elapsed = (int) (videoController.getProgressTime() / 1000);
        if (elapsed >= PlayTimeConfig.getSkipSeconds() || activity.isSkipAllowed()) {
            limited = true;
        }

        // A playable video only gets a skip state with no first label, and the method stops here.
        if (videoController.isVideoPlayable()) {
            playbackUi.updateSkipState(false, null, TextDecoder.decodeString(new byte[]{}, 52), false, true);
            return;
        }

        int readySeconds = videoController.getCountdown();
        // While not ready to start, the first label is built from the controller's countdown
        // seconds; the second label stays empty and the last flag false unless limited is true.
        if (!videoController.isReadyToStart()) {
            playbackUi.updateSkipState(false,
                    StringBuilderUtil.appendDecoded(new byte[]{-13}, 236, StringBuilderUtil.newBuilder(readySeconds)),
                    limited ? StringDecoder.decodeString(new byte[]{}, 153) : "",
                    false, limited);
        }
    }

    private void disableCountdown() {
        countdownEnabled.set(false);
    }

    private void tickCountdown() {
        // The trigger check runs before the decrement, so the tick that starts the countdown also
        // counts its first second.
        if (!countdownEnabled.get()) return;
        updateCountdownProgress();
        decrementCountdown();
    }

    private void decrementCountdown() {
        if (!countdownStarted.get()) return;

        // Only an exact zero completes; later ticks go negative and match neither branch, so the
        // result is dispatched once.
        countdownSeconds--;
        if (countdownSeconds == 0) {
            bottomBar.updateCountdown(countdownSeconds);
            completed.set(true);

            // The result goes to the side tracker in side mode, else to the main tracker.
            if (isSideEnabled()) {
                bottomBar.dispatchResult(sideTracker);
            } else {
                bottomBar.dispatchResult(mainTracker);
            }
        } else if (countdownSeconds > 0) {
            bottomBar.updateCountdown(countdownSeconds);
        }
    }

    private void showBottomBarView() {
        // Overlay is shown and the video paused before the bar animates in, then the activity is
        // told.
        layout.setOverlayVisibility(0);
        activity.pauseVideo();
        bottomBar.animateIn();
        activity.onBottomBarShown();
    }
}
