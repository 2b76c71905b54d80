// stand-in for the ad SDK's reward caller context (the state that the reward page's presenters share): only the members its callers use
package com.kwad.components.ad.reward;

import java.util.List;

public class RewardActionHandler extends com.kwad.sdk.mvp.BaseCallerContext {
    public long closeButtonDelay;
    public boolean deepTaskCompleted;
    public boolean hideCloseMode;
    public boolean showCountdown;
    public boolean skipEndCard;
    public boolean tkAvailable;
    public boolean tkStatusEnabled;
    public boolean mEndPageIntercepted;
    public boolean mEndPageDisabled;
    public boolean mTailFrameSkipped;
    public int mScreenOrientation;
    public long mPageEnterTime;
    public com.kwad.sdk.core.response.model.AdResultData mAdResultData;
    public android.content.Context mContext;
    public Object mReportExtData;
    public com.kwad.components.core.download.apk.ApkDownloadHelper mApkDownloadHelper;
    public com.kwad.sdk.core.view.AdBaseFrameLayout mRootContainer;
    // told when the reward is verified: from then on the reward is granted
    public com.kwad.components.ad.reward.listener.RewardAdListener rewardAdListener = new com.kwad.components.ad.reward.listener.RewardAdListener() {
        @Override
        public void onRewardVerify() {
            rewardGranted = true;
        }
    };
    public com.kwad.components.core.download.click.AdClickHandler.ClickListener mAdClickListener;
    public com.kwad.components.ad.reward.presenter.ActionBarControl actionBarControl;
    public com.kwad.components.ad.reward.presenter.PlayModule playModule;
    public com.kwad.components.core.playable.PlayableController playableController;
    public com.kwad.components.core.playable.PlayableController mPlayableController;
    public com.kwad.components.ad.playable.PlayableHolder mPlayableHolder;
    public com.kwad.components.ad.reward.listener.VideoPlayListener videoPlayListener;
    public com.kwad.components.ad.reward.task2.RewardTaskGroup taskGroup;
    public Object monitorInfo;
    public Object monitorScene;
    public Object mMonitorScene;
    public Object playerInfo;
    public final List<Object> skipListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final List<com.kwad.components.ad.reward.listener.PlayEndPageListener> playEndPageListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final List<com.kwad.components.core.webview.tachikoma.listener.TkStateListener> tkStateListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private com.kwad.components.core.playable.PlayableSource showingPlayableSource;
    private boolean playableShowing;
    private boolean playFinished;
    private boolean rewardGranted;

    public static com.kwad.components.core.preload.PreloadedAd findAdByCreativeId(List<com.kwad.components.core.preload.PreloadedAd> a0, long a1) {
        return null;
    }
    @SuppressWarnings("unchecked")
    public static <T> void forEachListener(Object listeners, com.kwad.sdk.function.Consumer consumer) {
        if (listeners instanceof Iterable) {
            for (Object l : (Iterable<Object>) listeners) {
                ((com.kwad.sdk.function.Consumer<Object>) consumer).accept(l);
            }
        }
    }
    public static boolean hasDeepTask(Object a0) {
        return false;
    }
    public static boolean isApkInfoCardEnabled(Object a0) {
        return false;
    }
    public static boolean isContentEnabled(com.kwad.sdk.core.response.model.AdInfo a0) {
        return false;
    }
    public static boolean isDeepRewardTemplate(Object a0) {
        return false;
    }
    public static boolean isExtraRewardTemplate(Object a0) {
        return false;
    }
    public static boolean isInstallTaskEnabled(Object a0) {
        return false;
    }
    public static boolean shouldNotifyTailFrame(Object a0) {
        return false;
    }
    public void handleAdClick(int a0, android.content.Context a1, int a2, int a3) {
    }
    public void handleClick(int a0, android.content.Context a1, int a2, int a3) {
        handleAdClick(a0, a1, a2, a3);
    }
    public void handleClick(int a0, android.content.Context a1, int a2, int a3, int a4, boolean a5, com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder a6) {
        handleAdClick(a0, a1, a2, a3);
    }
    public void handleInstallClick(int a0, android.content.Context a1, int a2, int a3) {
        handleAdClick(a0, a1, a2, a3);
    }
    public boolean isRewardCompleted() {
        return rewardGranted;
    }
    public boolean isRewardGranted() {
        return rewardGranted;
    }
    public boolean isPlayFinished() {
        return playFinished;
    }
    public boolean hasJsActionBar() {
        return false;
    }
    public com.kwad.components.core.playable.PlayableSource getPlayableSource() {
        return showingPlayableSource;
    }
    public void setShowingPlayableSource(com.kwad.components.core.playable.PlayableSource source) {
        this.showingPlayableSource = source;
    }
    public void setPlayableShowing(boolean showing) {
        this.playableShowing = showing;
    }
    public void addPlayEndPageListener(com.kwad.components.ad.reward.listener.PlayEndPageListener l) {
        playEndPageListeners.add(l);
    }
    public void removePlayEndPageListener(com.kwad.components.ad.reward.listener.PlayEndPageListener l) {
        playEndPageListeners.remove(l);
    }
    public void addTkStateListener(com.kwad.components.core.webview.tachikoma.listener.TkStateListener l) {
        tkStateListeners.add(l);
    }
    private final List<com.kwad.components.core.preload.SceneAdPreloader.PreloadCallback> preloadCallbacks = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addPreloadCallback(com.kwad.components.core.preload.SceneAdPreloader.PreloadCallback callback) {
        preloadCallbacks.add(callback);
    }
    public void removePreloadCallback(com.kwad.components.core.preload.SceneAdPreloader.PreloadCallback callback) {
        preloadCallbacks.remove(callback);
    }
    public void switchToAd(com.kwad.components.core.preload.PreloadedAd a0) {
    }
}
