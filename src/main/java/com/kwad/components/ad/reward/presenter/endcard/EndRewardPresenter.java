/*
 * Shows the reward area on the end card. Deep and extra reward templates get a deep-task countdown
 * text, while other templates get a reward icon that also acts as an ad click target. onBind
 * registers a reward-verify listener with the RewardVerifyManager singleton and sets the deep-task
 * view's visibility. onUnbind removes that listener and hides every view, so the two calls must be
 * paired. Taps on the icon or its layout go through the ad click handler with scene 2, and then
 * log a click with result code 41 and notify the reward ad listener.
 */
package com.kwad.components.ad.reward.presenter.endcard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ad.reward.RewardActionHandler;
import com.kwad.components.ad.reward.RewardVerifyManager;
import com.kwad.components.ad.reward.listener.RewardVerifyListener;
import com.kwad.components.ad.reward.presenter.BasePresenter;
import com.kwad.components.ad.reward.statusbar.RewardReporter;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateResolver;

public final class EndRewardPresenter extends BasePresenter implements View.OnClickListener, EndCardCallback {


    /**
     * Countdown texts picked by index: 0 while the deep task is unfinished, 1 once it is finished,
     * 2 after the reward is verified.
     */
    private static final String[] rewardTexts = {};

    private ViewGroup rewardIconLayout;
    private ImageView rewardIcon;
    private TextView deepTaskCountDownText;
    private ViewGroup deepTaskView;
    /**
     * Fired by the verify manager; it updates the countdown text only when the current template
     * has a deep task.
     */
    private final RewardVerifyListener mRewardVerifyListener = new RewardVerifyListener() {
        @Override
        public final void onRewardVerify() {
            if (RewardActionHandler.hasDeepTask(getModel(EndRewardPresenter.this).mAdTemplate)) {
                refreshDeepTaskText(EndRewardPresenter.this);
            }
        }
    };

    /**
     * Static bridges give the anonymous listeners access to the handler and the private methods.
     */
    public static RewardActionHandler getModel(EndRewardPresenter endRewardPresenter) {
        return endRewardPresenter.actionHandler;
    }

    public static void refreshDeepTaskText(EndRewardPresenter endRewardPresenter) {
        endRewardPresenter.setDeepTaskText();
    }

    public static void notifyAdClicked(EndRewardPresenter endRewardPresenter) {
        endRewardPresenter.notifyAdClick();
    }

    /**
     * Runs from onBind, before onBindData, so the listener is registered and the deep-task view
     * visibility is set before any data-driven text is applied.
     */
    private void initRewardViews() {
        RewardVerifyManager.getInstance().addListener(mRewardVerifyListener);
        rewardIconLayout.setVisibility(View.VISIBLE);
        deepTaskView.setVisibility(RewardActionHandler.hasDeepTask(actionHandler.mAdTemplate) ? View.VISIBLE : View.GONE);
    }

    /**
     * The click listeners are attached here rather than in onCreate, so the icon becomes a click
     * target only after the reward is granted.
     */
    private void showRewardIcon() {
        ImageView imageView = rewardIcon;
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            rewardIcon.setOnClickListener(this);
        }
        ViewGroup viewGroup = rewardIconLayout;
        if (viewGroup != null) {
            viewGroup.setOnClickListener(this);
            rewardIconLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setDeepTaskText() {
        deepTaskCountDownText.setText(rewardTexts[2]);
    }

    /**
     * Passes null for both string arguments of the click report, then notifies the reward ad
     * listener.
     */
    private void notifyAdClick() {
        AdLogParamsBuilder builder = new AdLogParamsBuilder().setNetworkType(actionHandler.mRootContainer.getTouchCoords())
                .setResultCode(41);
        RewardReporter.reportAdClick(actionHandler.mAdTemplate, null, null, builder, actionHandler.mReportExtData);
        actionHandler.rewardAdListener.notifyRewardClick();
    }

    @Override
    public final void onBind() {
        super.onBind();
        initRewardViews();
    }

    @Override
    public final void onBindData() {
        RewardActionHandler actionHandler = this.actionHandler;
        // On a skipped end card, only the deep-task view of a deep-task ad is hidden before
        // returning; the icon is left untouched.
        if (actionHandler.skipEndCard) {
            if (AdInfoUtils.isDeepTaskAd(AdTemplateResolver.getAdInfo(actionHandler.mAdTemplate))) {
                deepTaskView.setVisibility(View.GONE);
            }
            return;
        }

        // Deep-task templates show the countdown text; others show the reward icon once granted.
        if (RewardActionHandler.isDeepRewardTemplate(actionHandler.mAdTemplate) || RewardActionHandler.isExtraRewardTemplate(actionHandler.mAdTemplate)) {
            // The text is set only before the reward is granted; after that, the verify listener
            // sets index 2. For example, if the reward is not granted and deepTaskCompleted is
            // true, index 1 is used.
            if (!actionHandler.isRewardGranted()) {
                deepTaskCountDownText.setText(actionHandler.deepTaskCompleted ? rewardTexts[1] : rewardTexts[0]);
            }
        } else if (actionHandler.isRewardGranted()) {
            showRewardIcon();
        }
    }

    @Override
    public final void onClick(View view) {
        if (view == rewardIcon || view == rewardIconLayout) {
            com.kwad.components.core.download.click.AdClickHandler.handle(new com.kwad.components.core.download.click.AdClickHandler.Builder(view.getContext())
                    .setAdTemplate(actionHandler.mAdTemplate)
                    .setApkDownloadHelper(actionHandler.mApkDownloadHelper)
                    .setAutoDownload(false)
                    .setClickScene(2)
                    .setClickListener(new com.kwad.components.core.download.click.AdClickHandler.ClickListener() {
                        @Override
                        public final void onAdClicked() {
                            // Logging and notification happen only when the click handler reports
                            // a click, not on every tap.
                            notifyAdClicked(EndRewardPresenter.this);
                        }
                    }));
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        rewardIconLayout = (ViewGroup) findViewById(R.id.ksad_end_reward_icon_layout);
        rewardIcon = (ImageView) findViewById(R.id.ksad_end_reward_icon);
        deepTaskView = (ViewGroup) findViewById(R.id.ksad_detail_reward_deep_task_view_playend);
        deepTaskCountDownText = (TextView) findViewById(R.id.ksad_reward_deep_task_count_down_playend);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Removing the listener stops the singleton manager from calling into an unbound
        // presenter.
        RewardVerifyManager.getInstance().removeListener(mRewardVerifyListener);
        rewardIconLayout.setVisibility(View.GONE);
        rewardIcon.setVisibility(View.GONE);
        deepTaskView.setVisibility(View.GONE);
    }
}
