/*
 * Runs a splash ad element that combines a shake icon, animated slide arrows, a button and a
 * full-screen slide layer. initView finds the combo layout and records the button's on-screen
 * rectangle once it has been laid out. onBind records the render cost, registers with the
 * controller, reads the slide settings from the ad data and attaches a touch listener to the slide
 * path view; a posted task then records that view's screen position. A slide whose length in dp
 * reaches convertDistance reports a click. Releasing a touch inside the button, or anywhere when
 * the ad allows full-area clicks, reports another kind of click. A shake animates, vibrates, stops
 * the sensor and reports a click when the animation ends.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.splashscreen.ButtonTextHelper;
import com.kwad.components.ad.splashscreen.SplashAdController;
import com.kwad.components.ad.splashscreen.SplashStateListener;
import com.kwad.components.ad.splashscreen.widget.KsButtonBorderSpreadView;
import com.kwad.components.ad.splashscreen.widget.KsShakeView;
import com.kwad.components.ad.splashscreen.widget.KsSlideArrowView;
import com.kwad.components.ad.splashscreen.widget.KsSlidePopUpView;
import com.kwad.components.ad.splashscreen.widget.KsSplashSlidePathView;
import com.kwad.components.core.dialog.AdDialog;
import com.kwad.components.core.webview.tachikoma.monitor.InteractionMonitor;
import com.kwad.sdk.R;
import com.kwad.sdk.common.ui.StorageUtil;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.adinfo.AdLiveHelper;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.sensor.ShakeListener;
import com.kwad.sdk.core.sensor.ShakeSensor;
import com.kwad.sdk.mvp.MvpContext;
import com.kwad.sdk.utils.CloseUtils;
import com.kwad.sdk.utils.Task;
import com.textguard.strings.codec.StringDecoder;

import stringguard.runtime.text.codec.impl.TextDecoder;

public final class SplashSlidePresenter extends SplashPresenterBase implements View.OnClickListener, SplashStateListener, ShakeListener {
    /**
     * Screen position of the slide path view. onTouchUp adds it to the event coordinates so they
     * can be compared with the button rectangle in startX/startY.
     */
    private float touchOffsetX;
    private float touchOffsetY;
    /**
     * startX, startY, width and height form the button background's screen rectangle, measured by
     * the task posted in initView.
     */
    private float startX;
    private float startY;
    private float width;
    private float height;
    /**
     * Both ready flags start false and are set by posted tasks. Until both are true, onTouchUp
     * skips the button test and only the full-area rule can report.
     */
    private boolean shakeAreaReady = false;
    private boolean slidePathReady = false;
    private View shakeComboRoot;
    private ImageView buttonBackground;
    private KsSlideArrowView arrowTop;
    private KsSlideArrowView arrowBottom;
    private KsButtonBorderSpreadView buttonSpreadView;
    private KsSlidePopUpView slidePopUpView;
    private TextView mainText;
    private TextView subText;
    private KsShakeView shakeView;
    private ShakeSensor sensor;
    private ButtonTextHelper textModel;
    private Vibrator vibrator;
    private KsSplashSlidePathView slidePathView;
    /**
     * Minimum slide length in dp, copied from slideInfo in onBind.
     */
    private double convertDistance;
    /**
     * Taken before super.onBind in onBind, so renderCost also covers the base class's bind work.
     */
    private long mStartTime;

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    /**
     * Undoes the addStateListener in onBind and stops the looping shake animation.
     */
    @Override
    public final void onUnbind() {
        super.onUnbind();
        Logger2.d(TextDecoder.decode(new byte[]{}, 157), StringDecoder.decodeString(new byte[]{}, 120));
        if (this.splashController != null) {
            this.splashController.removeStateListener(this);
        }
        if (shakeView != null) {
            shakeView.stopShakeAnimation();
        }
    }

    /**
     * Ignored while the splash is hidden or a dialog is open, and the sensor stays on in that
     * case. Otherwise the sensor is stopped just after the animation starts. The click, logged
     * with the shake value as price ratio, waits for the animation to end, and the idle animation
     * then restarts.
     */
    @Override
    public final void onShake(final double shakeValue) {
        boolean isDialogShowing = AdDialog.isDialogShowing();
        if (this.splashController.visibilityHelper.isVisible() && !isDialogShowing) {
            this.shakeView.playShakeAnimation(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Checked again because this runs later, when the animation finishes.
                    if (SplashSlidePresenter.this.splashController != null) {
                        SplashSlidePresenter.this.splashController.performAdClickWithLog(1, getSafeContext(),
                                157, 2, new SplashAdController.LogParamsCallback() {
                                    @Override
                                    public final void onBuildParams(@NonNull AdLogParamsBuilder builder) {
                                        builder.setPriceRatio(shakeValue);
                                    }
                                });
                    }
                    shakeView.startShakeAnimation();
                }
            });
            CloseUtils.vibrate(getSafeContext(), vibrator);
            stopSensor();
        }
    }

    @Override
    public final void onStateChanged(int state) {
    }

    /**
     * Does nothing before initView has set the combo root. It logs the element show with code 199
     * to the ad log and the interaction monitor.
     */
    @Override
    public final void showShakeView() {
        if ((shakeComboRoot == null) || (null == splashController)) {
            return;
        }
        shakeComboRoot.setVisibility(View.VISIBLE);
        AdLogReporter.reportElementShow(((MvpContext) this.splashController).mAdTemplate, 199, null);
        InteractionMonitor.getInstance().recordShowType(199);
    }

    /**
     * Status 2 shows the message alone; any other status adds a fixed prefix.
     */
    @Override
    public final void showStatusText(int status, String message) {
        if (subText != null) {
            String newMessage = (status == 2) ? message : (TextDecoder.decode(new byte[]{}, 72) + message);
            subText.setText(newMessage);
        }
    }

    @Override
    public final void reportAdShow() {
        AdLogReporter.reportImpression(((MvpContext) this.splashController).mAdTemplate);
    }

    /**
     * Uses getSafeContext, so a failing getContext still yields the combo root's context when that
     * view exists.
     */
    @Override
    public final void initView() {
        Context context = getSafeContext();
        if (context != null) {
            vibrator = (Vibrator) context.getSystemService(TextDecoder.decode(new byte[]{}, 104));
        }
        // After the first inflate the stub has replaced itself, so a later pass finds the inflated
        // root by its own id.
        final ViewStub shareComboLayout = (ViewStub) findViewById(R.id.ksad_shake_combo_layout);
        if (shareComboLayout != null) {
            shakeComboRoot = shareComboLayout.inflate();
        } else {
            shakeComboRoot = findViewById(R.id.ksad_shake_combo_root);
        }
        slidePopUpView = (KsSlidePopUpView) findViewById(R.id.ksad_shake_combo_slide_popup_view);
        mainText = (TextView) findViewById(R.id.ksad_shake_combo_shake_main_text);
        subText = (TextView) findViewById(R.id.ksad_shake_combo_sub_text);
        shakeView = (KsShakeView) findViewById(R.id.ksad_shake_combo_shake_icon);
        arrowTop = (KsSlideArrowView) findViewById(R.id.ksad_shake_combo_slide_arrow_top);
        arrowBottom = (KsSlideArrowView) findViewById(R.id.ksad_shake_combo_slide_arrow_bottom);
        buttonSpreadView = (KsButtonBorderSpreadView) findViewById(R.id.ksad_shake_combo_button_spread);
        buttonBackground = (ImageView) findViewById(R.id.ksad_shake_combo_button_background);
        // The location and size are only valid after layout, so they are read in a posted task.
        // shakeAreaReady tells onTouchUp when the rectangle can be trusted.
        buttonBackground.post(new Task() {
            @Override
            public final void doTask() {
                final int[] xy = new int[2];
                buttonBackground.getLocationOnScreen(xy);
                startX = (float) xy[0];
                startY = (float) xy[1];
                width = (float) buttonBackground.getWidth();
                height = (float) buttonBackground.getHeight();
                shakeAreaReady = true;
            }
        });
        arrowTop.setAnimationDelayTime(500);
        arrowBottom.setAnimationDelayTime(500);
    }

    /**
     * Staggers the animations. The shake icon and the pop-up start on the next queue pass, the
     * button border spread after 300 ms, the bottom arrow after 800 ms and the top arrow after
     * 1000 ms. Each arrow also has the 500 ms delay set in initView.
     */
    @Override
    public final void startAnimations() {
        shakeView.post(new Task() {
            @Override
            public final void doTask() {
                shakeView.startShakeAnimation();
            }
        });
        buttonSpreadView.postDelayed(new Task() {
            @Override
            public final void doTask() {
                buttonSpreadView.startAnimation();
            }
        }, 300);
        arrowTop.postDelayed(new Task() {
            @Override
            public final void doTask() {
                arrowTop.startAnimation();
            }
        }, 1000);
        arrowBottom.postDelayed(new Task() {
            @Override
            public final void doTask() {
                arrowBottom.startAnimation();
            }
        }, 800);
        slidePopUpView.post(new Task() {
            @Override
            public final void doTask() {
                slidePopUpView.startPopUpAnimation();
            }
        });
    }

    /**
     * Creates the sensor once with this presenter as its listener, and later calls only change the
     * sensitivity. The icon's click listener is attached here and not in initView, so onClick only
     * fires after this has run.
     */
    @Override
    public final void initSensor() {
        AdTemplate adTemplate = ((MvpContext) this.splashController).mAdTemplate;
        float sensitivity = AdLiveHelper.getShakeSensitivity(adTemplate);
        if (this.sensor == null) {
            this.sensor = new ShakeSensor(sensitivity);
            this.sensor.addListener(this);
        } else {
            this.sensor.setSensitivity(sensitivity);
        }
        if (shakeView != null) {
            shakeView.setOnClickListener(this);
        }
    }

    /**
     * The text model uses style 9. The main text is the shake title from the ad info, and the sub
     * text is the model's action text.
     */
    @Override
    public final void bindData() {
        AdTemplate adTemplate = ((MvpContext) this.splashController).mAdTemplate;
        AdInfo adInfo = AdTemplateHelper2.getAdInfo(adTemplate);
        this.textModel = ButtonTextHelper.create(adTemplate, adInfo, this.splashController.mApkDownloadHelper, 9);
        if (mainText != null) {
            mainText.setText(AdLiveHelper.getShakeTitle(adInfo));
        }
        if (subText != null) {
            subText.setText(this.textModel.getActionText());
        }
    }

    /**
     * Shared by the button and full-area touch paths in onTouchUp; it reports with codes 53 and 2.
     */
    private void reportSlideEvent() {
        if (this.splashController != null) {
            this.splashController.performAdClick(1, getSafeContext(), 53, 2);
        }
    }

    @Override
    public final void pauseSensor() {
        if (sensor != null) {
            sensor.stop(getSafeContext());
        }
    }

    @Override
    public final void startSensor() {
        if (sensor != null) {
            sensor.start(getSafeContext());
        }
    }

    @Override
    public final void stopSensor() {
        if (sensor != null) {
            sensor.stop(getSafeContext());
        }
    }

    /**
     * Tries getContext first and logs anything it throws. It then falls back to the combo root's
     * context, and returns null only when both fail or initView has not run.
     */
    @Nullable
    public final Context getSafeContext() {
        Context context = null;
        try {
            context = getContext();
        } catch (Throwable e) {
            Logger2.printStackTrace(e);
        }
        if (context == null && shakeComboRoot != null) {
            context = shakeComboRoot.getContext();
        }
        return context;
    }

    /**
     * Only the shake icon is registered to this listener (in initSensor), so any call reports the
     * icon click with code 158.
     */
    @Override
    public final void onClick(View view) {
        if (this.splashController != null) {
            this.splashController.performAdClick(1, getSafeContext(), 158, 1);
        }
    }

    /**
     * Read from the ad matrix data in onBind; the slide log callback uses its style as the item
     * index.
     */
    private AdMatrixInfo.SplashSlideInfo   slideInfo;
    private AdInfo mAdInfo;
    /**
     * The two early returns skip registration and the slide set-up, so in that case none of the
     * slide or touch reporting is wired up.
     */
    @Override
    public final void onBind() {
        this.mStartTime = SystemClock.elapsedRealtime();
        super.onBind();
        if (this.splashController == null) {
            return;
        }
        View rootView = getRootView();
        if (rootView == null) {
            return;
        }
        rootView.post(new Task() {
            @Override
            public final void doTask() {
                if (splashController != null) {
                    splashController.renderCost = SystemClock.elapsedRealtime() - mStartTime;
                }
            }
        });
        this.splashController.addStateListener(this);
        mAdInfo = AdTemplateHelper2.getAdInfo(((MvpContext) this.splashController).mAdTemplate);
        // A null anywhere in this chain of ad data throws into the catch, which only logs it. If
        // that happens before the lookup below, no slide listener is attached and slidePathView
        // stays unset.
        try {
            slideInfo = mAdInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.slideInfo;
            convertDistance = slideInfo.convertDistance;
            final ViewStub slideTouchView = (ViewStub) findViewById(R.id.ksad_splash_slideTouchView);
            if (slideTouchView != null) {
                slidePathView = (KsSplashSlidePathView) slideTouchView.inflate();
            } else {
                slidePathView = (KsSplashSlidePathView) findViewById(R.id.ksad_splash_slideview_root);
            }
            if (slidePathView != null) {
                slidePathView.setOnSlideTouchListener(new KsSplashSlidePathView.OnSlideTouchListener() {
                    @Override
                    public final void onSlide(final float currentX, final float currentY, final float moveX, final float moveY) {
                        // Straight-line distance between the two points reported by the slide
                        // view. For example, (100,200) to (160,280) gives dx 60 and dy 80, so 100
                        // px, which is 50 dp at a density of 2.
                        double xOffset = Math.pow(moveX - currentX, 2);
                        double yOffset = Math.pow(moveY - currentY, 2);
                        final double distance = Math.sqrt(xOffset + yOffset);
                        final float px2dip = StorageUtil.px2dip(getSafeContext(), (float) distance);
                        // The slide only converts once its length in dp reaches the configured distance
                        if (px2dip >= getConvertDistance(SplashSlidePresenter.this)) {
                            if (splashController != null) {
                                splashController.performAdClickWithLog(1, getSafeContext(), 153, 2, new SplashAdController.LogParamsCallback() {
                                    @Override
                                    public final void onBuildParams(@NonNull AdLogParamsBuilder adLogParamsBuilder) {
                                        // Logs the slide style as the item index and the dp
                                        // length, cut to an int, as the click area; for example,
                                        // 50.7 dp is logged as 50.
                                        adLogParamsBuilder.setItemIndex(getSlideInfo(SplashSlidePresenter.this).style);
                                        adLogParamsBuilder.setClickArea((int) (px2dip));
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public final void onTouchUp(MotionEvent motionEvent) {
                        // A touch inside the button's on-screen bounds counts as a click
                        if (isShakeAreaReady(SplashSlidePresenter.this) && isSlidePathReady(SplashSlidePresenter.this)) {
                            // Moves the event into screen coordinates by adding the path view's
                            // screen position. For example, with the view at (0,300), an event at
                            // (120,900) becomes (120,1200). That is inside a button at (80,1150)
                            // of size 200×100.
                            float touchX = motionEvent.getX() + getTouchOffsetX(SplashSlidePresenter.this);
                            float touchY = motionEvent.getY() + getTouchOffsetY(SplashSlidePresenter.this);
                            if (touchX >= getStartX(SplashSlidePresenter.this) && touchX <= getStartX(SplashSlidePresenter.this) + getWidth2(SplashSlidePresenter.this)
                                    && touchY >= getStartY(SplashSlidePresenter.this) && touchY <= getStartY(SplashSlidePresenter.this) + getHeight2(SplashSlidePresenter.this)) {
                                // Returning here keeps a touch on the button from also being
                                // reported again by the full-area rule below.
                                reportSlideEvent();
                                return;
                            }

                        }
                        // Touches outside the button, or before both rectangles are known, still
                        // report when the ad info allows full-area clicks.
                        if (SplashAdController.isFullAreaClickable(getAdInfo(SplashSlidePresenter.this))) {
                            reportSlideEvent();
                        }
                    }
                });
                // Records the path view's screen origin once it is laid out and marks it ready,
                // which makes the button test in onTouchUp possible.
                slidePathView.post(new Task() {
                    @Override
                    public final void doTask() {
                        int[] topY = new int[2];
                        getSlidePathView(SplashSlidePresenter.this).getLocationOnScreen(topY);
                        setTouchOffsetX(SplashSlidePresenter.this, topY[0]);
                        setTouchOffsetY(SplashSlidePresenter.this, topY[1]);
                        markSlidePathReady(SplashSlidePresenter.this, true);
                    }
                });
            }

            return;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
        return;
    }

    /**
     * These static accessors let the anonymous listeners above read and write the presenter's
     * private fields through an explicit instance. The setters return the value they store.
     */
    private static float getTouchOffsetX(SplashSlidePresenter splashSlidePresenter) {
        return splashSlidePresenter.touchOffsetX;
    }

    private static float getTouchOffsetY(SplashSlidePresenter splashSlidePresenter) {
        return splashSlidePresenter.touchOffsetY;
    }

    private static float getStartX(SplashSlidePresenter splashSlidePresenter) {
        return splashSlidePresenter.startX;
    }

    private static float getWidth2(SplashSlidePresenter splashSlidePresenter) {
        return splashSlidePresenter.width;
    }

    private static float getStartY(SplashSlidePresenter splashSlidePresenter) {
        return splashSlidePresenter.startY;
    }

    private static float getHeight2(SplashSlidePresenter splashSlidePresenter) {
        return splashSlidePresenter.height;
    }

    private static double getConvertDistance(SplashSlidePresenter splashSlidePresenter) {
        return splashSlidePresenter.convertDistance;
    }

    private static float setTouchOffsetY(SplashSlidePresenter splashSlidePresenter, float touchOffsetY) {
        splashSlidePresenter.touchOffsetY = touchOffsetY;
        return touchOffsetY;
    }

    private static boolean isShakeAreaReady(SplashSlidePresenter splashSlidePresenter) {
        return splashSlidePresenter.shakeAreaReady;
    }

    private static float setTouchOffsetX(SplashSlidePresenter splashSlidePresenter, float touchOffsetX) {
        splashSlidePresenter.touchOffsetX = touchOffsetX;
        return touchOffsetX;
    }

    private static boolean isSlidePathReady(SplashSlidePresenter splashSlidePresenter) {
        return splashSlidePresenter.slidePathReady;
    }

    private static boolean markSlidePathReady(SplashSlidePresenter splashSlidePresenter, boolean slidePathReady) {
        splashSlidePresenter.slidePathReady = slidePathReady;
        return slidePathReady;
    }

    private static AdMatrixInfo.SplashSlideInfo getSlideInfo(SplashSlidePresenter splashSlidePresenter) {
        return splashSlidePresenter.slideInfo;
    }

    private static KsSplashSlidePathView getSlidePathView(SplashSlidePresenter splashSlidePresenter) {
        return splashSlidePresenter.slidePathView;
    }

    private static AdInfo getAdInfo(SplashSlidePresenter splashSlidePresenter) {
        return splashSlidePresenter.mAdInfo;
    }
}
