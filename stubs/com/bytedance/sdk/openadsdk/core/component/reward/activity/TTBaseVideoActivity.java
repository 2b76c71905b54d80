// Stand-in for the ad SDK's base reward/full-screen video activity.
package com.bytedance.sdk.openadsdk.core.component.reward.activity;

import android.app.Activity;
import java.util.Map;

public class TTBaseVideoActivity extends Activity {
    public ExtraInfoProvider getExtraInfoProvider() { return null; }
    public Map<String, Object> getReportExtra() { return null; }
    public Object getReportParams() { return null; }
    public Object getRewardController() { return null; }
    public VideoComponent getVideoComponent() { return null; }
    public VideoManager getVideoManager() { return null; }
    public Object handleEndCardEvent(int p0) { return null; }
    public boolean isExtraReportEnabled() { return false; }
    public boolean isResumeBlocked() { return false; }
    public void onDownloadEvent(int p0) {}
    public Object performClose(int p0) { return null; }
    public Object performFinish(int p0) { return null; }
    public Object restartVideoAt(long p0, boolean p1) { return null; }
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    private final Map<String, Object> eventExtras = new java.util.HashMap<>();
    private boolean videoCompleted;
    private boolean skipAllowed;
    private boolean skipForced;
    private int topBarVisibility;
    private int closeVisibility;
    private int barVisibility;
    private int rewardProgress;
    public android.os.Handler getHandler() { return handler; }
    public Map<String, Object> getEventExtras() { return eventExtras; }
    public boolean isVideoCompleted() { return videoCompleted; }
    public boolean isSkipAllowed() { return skipAllowed; }
    public boolean isSkipForced() { return skipForced; }
    public void enableSkip() { skipAllowed = true; }
    public void closeAd() { finish(); }
    public void finishAd() { finish(); }
    public void handleInterrupt() {}
    public void hideBottomBar() {}
    public void hideTopBar() { topBarVisibility = android.view.View.GONE; }
    public void onBottomBarShown() {}
    public void onDialogDismiss() {}
    public void onDialogShow() {}
    public void onRewardFinished() {}
    public void onRewardVerified(int type) {}
    public void onCountdownFinished() {}
    public void pauseVideo() {}
    public void pausePlayback() {}
    public void resumeVideo() {}
    public void resumePlayback() {}
    public void refreshPlayback() {}
    public void refreshLayout(int mode) {}
    public void setBarVisibility(int visibility) { barVisibility = visibility; }
    public void setTopBarVisibility(int visibility) { topBarVisibility = visibility; }
    public void setCloseVisibility(int visibility) { closeVisibility = visibility; }
    public void setControlState(boolean first, boolean second) {}
    public void setWindowFlags(boolean first, boolean second) {}
    public void showBottomBar(boolean first, boolean second) {}
    public void showEndCard() {}
    public void showEndCardPage() {}
    public void showEndCardContainer() {}
    public void startJointEndCard() {}
    public void stopCountdown() {}
    public void syncRemainingTime(int seconds, boolean force) {}
    public void updateRewardProgress(int progress) { rewardProgress = progress; }
    public void updateTopBar() {}
    private final RootLayout rootLayout = new RootLayout();
    public RootLayout getRootLayout() { return rootLayout; }
    /** The page's root layout: the frame that holds the scene, and the scene view. */
    public static class RootLayout {
        private android.view.ViewGroup sceneFrameContainer;
        private android.view.View sceneFrame;
        public android.view.ViewGroup getSceneFrameContainer() { return sceneFrameContainer; }
        public android.view.View getSceneFrame() { return sceneFrame; }
    }
    private final com.bytedance.sdk.openadsdk.core.host.VideoHost.TrackerManager trackerManager = new com.bytedance.sdk.openadsdk.core.host.VideoHost.TrackerManager();
    public com.bytedance.sdk.openadsdk.core.host.VideoHost.TrackerManager getTrackerManager() { return trackerManager; }
    public void updateState(boolean first, boolean second) {}
    private com.bytedance.sdk.openadsdk.core.visibility.exposure.PlayableExposureReporter exposureReporter;
    public void setExposureReporter(com.bytedance.sdk.openadsdk.core.visibility.exposure.PlayableExposureReporter reporter) { this.exposureReporter = reporter; }
    private final PageEventReporter eventReporter = new PageEventReporter();
    public PageEventReporter getEventReporter() { return eventReporter; }
    /** Reports the page's events; no report service runs here, so events are dropped. */
    public static class PageEventReporter {
        public void reportSlide(boolean previous, int position, Object itemId) {}
        public void reportEvent(String event, int value, String extra) {}
    }
}
