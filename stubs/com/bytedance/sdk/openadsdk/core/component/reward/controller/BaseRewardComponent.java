// Stand-in for the ad SDK's BaseRewardComponent (base of the reward page's components): only the members its subclasses use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.LoadListener;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardPopup.PopupResult;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.LiveRewardLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.dispatch.DispatchCallback;
import java.util.Map;
import org.json.JSONObject;

public class BaseRewardComponent {
    private boolean autoClosable;
    private int barType;
    private boolean closeAllowed;
    private boolean closeVisible;
    private int consumedCount;
    private int currentStep;
    private Object currentValue;
    private Object dialogMode;
    private Object dialogParams;
    private int durationSeconds;
    private int elapsedSeconds;
    private boolean endCardFirst;
    private boolean endCardVisible;
    private boolean interactive;
    private int maxSeconds;
    private int pendingReward;
    private boolean playAgainDisabled;
    private boolean playAgainShowing;
    private boolean playableMode;
    private int playedPosition;
    private int playedSeconds;
    private Object popupFlag;
    private boolean progressVisible;
    private int realWatchDuration;
    private Object remainingCoinRounds;
    private int remainingCount;
    private int remainingReward;
    private int remainingSeconds;
    private boolean replayVisible;
    private boolean replayable;
    private int rewardCount;
    private boolean rewardHidden;
    private int rewardType;
    private float[] screenSize;
    private boolean sideEnabled;
    private boolean skipAllowed;
    private boolean skipVisible;
    private boolean skippable;
    private Object templateConfig;
    private int totalSeconds;
    private int videoDuration;
    private boolean videoPaused;
    private int watchedCount;
    public BaseRewardComponent(TTBaseVideoActivity p0, AdModel p1) { this.activity = p0; this.mActivity = p0; this.context = p0; this.adModel = p1; this.mAdModel = p1; this.model = p1; }
    public final Progress PlayProgress = new Progress();
    public final TimeConfig PlayTimeConfig = new TimeConfig();
    public TTBaseVideoActivity activity;
    public AdModel adModel;
    public void addJsonParams(JSONObject p0) {}
    public void addRenderParams(Map<String, Object> p0) {}
    public void addTrackParams(Map<String, Object> p0) {}
    public void attachView(View p0) {}
    public Tracker backupTracker;
    public PageBridge bridge;
    public boolean canClose() { return false; }
    public boolean canShow() { return false; }
    public boolean canSkipAd() { return false; }
    public Object closePlayablePage() { return null; }
    public TTBaseVideoActivity context;
    public View createContainerView() { return null; }
    public View createContentView() { return null; }
    public View createEndCardView() { return null; }
    public PopupResult createExitDialog(LoadListener p0) { return null; }
    public RewardLayout createLayout(boolean p0) { return null; }
    public View createView() { return null; }
    public final DrawRenderer drawRenderer = new DrawRenderer();
    public void fillReportJson(JSONObject p0) {}
    public void fillReportMap(Map<String, Object> p0) {}
    public Object finishRewardFlow() { return null; }
    public Object finishStart() { return null; }
    public int getBarType() { return barType; }
    public int getConsumedCount() { return consumedCount; }
    public int getCountdownSeconds(boolean p0) { return 0; }
    public int getCurrentStep() { return currentStep; }
    public Object getCurrentValue() { return currentValue; }
    public Object getDialogMode() { return dialogMode; }
    public Object getDialogParams() { return dialogParams; }
    public int getDurationSeconds() { return durationSeconds; }
    public int getElapsedSeconds() { return elapsedSeconds; }
    public int getLimitedRemainingCount(boolean p0) { return 0; }
    public int getMaxSeconds() { return maxSeconds; }
    public int getPendingReward() { return pendingReward; }
    public int getPlayedPosition() { return playedPosition; }
    public int getPlayedSeconds() { return playedSeconds; }
    public Object getPopupFlag() { return popupFlag; }
    public int getRealWatchDuration() { return realWatchDuration; }
    public int getRemainingCount() { return remainingCount; }
    public int getRemainingCountFor(boolean p0) { return 0; }
    public int getRemainingLimit(boolean p0) { return 0; }
    public int getRemainingReward() { return remainingReward; }
    public int getRemainingRounds(boolean p0) { return 0; }
    public int getRemainingSeconds() { return remainingSeconds; }
    public int getRewardCount(boolean p0) { return 0; }
    public int getRewardSeconds(boolean p0) { return 0; }
    public int getRewardType() { return rewardType; }
    public float[] getScreenSize() { return screenSize; }
    public Object getTemplateConfig() { return templateConfig; }
    public int getTotalSeconds() { return totalSeconds; }
    public int getVideoDuration() { return videoDuration; }
    public int getWatchedCount() { return watchedCount; }
    public void handleBackPress() {}
    public HeaderBar headerBar;
    public float heightRatio;
    public void hideControls() {}
    public void hideViews() {}
    public void initDrawItems() {}
    public void initItems() {}
    public boolean isAutoClosable() { return autoClosable; }
    public boolean isCloseAllowed() { return closeAllowed; }
    public boolean isCloseVisible() { return closeVisible; }
    public boolean isEndCardFirst() { return endCardFirst; }
    public boolean isEndCardVisible() { return endCardVisible; }
    public boolean isInteractive() { return interactive; }
    public boolean isPlayAgainDisabled() { return playAgainDisabled; }
    public boolean isPlayAgainShowing() { return playAgainShowing; }
    public boolean isPlayableMode() { return playableMode; }
    public boolean isProgressVisible() { return progressVisible; }
    public boolean isReplayVisible() { return replayVisible; }
    public boolean isReplayable() { return replayable; }
    public boolean isRewardHidden() { return rewardHidden; }
    public boolean isSideEnabled() { return sideEnabled; }
    public boolean isSkipAllowed() { return skipAllowed; }
    public boolean isSkipVisible() { return skipVisible; }
    public boolean isSkippable() { return skippable; }
    public RewardLayout layout;
    public DispatchCallback listener;
    public void loadRewardConfig() {}
    public TTBaseVideoActivity mActivity;
    public AdModel mAdModel;
    public BottomBar mBottomBar;
    public EndCardHelper mEndCardHelper;
    public Object mEndCardLayout;
    public final DialogState mExitDialogState = new DialogState();
    public RewardLayout mLayout;
    public int mOrientation;
    public String mPageTag;
    public com.bytedance.sdk.openadsdk.core.component.reward.playback.PlaybackController mPlayback;
    public boolean mRewardGiven;
    public boolean mShowCountdown;
    public TimeConfig mSkipConfig = PlayTimeConfig;
    public Tracker mainTracker;
    public AdModel model;
    public boolean needsRefresh;
    public void onDestroy() {}
    public void onEndCardHidden() {}
    public void onEndCardShown() {}
    public void onFinish() {}
    public void onFocusChanged(boolean p0) {}
    public void onPlayEnd(boolean p0) {}
    public void onPlayProgress() {}
    public void onPrepare() {}
    public void onReset() {}
    public void onStart() {}
    public void onStateChanged(boolean p0) {}
    public void onStop() {}
    public void onVisibilityChanged(boolean p0) {}
    public void onWindowFocusChanged(boolean p0) {}
    public com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout pageLayout;
    public void pauseCurrentItem() {}
    public boolean pendingReset;
    public PageBridge playableBridge;
    public com.bytedance.sdk.openadsdk.core.component.reward.playback.PlaybackController playback;
    public com.bytedance.sdk.openadsdk.core.component.reward.playback.PlaybackController playbackUi;
    public void prepare() {}
    public void prepareAndShow() {}
    public Object prepareEndCardView() { return null; }
    public void release() {}
    public Object renderListener;
    public int renderType;
    public boolean resolveState(boolean p0) { return false; }
    public void resume() {}
    public void resumeCurrentItem() {}
    public RewardLayout rewardLayout;
    public boolean rewardable;
    public Object rootContainer;
    public float screenHeight;
    public float screenWidth;
    public void setRemainingCoinRounds(Object p0) { this.remainingCoinRounds = p0; }
    public void setRewardCount(int p0) { this.rewardCount = p0; }
    public void setVideoPaused(boolean p0) { this.videoPaused = p0; }
    public boolean shouldShowEndCard() { return false; }
    public Object showRewardPopup(LoadListener p0) { return null; }
    public void showRewardTip() {}
    public Tracker sideTracker;
    public Object slotId;
    public Object startPlayableTask(LoadListener p0) { return null; }
    public void startPlayback() {}
    public Object startTicker() { return null; }
    public final StateFlags stateFlags = new StateFlags();
    public Object tagName;
    public void updateCountdown() {}
    public void updatePlayableCountdown() {}
    public Object updateRewardState(int p0) { return null; }
    public com.bytedance.sdk.openadsdk.core.component.reward.playback.RewardVideoController videoController;
    public float widthRatio;
    public void applyStartConfig() {}
    public com.bytedance.sdk.openadsdk.core.component.reward.layout.PlayableLayout createPlayableLayout(boolean endCardOnly) { return null; }
    public com.bytedance.sdk.openadsdk.core.video.playback2.VideoPlaybackController getPlaybackListener() { return null; }
    public boolean isAudioEnabled() { return false; }
    public boolean isAutoPlayEnabled() { return false; }
    public boolean isCountdownVisible() { return false; }
    public boolean isPlayableEnabled() { return false; }
    public boolean isPlayableEnd() { return false; }
    public void notifyPageExit() {}
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {}
    public void onFirstPageShown() {}
    public void onInit() {}
    public void onPageShown() {}
    public void onPageStep(int step) {}
    public void onPause() {}
    public void onResume() {}
    public void onPlayComplete() {}
    public void onRewardReached() {}
    public void onRewardStateChanged(boolean given) {}
    public void onTick() {}
    public void updateControls() {}
    /** The played time and length of the component's video, in seconds. */
    public static class Progress {
        private int elapsed;
        private int totalDuration;
        public int getElapsed() { return elapsed; }
        public int getTotalDuration() { return totalDuration; }
    }
    /** The seconds after which the component's skip and trigger apply. */
    public static class TimeConfig {
        private int skipSeconds;
        private int triggerSeconds;
        public int getSkipSeconds() { return skipSeconds; }
        public int getTriggerSeconds() { return triggerSeconds; }
    }
    /** The page header: its tips text and style. */
    public static class HeaderBar {
        private boolean fullScreen, tipsVisible, trailing;
        private Object style;
        private String tips, extraTips;
        public void setFullScreen(boolean v) { fullScreen = v; }
        public void setHeaderStyle(Object v) { style = v; }
        public void setTipsVisible(boolean v) { tipsVisible = v; }
        public void setTrailing(boolean v) { trailing = v; }
        public void updateTips(boolean visible, String text, String extra, boolean p3, boolean p4) { tipsVisible = visible; tips = text; extraTips = extra; }
    }
    /** Which of the page's bar, close and skip controls show. */
    public static class StateFlags {
        private boolean barVisible, closeVisible, skipVisible;
        public void setBarVisible(boolean v) { barVisible = v; }
        public void setCloseVisible(boolean v) { closeVisible = v; }
        public void setSkipVisible(boolean v) { skipVisible = v; }
    }
    /** Loads the end card once. */
    public static class EndCardHelper {
        private boolean loaded;
        public boolean isLoaded() { return loaded; }
        public void load() { loaded = true; }
    }
    /** The page's script bridge; no page script runs here, so messages are dropped. */
    public static class PageBridge {
        private boolean released;
        public boolean isReleased() { return released; }
        public boolean isReady() { return !released; }
        public void sendMessage(JSONObject message) {}
        public void sendEvent(String name, JSONObject data) {}
    }
    /** Whether the exit dialog shows. */
    public static class DialogState {
        private boolean showing;
        public boolean isShowing() { return showing; }
    }
    /** The page's click and exposure tracker: its components by type, and the clicks handed to it. */
    public static class Tracker extends com.bytedance.sdk.openadsdk.core.visibility.ComponentHost
            implements com.bytedance.sdk.openadsdk.core.callback.ResultCallback {
        public void onClick(View view, com.bytedance.sdk.openadsdk.core.config.ClickInfo info) { dispatchWithTarget(view, info); }
    }
    /** The bottom bar with the countdown text. */
    public static class BottomBar {
        private boolean shown, active, skippable;
        private String text;
        public boolean canSkip() { return skippable; }
        public boolean isActive() { return active; }
        public void setShown(boolean v) { shown = v; }
        public void update(String text, int remaining, int total, boolean skippable) { this.text = text; this.skippable = skippable; active = remaining > 0; }
    }
    /** Binds the draw page's items to their player. */
    public static class DrawRenderer {
        private Map<String, Object> extras;
        public void bind(AdModel model, VideoPlayer player, com.bykv.vk.openvk.component.video.api.model.VideoLoader request) {}
        public void setExtras(Map<String, Object> extras) { this.extras = extras; }
    }
    public static class VideoPlayer {
    }
    public boolean completed;
    public final CompleteConfig playConfig = new CompleteConfig();
    public PageBridge endCardBridge;
    /** The played seconds after which the page counts as watched. */
    public static class CompleteConfig {
        private int completeThreshold;
        public int getCompleteThreshold() { return completeThreshold; }
    }
    public final CountdownSettings adSettings = new CountdownSettings();
    /** The page's countdown settings: whether the countdown hides, and the data of the reward tip. */
    public static class CountdownSettings {
        private boolean countdownHidden;
        private Object rewardTipData;
        public boolean isCountdownHidden() { return countdownHidden; }
        public Object getRewardTipData() { return rewardTipData; }
    }
    public boolean paused;
    public PopupResult createPlayableView(LoadListener listener) { return new PopupResult(false, 0, ""); }
}
