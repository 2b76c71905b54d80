/*
 * Drives a splash-ad interaction in which rotating the phone, or tapping the rotate view, counts
 * as the user's action. initView inflates the rotate layout and records the start time, onBind
 * posts the stay-duration measurement and registers with the ad controller, and setupActionText
 * fills the description and action labels. setupRotateDetector creates or updates a RotateDetector
 * that startRotateDetect registers; its callbacks report the rotation start and, in
 * onRotateTriggered, the conversion. The detector is unregistered on trigger, in stopRotateDetect
 * and on splash end.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.splashscreen.ButtonTextHelper;
import com.kwad.components.ad.splashscreen.SplashAdController;
import com.kwad.components.ad.splashscreen.SplashStateListener;
import com.kwad.components.ad.splashscreen.widget.KsRotateView;
import com.kwad.components.core.dialog.AdDialog;
import com.kwad.components.core.webview.tachikoma.log.TkLogReporter;
import com.kwad.sdk.R;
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

public final class SplashRotatePresenter extends SplashPresenterBase implements View.OnClickListener, SplashStateListener, RotateListener {
    private View rootView;
    private KsRotateView rotateView;
    private TextView rotateTextView;
    private TextView actionText;
    private RotateDetector rotatePresenter;
    private ButtonTextHelper buttonTextHelper;
    /**
     * Set in initView rather than onBind, so the stay duration written after bind counts from view
     * setup.
     */
    private long mStartTime;

    @Override
    public final void onBind() {
        super.onBind();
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
        // The listener is added only when a controller exists; onUnbind removes it.
        if (mAdController != null) {
            mAdController.addListener(this);
        }
    }

    @Override
    public final void onRotateStart() {
        AdLogReporter.reportRotateStart(mAdController.mAdTemplate);
    }

    @Override
    public final void startInteractionAnimation() {
        if (rotateView == null) {
            return;
        }
        rotateView.post(new Task() {
            @Override
            public final void doTask() {
                rotateView.playAnimation();
            }
        });
    }

    @Override
    public final void initView() {
        mStartTime = SystemClock.elapsedRealtime();
        // Inflates the layout on the first call; after that the stub is gone and the inflated root
        // is found by its own id.
        ViewStub viewStub = (ViewStub) findViewById(R.id.ksad_rotate_layout);
        if (viewStub != null) {
            rootView = viewStub.inflate();
        } else {
            rootView = findViewById(R.id.ksad_rotate_root);
        }
        rotateTextView = (TextView) findViewById(R.id.ksad_rotate_text);
        actionText = (TextView) findViewById(R.id.ksad_rotate_action);
        rotateView = (KsRotateView) findViewById(R.id.ksad_rotate_view);
        // A tap on the rotate view reports a click action through onClick, as an alternative to
        // rotating.
        rotateView.setOnClickListener(this);
    }

    @Override
    public final void setupActionText() {
        AdTemplate adTemplate = mAdController.mAdTemplate;
        AdInfo info = AdTemplateHelper.getAdInfo(adTemplate);
        // The button text comes from the template, its ad info and the controller's download
        // helper; the action label puts a decoded prefix in front of it.
        buttonTextHelper = ButtonTextHelper.create(adTemplate, info, mAdController.mApkDownloadHelper,
                1);
        if (rotateTextView != null) {
            rotateTextView.setText(AdLiveHelper.getDescription(info));
        }
        if (actionText != null) {
            actionText.setText(TextDecoder.decode(new byte[]{}, 125) +
                    buttonTextHelper.getButtonText());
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
        // Makes the rotate layout visible and logs the element show to both the ad log and the Tk
        // reporter with the same element code.
        AdLogReporter.reportElementShow(mAdController.mAdTemplate, 184, null);
        TkLogReporter.getInstance().reportElementShow(184);
    }

    @Override
    public final void setupRotateDetector() {
        AdMatrixInfo.RotateInfo rotateInfo = AdLiveHelper.getRotateInfo(mAdController.mAdTemplate);
        // Created once and reused; later calls only update the rotate info.
        if (rotatePresenter == null) {
            rotatePresenter = new RotateDetector(rotateInfo);
            rotatePresenter.setListener(this);
        } else {
            rotatePresenter.updateRotateInfo(rotateInfo);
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

    @Override
    public final void onSplashEnd() {
        if (rotatePresenter != null) {
            rotatePresenter.unregister(getSafeContext());
        }
    }

    /**
     * Returns getContext when it succeeds, otherwise the root view's context, and null when
     * neither is available.
     */
    @Nullable
    private Context getSafeContext() {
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
        mAdController.reportAction(1, getSafeContext(),
                162, 1);
    }

    @Override
    public final void updateActionText(int countDownCount, String userName) {
        if (actionText != null) {
            String text;
            // A decoded prefix goes before userName except when countDownCount is 2, where the
            // name is shown alone.
            if (countDownCount != 2) {
                text = StringDecoder.decodeString(new byte[]{}, 135) +
                        userName;
            } else {
                text = userName;
            }
            actionText.setText(text);
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        Logger.d(StringDecoder.decodeString(new byte[]{}, 55),
                TextDecoder.decode(new byte[]{}, 71));
        if (mAdController != null) {
            mAdController.removeListener(this);
        }
    }

    @Override
    public final void onRotateTriggered(String userId) {
        // Triggers are ignored while the player is not playing or a dialog is showing; detection
        // stays registered for a later rotation.
        boolean isPlaying = mAdController.mAdPlayer.isPlaying();
        boolean isDialogShow = AdDialog.isDialogShowing();
        if (!isPlaying || isDialogShow) {
            return;
        }
        rotateView.stopAnimation();
        if (mAdController != null) {
            mAdController.reportActionWithParams(1, getSafeContext(),
                    161, 2, new SplashAdController.LogCallback() {
                        @Override
                        public void fillLogParams(@NonNull AdLogParamsBuilder builder) {
                            builder.setUserId(userId);
                        }
                    });
        }
        // The rotation is finished before detection is unregistered, so no second trigger follows.
        onRotateFinished();
        stopRotateDetect();
    }

    @Override
    public final void onCountDown(int remainingTimeWillShow) {
    }
}
