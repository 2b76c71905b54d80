/*
 * Runs the shake-to-interact element of a splash ad. initView inflates or finds the shake layout
 * and gets a vibrator service, and bindData fills in the action text and icon style from a
 * ButtonTextHelper and registers this presenter with the shared splashController. A ShakeSensor
 * reports shakes back to onShake. A shake counts only while the splash is visible and no AdDialog
 * is open, and it plays an animation, vibrates, stops the sensor and reports a click once the
 * animation ends. Taps on the icon, the shake area or the action button each report a click
 * through performAdClick, and each is gated by a flag taken from the ad data.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kwad.components.ad.splashscreen.ButtonTextHelper;
import com.kwad.components.ad.splashscreen.SplashAdController;
import com.kwad.components.ad.splashscreen.SplashStateListener;
import com.kwad.components.ad.splashscreen.widget.KsShakeView;
import com.kwad.components.core.dialog.AdDialog;
import com.kwad.components.core.webview.tachikoma.monitor.InteractionMonitor;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.adinfo.AdLiveHelper;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.sensor.ShakeListener;
import com.kwad.sdk.core.sensor.ShakeSensor;
import com.kwad.sdk.mvp.MvpContext;
import com.kwad.sdk.utils.CloseUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.widget.AppDownloadCallback;
import com.kwad.sdk.widget.ViewClickBinder;
import com.textguard.strings.codec.StringDecoder;

import stringguard.runtime.helper.codec.StringBuilderUtil;
import stringguard.runtime.text.codec.impl.TextDecoder;

public final class SplashShakePresenter extends SplashPresenterBase implements View.OnClickListener, SplashStateListener, ShakeListener, AppDownloadCallback {

    /**
     * Set in bindData from canSlideConvert; while it is false, onShakeAreaClick ignores taps.
     */
    private boolean shakeEnabled;
    private TextView subText;
    private ViewGroup shakeRoot;
    private KsShakeView shakeView;
    private ShakeSensor sensor;
    private ButtonTextHelper textModel;
    private Vibrator vibrator;
    /**
     * Taken at the start of initView; the task posted there subtracts it to get renderCost.
     */
    private long mStartTime;


    /**
     * A shake that comes while the splash is hidden or a dialog is open is ignored, and the sensor
     * keeps running so a later shake can still count. Otherwise the sensor is stopped right after
     * the animation starts. The click is reported only when the animation ends, with the shake
     * value logged as the price ratio. The idle shake animation is then restarted.
     */
    @Override
    public final void onShake(final double shakeValue) {
        boolean isDialogShowing = AdDialog.isDialogShowing();
        if (this.splashController.visibilityHelper.isVisible() && !isDialogShowing) {
            this.shakeView.playShakeAnimation(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // Checked again because this runs when the animation ends, later than the
                    // visibility check above.
                    if (splashController != null) {
                        splashController.performAdClickWithLog(1, getHostContext(SplashShakePresenter.this),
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
            CloseUtils.vibrate(getContext(), vibrator);
            stopSensor();
        }
    }

    /**
     * The first call creates the sensor and adds this presenter as its only listener. Later calls
     * just update the sensitivity, so a repeated call never registers a second listener.
     */
    @Override
    public final void initSensor() {
        float sensitivity = AdLiveHelper.getShakeSensitivity(((MvpContext) this.splashController).mAdTemplate);
        if (sensor == null) {
            sensor = new ShakeSensor(sensitivity);
            sensor.addListener(this);
        } else {
            sensor.setSensitivity(sensitivity);
        }
    }

    /**
     * Has the same effect as stopSensor, since both call sensor.stop. Both do nothing until
     * initSensor has created the sensor.
     */
    @Override
    public final void pauseSensor() {
        if (sensor != null) {
            sensor.stop(getContext());
        }
    }

    @Override
    public final void onStateChanged(int state) {
    }

    @Override
    public final void startSensor() {
        if (sensor != null) {
            sensor.start(getContext());
        }
    }

    @Override
    public final void stopSensor() {
        if (sensor != null) {
            sensor.stop(getContext());
        }
    }

    /**
     * Posted to the shake view so the animation starts on a later pass of the UI thread, after the
     * view has been attached and laid out.
     */
    @Override
    public final void startAnimations() {
        shakeView.post(new Task() {
            @Override
            public final void doTask() {
                shakeView.startShakeAnimation();
            }
        });
    }

    @Override
    public final void reportAdShow() {
        AdLogReporter.reportImpression(((MvpContext) splashController).mAdTemplate);
    }

    /**
     * renderCost is the time from this point until the root view's queue reaches the posted task,
     * so it covers the view set-up below.
     */
    @Override
    public final void initView() {
        mStartTime = SystemClock.elapsedRealtime();
        getRootView().post(new Task() {
            @Override
            public final void doTask() {
                splashController.renderCost = SystemClock.elapsedRealtime() - mStartTime;
            }
        });
        Context context = getContext();
        if (context != null) {
            // If there is no context, vibrator stays null and is passed to CloseUtils.vibrate as
            // it is.
            vibrator = (Vibrator) context.getSystemService(TextDecoder.decode(new byte[]{}, 47));
        }
        // inflate() replaces the ViewStub with its layout, so on a later call the stub is gone and
        // the already inflated root is looked up by its own id.
        final ViewStub shakeLayout = (ViewStub) findViewById(R.id.ksad_shake_layout);
        if (shakeLayout != null) {
            shakeRoot = (ViewGroup) shakeLayout.inflate();
        } else {
            shakeRoot = (ViewGroup) findViewById(R.id.ksad_shake_root);
        }
        subText = (TextView) shakeRoot.findViewById(R.id.ksad_shake_action);
        shakeView = (KsShakeView) shakeRoot.findViewById(R.id.ksad_shake_view);
        shakeView.setOnClickListener(this);
    }

    /**
     * Builds the text model with style 2 from the controller's template and download helper. The
     * action text and icon style both come from that model.
     */
    @Override
    public final void bindData() {
        AdTemplate adTemplate = ((MvpContext) splashController).mAdTemplate;
        AdInfo adInfo = AdTemplateHelper2.getAdInfo(adTemplate);
        this.textModel = ButtonTextHelper.create(splashController.mAdTemplate, adInfo, splashController.mApkDownloadHelper, 2);
        this.shakeEnabled = AdTemplateHelper.canSlideConvert(((MvpContext) splashController).mAdTemplate);
        new ViewClickBinder(shakeView.getContext(), shakeView, this);
        // Paired with removeStateListener in onUnbind.
        splashController.addStateListener(this);
        if (subText != null) {
            subText.setText(this.textModel.getActionText());
        }
        if (shakeView != null) {
            shakeView.setIconStyle(textModel.getIconStyle());
        }
    }

    /**
     * Does nothing until initView has set shakeRoot. Otherwise it shows the element and logs an
     * element-show with code 185 to both the ad log and the interaction monitor.
     */
    @Override
    public final void showShakeView() {
        if ((shakeRoot == null) || (null == splashController)) {
            return;
        }
        shakeRoot.setVisibility(View.VISIBLE);
        AdLogReporter.reportElementShow(((MvpContext) this.splashController).mAdTemplate, 185, null);
        InteractionMonitor.getInstance().recordShowType(185);
    }

    /**
     * Status 2 shows the message as it is; any other status puts a fixed prefix in front of it.
     */
    @Override
    public final void showStatusText(int status, String message) {
        if (subText != null) {
            if (status == 2) {
                subText.setText(message);
            } else {
                subText.setText(TextDecoder.decode(new byte[]{}, 100) + message);
            }

        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        Logger2.d(TextDecoder.decode(new byte[]{}, 210), StringDecoder.decodeString(new byte[]{}, 203));
        if (this.splashController != null) {
            this.splashController.removeStateListener(this);
        }
        if (shakeView != null) {
            shakeView.stopShakeAnimation();
        }
    }

    /**
     * Only a click on the shake icon counts, and only when the ad info enables shake clicks. The
     * template is checked for null before its ad info is read.
     */
    @Override
    public final void onClick(View view) {
        Logger2.d(TextDecoder.decode(new byte[]{}, 181), StringDecoder.decodeString(new byte[]{}, 118) + view);
        if (view.equals(shakeView) && splashController != null && ((MvpContext) splashController).mAdTemplate != null
                && AdLiveHelper.isShakeClickEnabled(AdTemplateHelper2.getAdInfo(((MvpContext) splashController).mAdTemplate))) {
            this.splashController.performAdClick(1, getContext(), 158, 1);
        }
    }

    /**
     * With shakeEnabled false the tap is dropped; otherwise it reports a click with code 153.
     */
    @Override
    public final void onShakeAreaClick(View view) {
        String log = StringDecoder.decodeString(new byte[]{}, 198);
        StringBuilderUtil.append(new StringBuilder(TextDecoder.decode(new byte[]{}, 162)), this.shakeEnabled, log);
        if (!this.shakeEnabled) {
            return;
        }
        if (this.splashController != null) {
            this.splashController.performAdClick(1, view.getContext(), 153, 1);
        }
    }

    /**
     * Uses the same shake-click flag and the same click values as onClick on the icon.
     */
    @Override
    public final void onActionClick(View view) {
        Logger2.d(TextDecoder.decode(new byte[]{}, 76), StringDecoder.decodeString(new byte[]{}, 19) + view);
        if (!AdLiveHelper.isShakeClickEnabled(AdTemplateHelper2.getAdInfo(((MvpContext) this.splashController).mAdTemplate))) {
            return;
        }
        if (this.splashController != null) {
            this.splashController.performAdClick(1, getContext(), 158, 1);
        }
    }

    /**
     * Lets the anonymous animation listener in onShake reach the outer presenter's context.
     */
    private static Context getHostContext(SplashShakePresenter splashShakePresenter) {
        return splashShakePresenter.getContext();
    }
}
