// Stand-in for the ad SDK's BaseRewardComponent: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.LoadListener;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.PopupResult;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.LiveRewardLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.dispatch.DispatchCallback;
import com.bytedance.sdk.openadsdk.core.host.VideoHost;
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
    public BaseRewardComponent(TTBaseVideoActivity p0, AdModel p1) {}
    public Object PlayProgress;
    public Object PlayTimeConfig;
    public TTBaseVideoActivity activity;
    public AdModel adModel;
    public void addJsonParams(JSONObject p0) {}
    public void addRenderParams(Map<String, Object> p0) {}
    public void addTrackParams(Map<String, Object> p0) {}
    public void attachView(View p0) {}
    public Object backupTracker;
    public Object bridge;
    public boolean canClose() { return false; }
    public boolean canShow() { return false; }
    public boolean canSkipAd() { return false; }
    public Object closePlayablePage() { return null; }
    public VideoHost context;
    public View createContainerView() { return null; }
    public View createContentView() { return null; }
    public View createEndCardView() { return null; }
    public PopupResult createExitDialog(LoadListener p0) { return null; }
    public RewardLayout createLayout(boolean p0) { return null; }
    public View createView() { return null; }
    public Object drawRenderer;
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
    public Object headerBar;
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
    public LiveRewardLayout layout;
    public DispatchCallback listener;
    public void loadRewardConfig() {}
    public TTBaseVideoActivity mActivity;
    public AdModel mAdModel;
    public Object mBottomBar;
    public Object mEndCardHelper;
    public Object mEndCardLayout;
    public Object mExitDialogState;
    public RewardLayout mLayout;
    public Object mOrientation;
    public Object mPageTag;
    public com.bytedance.sdk.openadsdk.core.component.reward.playback.PlaybackController mPlayback;
    public Object mRewardGiven;
    public boolean mShowCountdown;
    public Object mSkipConfig;
    public Object mainTracker;
    public AdModel model;
    public Object needsRefresh;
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
    public Object pageLayout;
    public void pauseCurrentItem() {}
    public Object pendingReset;
    public Object playableBridge;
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
    public Object rewardLayout;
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
    public Object sideTracker;
    public Object slotId;
    public Object startPlayableTask(LoadListener p0) { return null; }
    public void startPlayback() {}
    public Object startTicker() { return null; }
    public Object stateFlags;
    public Object tagName;
    public void updateCountdown() {}
    public void updatePlayableCountdown() {}
    public Object updateRewardState(int p0) { return null; }
    public Object videoController;
    public float widthRatio;
    public static class VideoPlayer {
    }
}
