/*
 * Drives a splash-ad interaction that combines a phone-rotation gesture with a slide gesture.
 * onBind wires a slide path view whose touch and slide callbacks report actions through the shared
 * ad controller. initView inflates the combo layout and measures the slide round view after
 * layout. setupRotateDetector and startRotateDetect register a RotateDetector whose callbacks
 * arrive in onRotateStart and onRotateTriggered. The screen positions measured in posted tasks,
 * with their slideReady and rotateDone flags, are shared with the touch callback, which uses the
 * auto-trigger rule until both flags are set. Detection is unregistered on trigger, in
 * stopRotateDetect and on splash end.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.splashscreen.ButtonTextHelper;
import com.kwad.components.ad.splashscreen.SplashAdController;
import com.kwad.components.ad.splashscreen.SplashStateListener;
import com.kwad.components.ad.splashscreen.widget.KsRotateTypeTwoView;
import com.kwad.components.ad.splashscreen.widget.KsSlideArrowView;
import com.kwad.components.ad.splashscreen.widget.KsSlideRoundView;
import com.kwad.components.ad.splashscreen.widget.KsSplashSlidePathView;
import com.kwad.components.core.dialog.AdDialog;
import com.kwad.components.core.webview.tachikoma.log.TkLogReporter;
import com.kwad.sdk.R;
import com.kwad.sdk.common.utils.StorageUtil;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.adinfo.AdLiveHelper;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.sensor.RotateDetector;
import com.kwad.sdk.core.sensor.RotateListener;
import com.kwad.sdk.utils.Task;
import com.stringguard.text.decoder.TextDecoder;

import app.text.codec.StringDecoder.StringDecoder.StringDecoder;

public final class SplashRotateComboPresenter extends SplashPresenterBase implements View.OnClickListener, SplashStateListener, RotateListener {
    /**
     * Size of the slide round view in pixels, captured with startX and startY after layout in
     * initView; together they form the hit rectangle tested in onSlideTouch.
     */
    private float slideWidth;
    private float slideHeight;
    private View rootView;
    private KsSlideRoundView slideRoundView;
    private TextView actionText;
    private KsRotateTypeTwoView rotateView;
    private KsSlideArrowView topArrowView;
    private KsSlideArrowView bottomArrowView;
    private AdInfo mAdInfo;
    private RotateDetector rotatePresenter;
    private long mStartTime;
    private ButtonTextHelper buttonTextHelper;
    private KsSplashSlidePathView slidePathView;
    /**
     * Screen position of the slide path view, added to touch coordinates that arrive relative to
     * that view so they can be compared with the slide round view's screen rectangle.
     */
    private float touchOffsetX;
    private float touchOffsetY;
    private AdMatrixInfo.SplashSlideInfo slideInfo;
    /**
     * Minimum slide length, in the units returned by StorageUtil.px2dip, that onSlide requires
     * before it reports a conversion.
     */
    private double convertDistance;
    private float startX;
    private float startY;
    /**
     * slideReady is set once the slide round view has been measured, and rotateDone once the slide
     * path view's screen offset is known; both must be true before the hit test runs.
     */
    private boolean slideReady = false;
    private boolean rotateDone = false;


    @Override
    public final void onCountDown(int remainingTimeWillShow) {
    }

    @Override
    public final void onBind() {
        // Recorded before super.onBind so that the stay duration written by the posted task covers
        // the time from bind until that task runs.
        mStartTime = SystemClock.elapsedRealtime();
        super.onBind();
        if (mAdController == null) {
            return;
        }
        View root = getRootView();
        if (root == null) {
            return;
        }
        // Runs after the work already queued on the root view, and checks the controller again
        // before writing mStayDuration.
        root.post(new Task() {
            @Override
            public final void doTask() {
                if (mAdController != null) {
                    mAdController.mStayDuration = SystemClock.elapsedRealtime() - mStartTime;
                }
            }
        });
        mAdController.addListener(this);
        mAdInfo = AdTemplateHelper.getAdInfo(mAdController.mAdTemplate);
        // Any null link in the chain from ad info to slideInfo throws here and is only logged,
        // which leaves slidePathView unset so no slide handling is installed; the listener added
        // above stays registered.
        try {
            slideInfo = mAdInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.slideInfo;
            convertDistance = slideInfo.convertDistance;
            //初始化SlideView
            ViewStub slideStub = (ViewStub) findViewById(R.id.ksad_splash_slideTouchView);
            // The stub is found only before its first inflation; after that the inflated root is
            // looked up by its own id.
            if (slideStub != null) {
                slidePathView = (KsSplashSlidePathView) slideStub.inflate();
            } else {
                slidePathView = (KsSplashSlidePathView) findViewById(R.id.ksad_splash_slideview_root);
            }
            if (slidePathView != null) {
                slidePathView.setOnSlideTouchListener(new KsSplashSlidePathView.OnSlideTouchListener() {
                    @Override
                    public void onSlideTouch(MotionEvent ev) {
                        boolean xReady = false;
                        boolean yReady = false;
                        // a touch inside the slide round view counts once both views have been measured
                        if (slideReady && rotateDone) {
                            float eventX = ev.getX() + touchOffsetX;
                            float eventY = ev.getY() + touchOffsetY;
                            // Example: startX 100 and slideWidth 80 accept eventX from 100 to 180
                            // inclusive, so a raw x of 50 with a touchOffsetX of 60 gives 110 and
                            // counts as inside.
                            if (eventX >= startX && eventX <= startX + slideWidth) {
                                xReady = true;
                            }
                            if (eventY >= startY && eventY <= startY + slideHeight) {
                                yReady = true;
                            }
                            // A touch inside the rectangle always reports; a touch outside it, or
                            // one made before both measurements exist, reports only when the ad
                            // allows auto trigger.
                            if (xReady && yReady) {
                                reportSlideEvent();
                                return;
                            } else {
                                if (SplashAdController.isAutoTriggerEnabled(mAdInfo)) {
                                    reportSlideEvent();
                                }
                            }
                        } else {
                            if (SplashAdController.isAutoTriggerEnabled(mAdInfo)) {
                                reportSlideEvent();
                            }
                        }
                    }

                    @Override
                    public void onSlide(final float startX, final float startY, final float endX, final float endY) {
                        // Straight-line length of the slide in pixels; a move from (0,0) to
                        // (300,400) gives 500 before StorageUtil.px2dip converts it.
                        final double dy = Math.sqrt(Math.pow(endX - startX, 2) + Math.pow(endY - startY, 2));
                        final float px = StorageUtil.px2dip(getSafeContext(), (float) dy);
                        // Slides shorter than convertDistance are dropped without a report; longer
                        // ones report the slide style and the converted length, truncated to int,
                        // as the click area.
                        if (px >= convertDistance) {
                            if (mAdController != null) {
                                mAdController.reportActionWithParams(1,
                                        getSafeContext(),
                                        153, 2,
                                        new SplashAdController.LogCallback() {
                                            @Override
                                            public void fillLogParams(@NonNull AdLogParamsBuilder builder) {
                                                builder.setItemIndex(slideInfo.style);
                                                builder.setClickArea((int) px);
                                            }
                                        });
                            }
                        }
                    }
                });
                // Measured in a posted task so the view has a screen position; until the task
                // runs, rotateDone stays false and touches use the auto-trigger rule.
                slidePathView.post(new Task() {
                    @Override
                    public final void doTask() {
                        int[] location = new int[2];
                        slidePathView.getLocationOnScreen(location);
                        touchOffsetX = location[0];
                        touchOffsetY = location[1];
                        rotateDone = true;
                    }
                });
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    private void reportSlideEvent() {
        if (mAdController != null) {
            mAdController.reportAction(1,
                    getSafeContext(),
                    53, 2);
        }
    }

    /**
     * Logs the start of a rotation for this ad template, called back by the RotateDetector
     * registered in startRotateDetect.
     */
    @Override
    public final void onRotateStart() {
        AdLogReporter.reportRotateStart(mAdController.mAdTemplate);
    }

    @Override
    public final void startInteractionAnimation() {
        // The top arrow starts 200 ms after the bottom one, in addition to the 200 ms animation
        // delay set on both arrows in initView.
        if (topArrowView != null && bottomArrowView != null) {
            topArrowView.postDelayed(new Task() {
                @Override
                public final void doTask() {
                    topArrowView.playAnimation();
                }
            }, 200);
            bottomArrowView.post(new Task() {
                @Override
                public final void doTask() {
                    bottomArrowView.playAnimation();
                }
            });
        }
        if (rotateView != null) {
            rotateView.post(new Task() {
                @Override
                public final void doTask() {
                    rotateView.playAnimation();
                }
            });
        }
        if (slideRoundView != null) {
            slideRoundView.post(new Task() {
                @Override
                public final void doTask() {
                    slideRoundView.playAnimation();
                }
            });
        }
    }

    @Override
    public final void initView() {
        // Inflates the combo layout on the first call or reuses the inflated root; the child
        // lookups below depend on that layout being present.
        ViewStub viewStub = (ViewStub) findViewById(R.id.ksad_rotate_combo_layout);
        if (viewStub != null) {
            rootView = viewStub.inflate();
        } else {
            rootView = findViewById(R.id.ksad_rotate_combo_root);
        }
        slideRoundView = (KsSlideRoundView) findViewById(R.id.ksad_rotate_combo_slide_round_img);
        actionText = (TextView) findViewById(R.id.ksad_rotate_combo_action_text);
        rotateView = (KsRotateTypeTwoView) findViewById(R.id.ksad_rotate_combo_rotate_view);
        topArrowView = (KsSlideArrowView) findViewById(R.id.ksad_rotate_combo_slide_arrow_top);
        bottomArrowView = (KsSlideArrowView) findViewById(R.id.ksad_rotate_combo_slide_arrow_bottom);
        topArrowView.setAnimationDelayTime(200);
        bottomArrowView.setAnimationDelayTime(200);

        // Captures the slide round view's screen rectangle after layout; onSlideTouch uses these
        // values only once slideReady is set.
        slideRoundView.post(new Task() {
            @Override
            public final void doTask() {
                int[] location = new int[2];
                slideRoundView.getLocationOnScreen(location);
                startX = location[0];
                startY = location[1];
                slideWidth = slideRoundView.getWidth();
                slideHeight = slideRoundView.getHeight();
                slideReady = true;
            }
        });
    }

    @Override
    public final void setupActionText() {
        AdTemplate adTemplate = mAdController.mAdTemplate;
        // Builds the button label from the ad template, its ad info and the controller's download
        // helper, and shows it in the action text view when that view exists.
        buttonTextHelper = ButtonTextHelper.create(adTemplate, AdTemplateHelper.getAdInfo(adTemplate), mAdController.mApkDownloadHelper,
                10);
        if (actionText != null) {
            actionText.setText(buttonTextHelper.getButtonText());
        }
    }

    @Override
    public final void showInteractionView() {
        if (rootView == null) {
            return;
        }
        if (mAdController == null) {
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        AdLogReporter.reportElementShow(mAdController.mAdTemplate, 200, null);
        TkLogReporter.getInstance().reportElementShow(200);
    }

    @Override
    public final void setupRotateDetector() {
        AdMatrixInfo.RotateInfo rotateInfo = AdLiveHelper.getRotateInfo(mAdController.mAdTemplate);
        // The detector is created once and reused; later calls only pass in the current rotate
        // info, so its listener stays this presenter.
        if (rotatePresenter == null) {
            rotatePresenter = new RotateDetector(rotateInfo);
            rotatePresenter.setListener(this);
        } else {
            rotatePresenter.updateRotateInfo(rotateInfo);
        }
        if (rotateView != null) {
            // Tapping the rotate view reports a click action through onClick, without any
            // rotation.
            rotateView.setOnClickListener(this);
        }
    }

    @Override
    public final void startRotateDetect() {
        if (rotatePresenter != null) {
            rotatePresenter.register(getSafeContext());
        }
    }

    @Override
    public final void stopRotateDetect() {
        if (rotatePresenter != null) {
            rotatePresenter.unregister(getSafeContext());
        }
    }

    /**
     * Unregisters the detector in the same way as stopRotateDetect so that detection ends with the
     * splash.
     */
    @Override
    public final void onSplashEnd() {
        if (rotatePresenter != null) {
            rotatePresenter.unregister(getSafeContext());
        }
    }

    /**
     * Falls back to the root view's context when getContext throws or returns null; the result is
     * still null if rootView has not been set by initView.
     */
    @Nullable
    public final Context getSafeContext() {
        Context context = null;
        try {
            context = getContext();
        } catch (Throwable th) {
            Logger.printStackTrace(th);
        }
        if (context == null && rootView != null) {
            context = rootView.getContext();
        }
        return context;
    }

    @Override
    public final void onClick(View view) {
        // Reports a click on the rotate view, and does nothing when there is no controller.
        if (mAdController != null) {
            mAdController.reportAction(1, getSafeContext(),
                    162, 1);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void updateActionText(int countDownCount, String userName) {
        // Unless countDownCount is 2, a decoded prefix is placed before userName; with 2 the name
        // is shown alone.
        if (actionText != null) {
            String text;
            if (countDownCount != 2) {
                text = TextDecoder.decode(new byte[]{}, 149) +
                        userName;
            } else {
                text = userName;
            }
            actionText.setText(text);
        }
    }

    @Override
    public final void onUnbind() {
        // Removes this presenter from the controller's listeners so no splash state callbacks
        // reach it after unbind.
        super.onUnbind();
        Logger.d(StringDecoder.decodeString(new byte[]{}, 161),
                TextDecoder.decode(new byte[]{}, 133));
        if (mAdController != null) {
            mAdController.removeListener(this);
        }
    }

    @Override
    public final void onRotateTriggered(String userId) {
        // The trigger is ignored while the ad player is not playing or a dialog is showing;
        // detection stays registered, so a later rotation can still fire.
        boolean isPlaying = mAdController.mAdPlayer.isPlaying();
        boolean isShowing = AdDialog.isDialogShowing();
        if (!isPlaying || isShowing) {
            return;
        }
        // Stops all four interaction animations before reporting the rotation.
        topArrowView.stopAnimation();
        bottomArrowView.stopAnimation();
        slideRoundView.stopAnimation();
        rotateView.stopAnimation();
        if (mAdController != null) {
            mAdController.reportActionWithParams(1,
                    getSafeContext(),
                    161, 2, new SplashAdController.LogCallback() {
                        @Override
                        public void fillLogParams(@NonNull AdLogParamsBuilder builder) {
                            builder.setUserId(userId);
                        }
                    });
        }
        // onRotateFinished runs first, and detection is then unregistered so the same rotation
        // cannot trigger a second report.
        onRotateFinished();
        stopRotateDetect();
    }
}
