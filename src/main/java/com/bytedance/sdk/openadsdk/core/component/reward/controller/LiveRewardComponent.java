/*
 * Replaces video playback with a live-stream page for the reward. canShowLiveReward works out a
 * maximum watch time, passes it with the live mode to LiveManager, and reports success only when
 * the page opened. When that page returns, onActivityResult either finishes the activity at once,
 * or shows the close button and overlay and schedules a close two seconds later. Page step 0 and
 * the delayed close both go through closeOnce, and the finished flag lets only the first of them
 * hide the overlay and finish. Skip, replay and close are all hidden, and hideViews does nothing.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.LiveRewardLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import com.bytedance.sdk.openadsdk.core.live.settings.LiveSettings;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdPlaybackConfig;
import com.bytedance.sdk.openadsdk.core.config.AdVideoData;
import com.bytedance.sdk.openadsdk.core.config.VideoSettings;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;

import java.util.HashMap;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

/**
 * 直播组件
 */
public class LiveRewardComponent extends BaseRewardComponent {
    
    /**
     * Set by the first closeOnce call. While true, later close requests return without acting.
     */
    public boolean finished = false;
    /**
     * Computed once from the live mode (1 enables it). onActivityResult uses it to decide whether
     * result flag 1 finishes immediately.
     */
    private boolean liveEnabled = false;
    
    public LiveRewardComponent(TTBaseVideoActivity tTBaseVideoActivity, AdModel adModel) {
        super(tTBaseVideoActivity, adModel);
        liveEnabled = LiveSettings.getLiveMode(adModel) == 1;
    }
    
    @Override
    public boolean isSkipVisible() {
        return false;
    }
    
    @Override
    public boolean isReplayVisible() {
        return false;
    }
    
    @Override
    public boolean isSkipAllowed() {
        return false;
    }
    
    @Override
    public boolean isCloseVisible() {
        return false;
    }
    
    @Override
    public View createContentView() {
        FrameLayout liveLayout = new FrameLayout(mActivity);
        // A fixed id and MATCH_PARENT in both directions, so the container fills the content area.
        liveLayout.setId(2114387959);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        liveLayout.setLayoutParams(layoutParams);
        return liveLayout;
    }
    
    @Override
    public RewardLayout createLayout(boolean isLandscape) {
        // Stored in mLayout, which setLayoutPlayback requires to be a LiveRewardLayout.
        mLayout = new LiveRewardLayout(mActivity, mAdModel, isLandscape);
        return mLayout;
    }
    
    private void setLayoutPlayback(final boolean showBackground) {
        // instanceof is false for null as well, so a missing or different layout makes this a
        // no-op.
        if (!(mLayout instanceof LiveRewardLayout)) {
            return;
        }
        // Overlay changes are posted to the main thread. mLayout is read again when the runnable
        // runs, and a null value at that point skips the change.
        MainThreadRunner.post(new Runnable() {
            
            @Override
            public void run() {
                RewardLayout layout = mLayout;
                if (layout == null) {
                    return;
                }
                LiveRewardLayout live = (LiveRewardLayout) layout;
                if (showBackground) {
                    live.showOverlay();
                } else {
                    live.hideOverlay();
                }
            }
        });
    }
    
    @Override
    public void hideViews() {
    }
    
    @Override
    public void prepareAndShow() {
        // Window flags and immersive mode are set, and the bottom bar and playback controls are
        // hidden, because the live page supplies its own UI.
        mActivity.setWindowFlags(true, true);
        mLayout.setImmersive(true);
        mBottomBar.setShown(false);
        mPlayback.setShown(false);
        
        // Only mode, ratio and alpha come from the screen metrics. Every other builder field is a
        // fixed −1 (limit −1024), and the page type is 1 or 2 depending on the feature setting.
        int mode = ScreenUtils.getDensityDpi(SdkContext.getContext());
        float ratio = ScreenUtils.getDensity(SdkContext.getContext());
        float alpha = ScreenUtils.getScaledDensity(SdkContext.getContext());
        
        AdConfig2 config = new AdConfig2.Builder()
                .setDensity(-1.0f)
                .setOffsetY(-1.0f)
                .setOffsetX(-1.0f)
                .setScaleX(-1.0f)
                .setEndTime(-1L)
                .setStartTime(-1L)
                .setWidth(-1)
                .setHeight(-1)
                .setLimit(-1024)
                .setPageType(AdSdkManager.getSettings().isFeatureEnabled() ? 1 : 2)
                .setMode(mode)
                .setRatio(ratio)
                .setAlpha(alpha)
                .build();
        // The ad-result event is reported with this config, the page tag and the activity's report
        // extras.
        EventReporter.reportAdResult(
                oO0Ooo.oO0Ooo(new byte[]{}, 38),
                mAdModel, config, mPageTag, true, mActivity.getReportExtra(), -1, false
        );
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checks run in order: a request code other than 1, missing data or extras, a positive
        // long result, or live mode with flag 1 each finish the activity at once. Only the
        // remaining case logs, shows close and the overlay, and schedules a delayed close.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1) {
            mActivity.finish();
            return;
        }
        if (data == null || data.getExtras() == null) {
            mActivity.finish();
            return;
        }
        long resultValue = data.getExtras().getLong(oO0Ooo.oO0Ooo(new byte[]{}, 128));
        if (resultValue > 0) {
            mActivity.finish();
            return;
        }
        // A missing key reads as 0, which never matches the flag-1 exit.
        int resultFlag = data.getExtras().getInt(oO.oO0Ooo(new byte[]{}, 186), 0);
        if (liveEnabled && resultFlag == 1) {
            mActivity.finish();
            return;
        }
        Logger2.log(oO0Ooo.oO0Ooo(new byte[]{}, 66), oO0Ooo.oO0Ooo(new byte[]{}, 133));
        // 0 is View.VISIBLE.
        mActivity.setCloseVisibility(0);
        setLayoutPlayback(true);
        // 延迟关闭页面
        mActivity.getHandler().postDelayed(new Runnable() {
            
            @Override
            public void run() {
                // Runs 2000 ms later through closeOnce. If page step 0 has already closed the
                // activity, this does nothing.
                onDelayedClose(LiveRewardComponent.this);
            }
        }, 2000L);
    }
    
    @Override
    public void onPageStep(int step) {
        super.onPageStep(step);
        // Only step 0 closes the activity, and it uses the same one-time guard as the delayed
        // close.
        if (step == 0) {
            closeOnce();
        }
    }
    
    private void closeOnce() {
        if (finished) {
            return;
        }
        finished = true;
        // The overlay is hidden before finishing, and finished is already true, so a repeat call
        // cannot reach this line.
        setLayoutPlayback(false);
        mActivity.finish();
    }
    
    public static void onDelayedClose(LiveRewardComponent liveComponent) {
        liveComponent.closeOnce();
    }
    
    @Override
    public int getRewardType() {
        return getLiveRewardType(mAdModel);
    }
    
    public static int getLiveRewardType(AdModel adModel) {
        // Always 9, whatever the model.
        return 9;
    }
    
    /**
     * 判断是否可以显示直播奖励组件
     */
    public static boolean canShowLiveReward(Context context, AdModel adModel) {
        // When preload is not allowed, the method returns false without opening anything.
        if (!AdPlaybackConfig.isPreloadAllowed(adModel)) {
            return false;
        }
        
        long timeoutMs = 0;
        // The timeout comes from VideoSettings seconds × 1000 when enabled, otherwise from the
        // primary video's ratio × 1000 when a video exists, otherwise it stays 0.
        if (VideoSettings.isEnabled(adModel)) {
            long seconds = VideoSettings.getTimeout(adModel);
            timeoutMs = seconds * 1000L;
        } else if (AdVideoData.getOrCreatePrimaryVideo(adModel) != null) {
            double duration = AdVideoData.getVideoRatio(adModel);
            timeoutMs = (long) (duration * 1000.0);
        }
        
        int playedRatio = adModel.getRewardPercent();
        // Example: 80% of a 30000 ms timeout is 24000, then capped by the configured live maximum.
        // A 0 timeout gives at most 0.
        long maxViewTime = Math.min(AdConfig.getMaxLiveDuration(), 
                (long) ((playedRatio / 100.0f) * timeoutMs));
        
        HashMap<String, Object> extraParams = new HashMap<>(3);
        extraParams.put(
                oO.oO0Ooo(new byte[]{}, 28), 
                maxViewTime
        );
        extraParams.put(
                oO.oO0Ooo(new byte[]{}, 160), 
                oO0Ooo.oO0Ooo(new byte[]{}, 181)
        );
        
        int liveMode = LiveSettings.getLiveMode(adModel);
        extraParams.put(oO0Ooo.oO0Ooo(new byte[]{}, 54), liveMode);
        
        // This check opens the live page as a side effect. It reports true only when openLive
        // returns 0.
        int launchResult = LiveManager.getInstance().openLive(context, adModel, extraParams);
        return launchResult == 0;
    }
}
