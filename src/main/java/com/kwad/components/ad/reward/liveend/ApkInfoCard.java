/*
 * Shows an ad's app details (icon, name, description, score and tags) on a reward card, and keeps
 * the install-start button label in step with download status callbacks. The constructor looks up
 * the views and creates the button animator. setDownloadHelper registers the card as a download
 * listener, and release unregisters it, releases the animator and cancels the pending runnable. A
 * click on any of the three install views goes through handleInstallClick, which sets
 * apkDownloading and notifies the InstallActionListener; that flag stops the delayed runnable
 * posted by bindData from starting the animation. Status callbacks that run before bindData use
 * fixed labels, because mAdTemplate is still null.
 */
package com.kwad.components.ad.reward.liveend;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ad.animation.InstallButtonAnimator;
import com.kwad.components.ad.reward.config.RewardConfig2;
import com.kwad.components.ad.widget.KsAppTagsView;
import com.kwad.components.core.download.apk.ApkDownloadHelper;
import com.kwad.sdk.R;
import com.kwad.sdk.core.config.SdkConfig2;
import com.kwad.sdk.core.download.launch.DownloadStatusAdapter;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.widget.AppDownloadCallback;
import com.kwad.sdk.widget.KSRatingBar;
import com.kwad.sdk.widget.ViewClickBinder;
import com.stringcodec.runtime.decode.StringDecoder;

import java.util.List;

import textcipher.runtime.codec.strings.decode.StringDecrypter;

/**
 * As a DownloadStatusAdapter, the card receives status callbacks that rewrite installStartButton.
 * As an AppDownloadCallback, it is passed to ViewClickBinder in bindData as the callback for the
 * three install views.
 */
public final class ApkInfoCard extends DownloadStatusAdapter implements AppDownloadCallback {
    private AdTemplate mAdTemplate;
    private ApkDownloadHelper mApkDownloadHelper;
    private View installContainer;
    private Button installButton;
    private Button installStartButton;
    private TextView nameView;
    private ImageView iconView;
    private TextView descView;
    private TextView descView2;
    private KSRatingBar ratingBar;
    private KsAppTagsView appTagsView;
    private Runnable hideRunnable;
    private View rootView;
    /**
     * Starts false and is only ever set to true, on the first install click; this class never
     * clears it. The delayed runnable reads it to decide whether to animate.
     */
    private volatile boolean apkDownloading = false;

    /**
     * Created in the constructor after initView, so it is non-null for the card's lifetime;
     * onRewardVerified, onPaused and onProgressUpdate call it without a null check.
     */
    private InstallButtonAnimator viewHelper;
    private InstallActionListener installListener;

    public ApkInfoCard(View view) {
        this.rootView = view;
        initView();
        this.viewHelper = new InstallButtonAnimator(view);
    }

    /**
     * Acts only on the install container, install action and install start ids and ignores any
     * other view. isInnerClick is true when called from onAdClick and false from
     * onAdClickIfEnabled, and the action code sent is always 1.
     */
    private void handleInstallClick(View view, boolean isInnerClick) {
        int id = view.getId();
        if (id == R.id.ksad_reward_apk_info_install_container || id == R.id.ksad_reward_apk_info_install_action || id == R.id.ksad_reward_apk_info_install_start) {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 20), StringDecrypter.decrypt(new byte[]{}, 181));
            // The flag is set before the listener runs, so if the runnable fires later it sees the
            // click and skips the animation.
            this.apkDownloading = true;
            InstallActionListener installActionListener = this.installListener;
            if (installActionListener != null) {
                installActionListener.onInstallAction(isInnerClick, 1);
            }
        }
    }

    /**
     * descView2 is not looked up here; bindData fetches it only when it is needed.
     */
    private void initView() {
        this.installButton = this.rootView.findViewById(R.id.ksad_reward_apk_info_install_action);
        this.installStartButton = this.rootView.findViewById(R.id.ksad_reward_apk_info_install_start);
        this.installContainer = this.rootView.findViewById(R.id.ksad_reward_apk_info_install_container);

        this.iconView = this.rootView.findViewById(R.id.ksad_reward_apk_info_icon);
        this.nameView = this.rootView.findViewById(R.id.ksad_reward_apk_info_name);
        this.descView = this.rootView.findViewById(R.id.ksad_reward_apk_info_desc);
        this.ratingBar = this.rootView.findViewById(R.id.ksad_reward_apk_info_score);

        this.appTagsView = this.rootView.findViewById(R.id.ksad_reward_apk_info_tags);
    }

    /**
     * Leaves the current label unchanged when there is no button, the text is null, or
     * downloadStatus is 0.
     */
    public final void setInstallStartText(String text, int downloadStatus) {
        Button button = this.installStartButton;
        if (button != null && text != null && downloadStatus != 0) {
            button.setText(text);
        }
    }

    /**
     * Each step checks for null, so this can run before setDownloadHelper or bindData. Clearing
     * hideRunnable makes a later bindData build a new one.
     */
    public final void release() {
        ApkDownloadHelper apkDownloadHelper = this.mApkDownloadHelper;
        if (apkDownloadHelper != null) {
            apkDownloadHelper.removeDownloadListener(this);
        }
        InstallButtonAnimator installButtonAnimator = this.viewHelper;
        if (installButtonAnimator != null) {
            installButtonAnimator.release();
        }
        View view = this.installContainer;
        if (view != null && this.hideRunnable != null) {
            view.removeCallbacks(this.hideRunnable);
            this.hideRunnable = null;
        }
    }

    public final void onRewardVerified() {
        this.viewHelper.markStopped();
    }

    @Override
    public final void onDownloadFailed() {
        // This fixed label is kept only when no template is bound; otherwise the ad's action text
        // replaces it.
        String adActionDescription = StringDecoder.decodeString(new byte[]{}, 249);
        AdTemplate mAdTemplate = this.mAdTemplate;
        if (mAdTemplate != null) {
            adActionDescription = AdInfoUtils.getAdActionText(AdTemplateHelper2.getAdInfo(mAdTemplate));
        }
        this.installStartButton.setText(adActionDescription);
    }

    @Override
    public final void onDownloadFinished() {
        // Uses an empty label when no template is bound.
        String adActionDescription = this.mAdTemplate == null ? "" : AdInfoUtils.getInstallLabelOfTemplate(mAdTemplate);
        this.installStartButton.setText(adActionDescription);
    }

    @Override
    public final void onIdle() {
        String adActionDescription = StringDecoder.decodeString(new byte[]{}, 143);
        AdTemplate mAdTemplate = this.mAdTemplate;
        if (mAdTemplate != null) {
            adActionDescription = AdInfoUtils.getAdActionText(AdTemplateHelper2.getAdInfo(mAdTemplate));
        }
        this.installStartButton.setText(adActionDescription);
    }

    @Override
    public final void onInstalled() {
        String openAppLabel = StringDecrypter.decrypt(new byte[]{}, 13);
        AdTemplate mAdTemplate = this.mAdTemplate;
        if (mAdTemplate != null) {
            openAppLabel = AdInfoUtils.getOpenAppLabel(AdTemplateHelper2.getAdInfo(mAdTemplate));
        }
        this.installStartButton.setText(openAppLabel);
    }

    @Override
    public final void onPaused(int i) {
        super.onPaused(i);
        // A value of 0 is ignored. Any other value stops the animator and shows a label built from
        // that value.
        if (i != 0) {
            this.viewHelper.markStopped();
            this.installStartButton.setText(AdInfoUtils.buildIntLabel(i));
        }
    }

    @Override
    public final void onProgressUpdate(int i) {
        // Works the same way as onPaused: 0 does nothing, and any other value stops the animation
        // and shows formatted text.
        if (0 != i) {
            this.viewHelper.markStopped();
            this.installStartButton.setText(AdInfoUtils.formatIntText(i));
        }
    }

    /**
     * Registering with a new helper does not unregister from an earlier one, and release removes
     * the listener only from the helper stored last.
     */
    public final void setDownloadHelper(ApkDownloadHelper apkDownloadHelper) {
        this.mApkDownloadHelper = apkDownloadHelper;
        if (apkDownloadHelper != null) {
            apkDownloadHelper.addDownloadListener(this);
        }
    }

    @Override
    public final void onAdClick(View view) {
        handleInstallClick(view, true);
    }

    @Override
    public final void onAdClickIfEnabled(View view) {
        // Forwards the click only when the bound template allows area clicks; with no template
        // bound, the outcome depends on isAreaClickEnabled.
        if (AdTemplateHelper.isAreaClickEnabled(this.mAdTemplate)) {
            handleInstallClick(view, false);
        }
    }

    /**
     * Does nothing visible when fromTemplate returns null, which happens when adTemplate is null.
     * When z is true and there are no tags, the description moves from descView to descView2. Each
     * call also creates new click binders and posts the runnable again.
     */
    public final void bindData(AdTemplate adTemplate, boolean z) {
        this.mAdTemplate = adTemplate;
        ApkInfo fromTemplate = ApkInfo.fromTemplate(adTemplate);
        if (fromTemplate != null) {
            KSImageLoader.loadAppIcon(this.iconView, ApkInfo.getIconUrl(fromTemplate), adTemplate, 12);
            this.nameView.setText(ApkInfo.getAppName(fromTemplate));
            this.descView.setText(ApkInfo.getDescription(fromTemplate));
            this.ratingBar.setStar(ApkInfo.getScore(fromTemplate));
            // fromTemplate uses the same reward-style test, so the label chosen here matches the
            // button text format it picked. A match shows the ad's action text and the rating;
            // otherwise a fixed label is shown and the rating is hidden.
            if (AdTemplateHelper2.matchesRewardStyle(adTemplate, RewardConfig2.getRewardStyle(AdTemplateHelper2.getAdInfo(adTemplate)))) {
                this.installStartButton.setText(AdInfoUtils.getAdActionText(AdTemplateHelper2.getAdInfo(adTemplate)));
                this.ratingBar.setVisibility(View.VISIBLE);
            } else {
                this.installStartButton.setText(StringDecrypter.decrypt(new byte[]{}, 205));
                this.ratingBar.setVisibility(View.GONE);
            }
            // The text comes from ApkInfo's format and duration; see getButtonText.
            this.installButton.setText(fromTemplate.getButtonText());
            this.installButton.setClickable(true);
            this.installStartButton.setClickable(true);
            this.installContainer.setClickable(true);
            new ViewClickBinder(this.installButton, this);
            new ViewClickBinder(this.installStartButton, this);
            new ViewClickBinder(this.installContainer, this);
            List<String> tags = ApkInfo.getTags(fromTemplate);
            if (z && tags.size() == 0) {
                this.descView.setVisibility(View.GONE);
                // This is the only place descView2 is looked up, so it stays null unless this
                // branch runs.
                this.descView2 = this.rootView.findViewById(R.id.ksad_reward_apk_info_desc_2);
                this.descView2.setVisibility(View.VISIBLE);
                this.descView2.setText(ApkInfo.getDescription(fromTemplate));
            }
            // The tag view is hidden when the list is empty, but it still receives the empty list
            // below.
            if (tags.size() == 0) {
                this.appTagsView.setVisibility(View.GONE);
            }
            this.appTagsView.setAppTags(tags);
            // The runnable is built once per card and reused. Two bindData calls within 1600 ms
            // therefore schedule it twice, and each run checks the flag again.
            if (this.hideRunnable == null) {
                // Starts the install button animation unless the user has already tapped install.
                this.hideRunnable = new Runnable() {
                    @Override
                    public final void run() {
                        // The container height is read only for the log line that follows.
                        int height = ApkInfoCard.getInstallContainer(ApkInfoCard.this).getHeight();
                        Logger2.d(StringDecoder.decodeString(new byte[]{}, 60), hashCode() + StringDecrypter.decrypt(new byte[]{}, 200) + height);
                        // Reads the outer card's state through the static accessors at the bottom
                        // of the class.
                        if (!ApkInfoCard.isApkDownloading(ApkInfoCard.this)) {
                            ApkInfoCard.getViewHelper(ApkInfoCard.this).startAnimation();
                        }
                    }
                };
            }
            // Runs the runnable 1600 ms after binding; release removes it if the card is torn down
            // first.
            this.installContainer.postDelayed(this.hideRunnable, 1600L);
        }
    }

    @Override
    public final void onDownloadStarted() {
    }

    /**
     * Holds the display values read from a template at bind time; only fromTemplate sets its
     * fields.
     */
    public static final class ApkInfo {
        private String appName;
        private String iconUrl;
        private String description;
        private float score;
        private List<String> tags;
        private String buttonFormat;

        /**
         * Both branches of fromTemplate overwrite this default of 15.
         */
        private int duration = 15;

        /**
         * Returns null only for a null template. Product ads take the product name and the
         * advertiser portrait; other ads take the app name and the app icon or portrait.
         */
        public static ApkInfo fromTemplate(AdTemplate adTemplate) {
            if (adTemplate == null) {
                return null;
            }
            AdInfo adInfo = AdTemplateHelper2.getAdInfo(adTemplate);
            ApkInfo apkInfo = new ApkInfo();
            if (AdTemplateHelper2.isProductAd(adTemplate)) {
                apkInfo.appName = AdInfoUtils.getProductName(adInfo);
            } else {
                apkInfo.appName = AdInfoUtils.getAppName(adInfo);
            }
            apkInfo.score = AdInfoUtils.getAppScoreLevel(adInfo);
            apkInfo.description = AdInfoUtils.getAdDescription(adInfo);
            if (AdTemplateHelper2.isProductAd(adTemplate)) {
                apkInfo.iconUrl = AdInfoUtils.getAdvertiserPortraitUrl(adInfo);
            } else {
                apkInfo.iconUrl = AdInfoUtils.getAppIconOrPortrait(adInfo);
            }
            // When the template matches the configured reward style, the duration and format come
            // from the reward config; otherwise the SDK default duration and a second format are
            // used.
            if (AdTemplateHelper2.matchesRewardStyle(adTemplate, RewardConfig2.getRewardStyle(AdTemplateHelper2.getAdInfo(adTemplate)))) {
                apkInfo.duration = RewardConfig2.getRewardDuration();
                apkInfo.buttonFormat = StringDecrypter.decrypt(new byte[]{}, 9);
            } else {
                apkInfo.duration = SdkConfig2.getDefaultRewardDuration();
                apkInfo.buttonFormat = StringDecoder.decodeString(new byte[]{}, 239);
            }
            apkInfo.tags = AdTemplateHelper.getAppTags(adTemplate);
            return apkInfo;
        }

        public static List getTags(ApkInfo apkInfo) {
            return apkInfo.tags;
        }

        public static float getScore(ApkInfo apkInfo) {
            return apkInfo.score;
        }

        public static String getDescription(ApkInfo apkInfo) {
            return apkInfo.description;
        }

        public static String getAppName(ApkInfo apkInfo) {
            return apkInfo.appName;
        }

        public static String getIconUrl(ApkInfo apkInfo) {
            return apkInfo.iconUrl;
        }

        /**
         * duration is the only format argument, so a format without a placeholder ignores it.
         */
        public final String getButtonText() {
            return String.format(this.buttonFormat, Integer.valueOf(this.duration));
        }
    }

    /**
     * Receives install clicks; this class always sends 1 as the action.
     */
    public interface InstallActionListener {
        void onInstallAction(boolean isInnerClick, int action);
    }

    public final void setInstallListener(InstallActionListener installListener) {
        this.installListener = installListener;
    }

    /**
     * This accessor and the two below let the anonymous runnable read the card's private fields.
     */
    public static View getInstallContainer(ApkInfoCard apkInfoCard) {
        return apkInfoCard.installContainer;
    }

    public static boolean isApkDownloading(ApkInfoCard apkInfoCard) {
        return apkInfoCard.apkDownloading;
    }

    public static InstallButtonAnimator getViewHelper(ApkInfoCard apkInfoCard) {
        return apkInfoCard.viewHelper;
    }

}
