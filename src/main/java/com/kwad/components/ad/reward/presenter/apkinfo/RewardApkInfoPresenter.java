/*
 * Runs the install-and-stay reward step of a reward ad. On bind, if the ad template has the
 * install task enabled, it builds the app-info cards: an optional side area card with its web view
 * and, in portrait only, a card inflated from a stub that has an H5 view. It also registers for
 * background/foreground changes, reward verification and package events, and publishes a new task
 * group on the caller context. Card clicks and install actions go to the caller context. Once the
 * advertised package is installed, the install step completes, and a return to the foreground more
 * than verifyInterval seconds after the last background timestamp completes the extra step,
 * broadcasts verification and shows a toast.
 */
package com.kwad.components.ad.reward.presenter.apkinfo;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardActionHandler;
import com.kwad.components.ad.reward.RewardVerifyManager;
import com.kwad.components.ad.reward.config.RewardConfig2;
import com.kwad.components.ad.reward.listener.RewardVerifyListener;
import com.kwad.components.ad.reward.liveend.ApkInfoCard;
import com.kwad.components.ad.reward.liveend.ApkInfoH5Presenter;
import com.kwad.components.ad.reward.liveend.ApkInfoWebPresenter;
import com.kwad.components.ad.reward.liveend.H5InstallListener;
import com.kwad.components.ad.reward.presenter.BasePresenter;
import com.kwad.components.ad.reward.task.TaskHelperFactory;
import com.kwad.components.ad.reward.task2.RewardTaskGroup;
import com.kwad.sdk.R;
import com.kwad.sdk.app.AppForegroundListener;
import com.kwad.sdk.app.AppLifecycleManager;
import com.kwad.sdk.core.appstate.ActivityTracker;
import com.kwad.sdk.core.appstate.AppStatusAdapter;
import com.kwad.sdk.core.appstate.AppStatusListener;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.view.AdBaseFrameLayout;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.core.webview.handlers.event.WebViewEventHandler;
import com.kwad.sdk.core.webview.models.AdTemplateResponse;
import com.kwad.sdk.utils.OrientationUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.ToastUtils;
import com.kwad.sdk.widget.AppDownloadCallback;
import com.kwad.sdk.widget.KSFrameLayout;
import com.kwad.sdk.widget.ViewClickBinder;

import app.runtime.app.text.StringBuilderUtil;
import app.runtime.strings.codec.impl.StringDecoder;
import com.guard.text.cipher.StringCipher;

/**
 * Serves as install listener for both native cards, as foreground listener, as web event handler
 * and as download callback, all wired up in onBind and initApkInfoCard.
 */
public final class RewardApkInfoPresenter extends BasePresenter implements ApkInfoCard.InstallActionListener, AppForegroundListener, WebViewEventHandler, AppDownloadCallback {
    @Nullable
    private ViewGroup id;

    @Nullable
    private ApkInfoWebPresenter apkInfoWebPresenter;
    private ViewGroup cardNativeContainer;
    private ApkInfoH5Presenter apkInfoCardH5Presenter;
    @Nullable
    private ApkInfoCard areaCardPresenter;
    private AdInfo mAdInfo;

    private ApkInfoCard cardPresenter;
    private RewardTaskGroup rewardTaskHelper;
    /**
     * Seconds the user must stay away after installing; 15 by default, replaced from config on
     * each bind and multiplied by 1000 when compared with elapsed milliseconds.
     */
    private int verifyInterval = 15;
    /**
     * Wall-clock milliseconds of the last background entry after install, or of an install seen
     * while in the background; -1 means never set, which makes isRewardTimeReached return false.
     */
    private long pauseTimestamp = -1;
    private static float ASPECT_RATIO = 0.4548105F;
    /**
     * Forwards verification to both cards. Each card exists only in some layouts or orientations,
     * hence the null checks. The main card also needs the template to enable it.
     */
    private final RewardVerifyListener mRewardVerifyListener = new RewardVerifyListener() {
        @Override
        public final void onRewardVerify() {
            if (cardPresenter != null) {
                if (RewardActionHandler.isApkInfoCardEnabled(callerContext.mAdTemplate)) {
                    cardPresenter.onRewardVerified();
                }
            }
            if (areaCardPresenter != null) {
                areaCardPresenter.onRewardVerified();
            }
        }
    };
    /**
     * Set only after the success toast, after which showRewardTip shows no further toasts of
     * either kind.
     */
    private boolean rewardShown = false;

    @Override
    public final void onBind() {
        super.onBind();
        Logger2.d(StringDecoder.decode(new byte[]{}, 75), StringDecoder.decode(new byte[]{}, 173));

        // The presenter only works for ads that carry the install task
        if (!RewardActionHandler.isInstallTaskEnabled(callerContext.mAdTemplate)) {
            return;
        }
        mAdInfo = AdTemplateHelper2.getAdInfo(callerContext.mAdTemplate);
        verifyInterval = RewardConfig2.getVerifyInterval();

        ActivityTracker.getInstance();
        ActivityTracker.registerListener(appStatusListener);
        RewardVerifyManager.getInstance().addListener(mRewardVerifyListener);
        rewardTaskHelper = TaskHelperFactory.create();
        // Sharing the task group through the caller context lets onPackageInstalled reach it;
        // onUnbind clears it again.
        callerContext.taskGroup = rewardTaskHelper;
        // The same install check is repeated on every background or foreground change in
        // handleAppForeground.
        RewardTaskGroup.checkAppInstalled(rewardTaskHelper, getContext(), callerContext.mAdTemplate);
        AdBaseFrameLayout rootContainer = (AdBaseFrameLayout) findViewById(R.id.ksad_root_container);
        id = (ViewGroup) findViewById(R.id.ksad_activity_apk_info_area_native);
        if (id != null) {
            // The area is hidden before its card and web view are bound to it.
            id.setVisibility(View.GONE);
            areaCardPresenter = new ApkInfoCard(id);
            areaCardPresenter.setDownloadHelper(callerContext.mApkDownloadHelper);
            areaCardPresenter.setInstallListener(RewardApkInfoPresenter.this);
            areaCardPresenter.bindData(callerContext.mAdTemplate, false);
            KSFrameLayout adWebviewContainer = (KSFrameLayout) findViewById(R.id.ksad_right_area_webview_container);
            adWebviewContainer.setWidthBasedRatio(false);
            KsAdWebView webView = (KsAdWebView) findViewById(R.id.ksad_right_area_webview);
            apkInfoWebPresenter = new ApkInfoWebPresenter(webView, id, callerContext.mApkDownloadHelper, RewardApkInfoPresenter.this);
            apkInfoWebPresenter.bindData(callerContext.mAdTemplate, rootContainer);
        }
        // Registered here and removed in onUnbind, like the activity tracker and verification
        // listeners above.
        AppLifecycleManager.getInstance().addListener(RewardApkInfoPresenter.this);
        // Runs after rootContainer is found, because the H5 card binds against it.
        initApkInfoCard(rootContainer);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        Logger2.d(StringCipher.decode(new byte[]{}, 46), StringCipher.decode(new byte[]{}, 210));
        ActivityTracker.getInstance();
        ActivityTracker.unregisterListener(RewardApkInfoPresenter.this.appStatusListener);
        RewardVerifyManager.getInstance().removeListener(mRewardVerifyListener);
        AppLifecycleManager.getInstance().removeListener(RewardApkInfoPresenter.this);
        // Nulling the H5 presenter keeps a repeated unbind from releasing it twice.
        if (apkInfoCardH5Presenter != null) {
            apkInfoCardH5Presenter.release();
            apkInfoCardH5Presenter = null;
        }
        if (areaCardPresenter != null) {
            areaCardPresenter.release();
        }
        // Once the context's task group is null, a late onPackageInstalled does nothing.
        callerContext.taskGroup = null;
    }

    private void initApkInfoCard(AdBaseFrameLayout rootContainer) {
        getContext();
        // In landscape no main card is built, so cardPresenter stays null and the verification
        // listener skips it.
        if (!OrientationUtils.isPortrait()) {
            Logger2.d(StringDecoder.decode(new byte[]{}, 129), StringCipher.decode(new byte[]{}, 251));
            return;
        }
        ViewStub stub = (ViewStub) findViewById(R.id.ksad_reward_apk_info_stub);
        // A ViewStub inflates only once and then leaves the hierarchy, so this path relies on
        // running once per view tree.
        stub.inflate();
        cardNativeContainer = (ViewGroup) findViewById(R.id.ksad_reward_apk_info_card_native_container);
        cardNativeContainer.setClickable(true);
        // Binds this presenter as the click handler of the native card container.
        new ViewClickBinder(cardNativeContainer, RewardApkInfoPresenter.this);
        KSFrameLayout rootCard = (KSFrameLayout) findViewById(R.id.ksad_reward_apk_info_card_root);
        rootCard.setRadius(getContext().getResources().getDimension(R.dimen.ksad_reward_apk_info_card_step_icon_radius));
        float minHeight = getContext().getResources().getDimension(R.dimen.ksad_reward_apk_info_card_height);
        rootCard.post(new Task() {
            @Override
            public final void doTask() {
                rootCard.getHeight();
            }
        });
        cardNativeContainer = (ViewGroup) findViewById(R.id.ksad_reward_apk_info_card_native_container);
        cardPresenter = new ApkInfoCard(cardNativeContainer);
        cardPresenter.setDownloadHelper(callerContext.mApkDownloadHelper);
        cardPresenter.setInstallListener(RewardApkInfoPresenter.this);
        cardPresenter.bindData(callerContext.mAdTemplate, false);
        final KsAdWebView webView = (KsAdWebView) findViewById(R.id.ksad_reward_apk_info_card_h5);

        // The H5 view shares the native container with the native card, and install-text changes
        // reported from the H5 side are mirrored into it.
        apkInfoCardH5Presenter = new ApkInfoH5Presenter(webView, cardNativeContainer, callerContext.mApkDownloadHelper, RewardApkInfoPresenter.this);
        apkInfoCardH5Presenter.setInstallListener(new H5InstallListener() {
            @Override
            public final void onInstallTextChanged(String text, int downloadStatus) {
                int status = AdTemplateHelper2.getAdInfo(callerContext.mAdTemplate).status;
                String separator = StringCipher.decode(new byte[]{}, 125);
                StringBuilderUtil.concat(new StringBuilder(StringDecoder.decode(new byte[]{}, 215)), status, separator);
                // Copies the H5 install text and download status into the native card so both show
                // the same state.
                cardPresenter.setInstallStartText(text, downloadStatus);
            }
        });
        apkInfoCardH5Presenter.bindData(callerContext.mAdTemplate, rootContainer);
    }

    private final AppStatusListener appStatusListener = new AppStatusAdapter() {
        @Override
        public final void onBackToBackground() {
            super.onBackToBackground();
            handleAppForeground(false);
        }

        @Override
        public final void onBackToForeground() {
            super.onBackToForeground();
            handleAppForeground(true);
        }
    };

    @Override
    public final void onAdClickIfEnabled(View view) {
        // Reported as a non-area click (type 153), and only when the template allows card clicks.
        if (AdTemplateHelper.canClickCard(callerContext.mAdTemplate)) {
            reportApkInfoClick(false);
        }
    }

    @Override
    public final void onInstallAction(boolean isInnerClick, int exceptionCode) {
        // An inner click maps to click type 1 and any other to 153; exceptionCode does not affect
        // the call.
        int clickType = isInnerClick ? 1 : 153;
        callerContext.handleInstallClick(1, getContext(), clickType, 1);
    }

    /**
     * onAdClick passes true, giving type 1; onAdClickIfEnabled passes false, giving 153.
     */
    private void reportApkInfoClick(boolean isClickArea) {
        int clickType = isClickArea ? 1 : 153;
        callerContext.handleClick(1, getContext(), clickType, 1);
    }

    @Override
    public final void onPackageInstalled(String packageName) {
        // Events for any other package are ignored.
        if (!TextUtils.equals(AdInfoUtils.getAppPackageName(mAdInfo), packageName)) {
            return;
        }
        // taskGroup is null before a successful bind and after unbind, so those events are
        // dropped.
        if (callerContext.taskGroup != null && RewardActionHandler.isInstallTaskEnabled(callerContext.mAdTemplate)) {
            callerContext.taskGroup.completeInstall();
            ActivityTracker.getInstance();
            // Installed while the app is in the background: start timing the stay in the installed app
            if (!ActivityTracker.isAppOnForeground()) {
                pauseTimestamp = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final void onPackageRemoved(String packageName) {

    }

    @Override
    public final void onAdClick(View view) {
        reportApkInfoClick(true);
    }

    @Override
    public final void onWebViewEvent(@Nullable AdTemplateResponse response) {

    }

    // Grants the extra reward when the user comes back after staying away long enough
    private void handleAppForeground(boolean isForeground) {
        // The install state is re-checked on every transition before deciding anything.
        RewardTaskGroup.checkAppInstalled(rewardTaskHelper, getContext(), callerContext.mAdTemplate);
        if (rewardTaskHelper.isInstallCompleted()) {
            // Example with verifyInterval 15: if the app went to the background at 100000 ms and
            // returns at 116000, 16000 > 15000, so the extra step completes, verification is
            // broadcast and the success tip shows. If it returns at 110000, only the other tip
            // shows, and pauseTimestamp keeps its value.
            if (isForeground) {
                boolean isRewardTimeReached = isRewardTimeReached();
                if (isRewardTimeReached) {
                    if (rewardTaskHelper != null) {
                        rewardTaskHelper.completeExtra();
                        RewardVerifyManager.getInstance().notifyRewardVerify();
                        callerContext.rewardAdListener.onRewardVerify();
                    }
                }
                showRewardTip(isRewardTimeReached);
            } else {
                // Each background entry after install restarts the stay timer.
                pauseTimestamp = System.currentTimeMillis();
            }
        } else {
            // Before install a return to the foreground only shows the not-reached tip.
            if (isForeground) {
                showRewardTip(false);
            }
        }
    }

    private boolean isRewardTimeReached() {
        Logger2.d(StringDecoder.decode(new byte[]{}, 49),
                new StringBuilder(StringCipher.decode(new byte[]{}, 8)).append(pauseTimestamp).toString());
        // A value of -1 means no background entry after install has been recorded.
        if (pauseTimestamp < 0) {
            return false;
        }
        // The elapsed time must be strictly greater than the interval; 15 seconds means more than
        // 15000 ms.
        return System.currentTimeMillis() - pauseTimestamp > verifyInterval * 1000;
    }

    private void showRewardTip(boolean isRewardTimeReached) {
        Logger2.d(StringCipher.decode(new byte[]{}, 11),
                new StringBuilder(StringDecoder.decode(new byte[]{}, 178)).append(rewardShown)
                        .append(StringCipher.decode(new byte[]{}, 218)).append(isRewardTimeReached)
                        .toString());
        // After the success tip has been shown, every later call returns here.
        if (rewardShown) {
            return;
        }
        // Picks the success or not-reached text from the flag.
        String tip = isRewardTimeReached
                ? StringCipher.decode(new byte[]{-56, 73, -26, 14, -112, 50, -49, -40, 121, -15, 120, 90, -9, 55, -12, -117, -75, -109, -41, 18, 93, -82, -55, -84, 99, 91, -123, 18, 18, 32, 7, -94, 61, -27, 41, 35, 78, 47, 107, 85, -48, -38, 77, -114, -9, 115}, 199)
                : StringCipher.decode(new byte[]{-43, 70, -54, 34, -69, 5, -8, -17, 67, -54, 79, 120, -44, 38, -60, -76, -74, -105, -48, 5, 124, -126, -50, -77, 117, 81, -124, 16, 13, 9, 36, -73, 59, -18, 42, 26, 122, 59, 124, 67, -37, -57, 83, -74, -33, 91}, 246);
        ToastUtils.show(getContext(), tip, Toast.LENGTH_SHORT);
        // Only the success tip marks the reward as shown, so the not-reached tip can repeat on
        // each return.
        if (isRewardTimeReached) {
            rewardShown = true;
        }
    }
}
