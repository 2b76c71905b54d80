/*
 * Drives the splash skip button and its countdown. onBind picks left or right views from the ad's
 * alignment, binds a countdown model to the skip view, and wires skip clicks and countdown end to
 * reporting and finishing the splash. Skip clicks from the skip view or the separate skip area
 * both go through reportSkipEvent, which notifies the monitor and caller context and then logs
 * play position and elapsed time. Pause and resume from the lifecycle dispatcher pause and resume
 * the countdown, and a resume may report once that the countdown was shown. onUnbind unregisters
 * the listener and releases the skip view on the UI thread.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.guard.strings.codec.StringDecoder;
import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.components.ad.splashscreen.widget.ISkipView;
import com.kwad.components.ad.splashscreen.widget.SkipView;
import com.kwad.components.core.dialog.AdDialog;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLogInfo;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder;
import com.kwad.sdk.core.lifecycle.AdLifecycleListener;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.CloseUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TimerHelper;

import app.support.strings.decode.tag.TagDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跳过按钮,倒计时
 */
public final class SplashSkipPresenter extends SplashPresenter implements
        AdLifecycleListener {
    private AdInfo.AdPreloadInfo preloadInfo;
    private AdInfo adInfo;
    private View skipAreaView;
    /**
     * Guarded by the synchronized tryReportSkipShow so the show action is reported at most once
     * per presenter.
     */
    private boolean skipReported = false;
    private TextView preloadTipsView;
    /**
     * Assigned in onBind; pause, resume and the skip-area resize all dereference it, so they rely
     * on onBind having run.
     */
    private ISkipView skipView;

    /**
     * These static helpers let the anonymous listeners and tasks below reach private members.
     */
    public static void onSkipClicked(SplashSkipPresenter splashSkipPresenter) {
        splashSkipPresenter.reportSkipEvent();
    }

    public static ISkipView getSkipView(SplashSkipPresenter splashSkipPresenter) {
        return splashSkipPresenter.skipView;
    }

    public static View getSkipAreaView(SplashSkipPresenter splashSkipPresenter) {
        return splashSkipPresenter.skipAreaView;
    }

    /**
     * True when the ad info says the splash is not skippable; onBind uses it to choose between the
     * two pairs of skip view ids.
     */
    private static boolean needsCircleSkip(AdInfo info) {
        return !AdInfoUtils.isSplashSkippable(info);
    }

    /**
     * Image ads count down imageDisplaySecond, falling back to 5 when it is 0 or less; video ads
     * count down the smaller of the configured video seconds and the video's own length. Example:
     * videoDisplaySecond 5 and a 3-second video give 3; an image ad with imageDisplaySecond 0
     * gives 5.
     */
    private SplashSkipViewModel createSkipViewModel() {
        SplashSkipViewModel splashSkipViewModel = new SplashSkipViewModel();
        AdInfo currentAdInfo = this.adInfo;
        AdInfo.AdSplashInfo adSplashInfo = currentAdInfo.adSplashInfo;
        int i = adSplashInfo.imageDisplaySecond;
        if (i <= 0) {
            i = 5;
        }
        // Computed for every ad, but replaced by the image value when the material is not video.
        int min = Math.min(adSplashInfo.videoDisplaySecond, AdInfoUtils.getVideoDurationSeconds(currentAdInfo));
        if (!AdInfoUtils.isVideoMaterial(this.adInfo)) {
            min = i;
        }
        splashSkipViewModel.skipSecond = min;
        return splashSkipViewModel;
    }

    /**
     * The monitor and the caller context's skip handling run first, then the event is logged with
     * page type 1 and open type 22. The play position is added only when a media player exists; a
     * JSONException is printed and the event is still reported. The duration stays at its default
     * when there is no timer helper.
     */
    private void reportSkipEvent() {
        com.kwad.components.ad.splashscreen.monitor.SplashMonitor.getInstance().reportSkip(((com.kwad.sdk.mvp.CallerContext) this.callerContext).mAdTemplate);
        this.callerContext.handleSkip();
        JSONObject extraJson = new JSONObject();
        if (this.callerContext.mediaPlayer != null) {
            try {
                extraJson.put(
                        StringDecoder.decodeString(
                                new byte[]{},
                                64
                        ),
                        this.callerContext.mediaPlayer.getCurrentPosition()
                );
            } catch (JSONException e) {
                Logger.printStackTrace(e);
            }
        }
        AdLogInfo.AdLogInfoDetail adLogInfoDetail = new AdLogInfo.AdLogInfoDetail();
        TimerHelper timerHelper = this.callerContext.mTimerHelper;
        if (timerHelper != null) {
            adLogInfoDetail.duration = timerHelper.getTime();
        }
        AdLogParamsBuilder adLogParamsBuilder = new AdLogParamsBuilder().setPageType(1);
        AdLogParamsBuilder openType = adLogParamsBuilder.setOpenType(22);
        AdLogParamsBuilder requestInfo = openType.setRequestInfo(adLogInfoDetail);
        AdLogReporter.reportEvent(((com.kwad.sdk.mvp.CallerContext) this.callerContext).mAdTemplate, requestInfo, extraJson);
    }

    /**
     * When skip seconds are missing or the countdown is hidden it returns without setting the
     * flag, so each later resume checks again.
     */
    private synchronized void tryReportSkipShow() {
        if (!this.skipReported && this.skipView != null) {
            if (!AdInfoUtils.hasSplashSkipSecond(this.adInfo)
                    || !AdInfoUtils.isSplashCountdownShow(this.adInfo)) {
                return;
            }
            // Sets the flag only after reporting action 124, so later calls do nothing.
            AdLogReporter.reportActionType(((com.kwad.sdk.mvp.CallerContext) this.callerContext).mAdTemplate, 124, null);
            this.skipReported = true;
        }
    }

    private void showTopRoot(AdInfo info) {
        findViewById(
                com.kwad.components.ad.splashscreen.layout.SplashLayoutHelper.isRightAligned(info)
                        ? R.id.ksad_splash_right_top_root
                        : R.id.ksad_splash_left_top_root
        ).setVisibility(View.VISIBLE);
    }

    /**
     * Tips are hidden when the ad has no preload info or its tip text is a null string, otherwise
     * shown with that text.
     */
    private void bindPreloadTips(AdInfo info) {
        this.preloadTipsView = (TextView) findViewById(
                com.kwad.components.ad.splashscreen.layout.SplashLayoutHelper.isRightAligned(info) ?
                        R.id.ksad_splash_preload_right_tips
                        : R.id.ksad_splash_preload_left_tips
        );
        AdInfo.AdPreloadInfo adPreloadInfo = info.adPreloadInfo;
        this.preloadInfo = adPreloadInfo;
        if (adPreloadInfo == null || StringUtils.isNullString(adPreloadInfo.preloadTips)) {
            this.preloadTipsView.setVisibility(View.GONE);
        } else {
            this.preloadTipsView.setVisibility(View.VISIBLE);
            this.preloadTipsView.setText(this.preloadInfo.preloadTips);
        }
    }

    private void bindSkipArea(AdInfo info) {
        this.skipAreaView = findViewById(R.id.ksad_skip_view_area);
        // The area is shown only when the skip button is visible and its position is 0; otherwise
        // it is hidden and gets no click listener.
        if (!AdInfoUtils.isSplashSkipVisible(info)
                || info.adSplashInfo.skipButtonPosition != 0) {
            this.skipAreaView.setVisibility(View.GONE);
            return;
        }
        this.skipAreaView.setVisibility(View.VISIBLE);
        this.skipAreaView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                onSkipClicked(SplashSkipPresenter.this);
            }
        });
        // Widen the skip area to the skip view's measured width once it is laid out
        this.skipAreaView.post(new Task() {
            @Override
            public final void doTask() {
                ((View) getSkipView(SplashSkipPresenter.this)).post(new Task() {
                    @Override
                    public final void doTask() {
                        // The two nested posts wait first for the area and then for the skip view
                        // to be laid out. Width = measureWidth(35) plus 66dp; for example, a
                        // result of 100px at density 2 gives 100 + 132 = 232px.
                        int skipViewWidth = getSkipView(SplashSkipPresenter.this).measureWidth(35);
                        ViewGroup.LayoutParams layoutParams = getSkipAreaView(SplashSkipPresenter.this).getLayoutParams();
                        layoutParams.width = skipViewWidth + com.kwad.sdk.display.util.ScreenUtil.dp2px(SplashSkipPresenter.this.callerContext.mRootContainer.getContext(), 66.0f);
                        getSkipAreaView(SplashSkipPresenter.this).setLayoutParams(layoutParams);

                    }
                });
            }
        });
    }

    @SuppressLint("")
    @Override
    public final void onBind() {
        super.onBind();
        Logger.d(
                TagDecoder.decode(new byte[]{}, 72),
                StringDecoder.decodeString(
                        new byte[]{},
                        219)
        );

        // adInfo must be set before the helpers below, since each reads it.
        AdInfo adInfoHelper = AdTemplateInfoHelper.getAdInfo(
                ((com.kwad.sdk.mvp.CallerContext) this.callerContext).mAdTemplate
        );
        this.adInfo = adInfoHelper;
        showTopRoot(adInfoHelper);
        bindPreloadTips(this.adInfo);

        if (needsCircleSkip(this.adInfo)) {
            this.skipView = (ISkipView) findViewById(
                    com.kwad.components.ad.splashscreen.layout.SplashLayoutHelper.isRightAligned(this.adInfo) ?
                            R.id.ksad_splash_skip_right_view
                            : R.id.ksad_splash_skip_left_view
            );
        } else {
            this.skipView = (ISkipView) findViewById(
                    com.kwad.components.ad.splashscreen.layout.SplashLayoutHelper.isRightAligned(this.adInfo) ?
                            R.id.ksad_splash_circle_skip_right_view
                            : R.id.ksad_splash_circle_skip_left_view
            );
        }
        // skipView is bound before bindSkipArea, whose posted tasks read it.
        this.skipView.bindData(createSkipViewModel(), this.adInfo);

        this.skipView.setOnViewListener(new SkipView.ViewListener() {
            @Override // com.kwad.components.ad.splashscreen.widget.SkipView.ViewListener
            public final void onSkipClick() {
                onSkipClicked(SplashSkipPresenter.this);
            }

            @Override // com.kwad.components.ad.splashscreen.widget.SkipView.ViewListener
            public final void onCountdownEnd() {
                // Countdown end goes through finishWhenReady instead of finishing at once, so an
                // open dialog delays the finish.
                finishWhenReady();
            }

            @Override // com.kwad.components.ad.splashscreen.widget.SkipView.ViewListener
            public final void onTimeUpdate(int i) {
                SplashSkipPresenter.this.callerContext.onSkipTimeUpdate(i);
            }
        });

        bindSkipArea(this.adInfo);
        // Registered last, after skipView exists, because onAdPause and onAdResume dereference it.
        this.callerContext.lifecycleDispatcher.addListener(this);

    }

    @Override // com.kwad.sdk.core.lifecycle.AdLifecycleListener
    public final void onAdPause() {
        Logger.d(
                TagDecoder.decode(new byte[]{}, 109),
                StringDecoder.decodeString(new byte[]{}, 200)
        );
        this.skipView.pause(this.adInfo);
    }

    @Override // com.kwad.sdk.core.lifecycle.AdLifecycleListener
    public final void onAdResume() {
        Logger.d(
                TagDecoder.decode(new byte[]{}, 136),
                StringDecoder.decodeString(new byte[]{}, 66)
        );
        this.skipView.resume(this.adInfo);
        // Called on every resume; the skipReported flag keeps the report to a single one.
        tryReportSkipShow();
    }

    /**
     * Posts to the root container and, while a dialog is showing, reposts the same task every 1000
     * ms. Example: a dialog closed 2.5 s after the first check is seen at the check about 3 s
     * after it, and the splash then finishes.
     */
    public final void finishWhenReady() {
        this.callerContext.mRootContainer.post(new Task() {

            @Override
            public final void doTask() {
                if (AdDialog.isDialogShowing()) {
                    SplashSkipPresenter.this.callerContext.mRootContainer.postDelayed(this, 1000L);
                } else {
                    SplashSkipPresenter.this.callerContext.finishSplash();
                }
            }
        });
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        this.callerContext.lifecycleDispatcher.removeListener(this);
        // Release is posted to the UI thread; the null check covers an unbind without a bind that
        // set skipView.
        CloseUtils.postOnUiThread(new Runnable() {

            @Override
            public final void run() {
                if (SplashSkipPresenter.getSkipView(SplashSkipPresenter.this) != null) {
                    getSkipView(SplashSkipPresenter.this).release();
                }
            }
        });
    }
}
