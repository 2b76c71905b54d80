/*
 * Runs the live-origin card on the reward screen. inflateForMode picks a shop or base layout stub
 * by mode and initView finds the views and wires clicks. bind fills the name, author icon, action
 * text and description from the ad template. onScreenChanged widens parts of the card when the
 * screen is not portrait, and onClick maps each tapped view to a handleAdClick call with its own
 * codes. inflateForMode must run before bind or onScreenChanged, since it sets the view fields and
 * shopMode they rely on. For card types other than 8, the description arrives later through a
 * detached KsLogoView whose load-finish listener posts logoLoadTask.
 */
package com.kwad.components.ad.reward.liveend;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kwad.components.ad.reward.RewardActionHandler;
import com.kwad.components.ad.reward.widget.KsAuthorIconView;
import com.kwad.components.core.widget.AuthorIconStyle;
import com.kwad.components.core.widget.KsLogoView;
import com.kwad.sdk.R;
import com.kwad.sdk.common.view.StorageUtil;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.OrientationUtils;

public final class LiveOriginCardPresenter extends BasePage implements View.OnClickListener {
    /**
     * Set to true by inflateForMode when mode is 8. In that case liveRelativeLayout is never
     * looked up and stays null, so onScreenChanged must take the shop branch, which does not touch
     * it.
     */
    private boolean shopMode = false;
    private KsAuthorIconView authorIconView;
    private TextView nameView;
    private TextView descView;
    private TextView actionButton;
    private RewardActionHandler rewardHandler;
    private RelativeLayout liveRelativeLayout;
    private KsLogoView kwaiLogoView;

    /**
     * Both this field and fallbackText are set only in the non-8 branch of bindTemplate, and both
     * are read only by logoLoadTask.
     */
    private KsLogoView logoView;
    private String fallbackText;
    /**
     * Writes fallbackText plus the loaded logo into descView. Any exception while composing that
     * text is logged, and the plain description is shown and made visible instead, so the card
     * never stays without a description.
     */
    private Runnable logoLoadTask = new Runnable() {
        @Override
        public final void run() {
            try {
                StorageUtil.setTextWithLogo(
                        descView,
                        fallbackText,
                        KsLogoView.getLogo(logoView)
                );
            } catch (Exception e) {
                Logger2.printStackTraceOnly(e);
                descView.setText(fallbackText);
                descView.setVisibility(View.VISIBLE);
            }
        }
    };

    public LiveOriginCardPresenter(RewardActionHandler rewardHandler) {
        this.rewardHandler = rewardHandler;
    }

    /**
     * Static accessors that return the presenter's current field values. Each is null until
     * initView or bindTemplate has set it.
     */
    public static Runnable getLogoLoadTask(LiveOriginCardPresenter presenter) {
        return presenter.logoLoadTask;
    }

    public static TextView getDescView(LiveOriginCardPresenter presenter) {
        return presenter.descView;
    }

    public static String getFallbackText(LiveOriginCardPresenter presenter) {
        return presenter.fallbackText;
    }

    public static KsLogoView getLogoView(LiveOriginCardPresenter presenter) {
        return presenter.logoView;
    }

    /**
     * Returns early when no root container was inflated. Every listener set below is this
     * presenter, so onClick tells the views apart by comparing them with these fields.
     */
    private void initView() {
        ViewGroup root = this.rootContainer;
        if (root == null) {
            return;
        }
        authorIconView = (KsAuthorIconView) root.findViewById(R.id.ksad_live_author_icon);
        nameView = (TextView) root.findViewById(com.lemondate.android.R.id.live_origin_card_name);
        descView = (TextView) root.findViewById(com.lemondate.android.R.id.live_origin_card_desc);
        actionButton = (TextView) root.findViewById(R.id.ksad_live_actionbar_btn);
        kwaiLogoView = (KsLogoView) root.findViewById(R.id.ksad_reward_live_kwai_logo);

        // Only the base layout is searched for the relative layout that onScreenChanged resizes.
        if (!shopMode) {
            liveRelativeLayout = (RelativeLayout) root.findViewById(R.id.ksad_reward_origin_live_relative);
        }

        // The root has its own listener, so a tap outside the child views reports codes 53 and 2
        // instead of a child's code.
        root.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        authorIconView.setOnClickListener(this);
        descView.setOnClickListener(this);
        nameView.setOnClickListener(this);
    }

    private void bindTemplate(AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper2.getAdInfo(adTemplate);
        String displayName = AdInfoUtils.getDisplayName(adInfo);
        nameView.setText(displayName);
        final AuthorIconStyle userInfoDialog = new AuthorIconStyle();
        authorIconView.setVisibility(View.VISIBLE);
        authorIconView.setAdTemplate(adTemplate);
        authorIconView.setStyle(userInfoDialog);
        String actionText = AdInfoUtils.getAdActionText(adInfo);
        actionButton.setText(actionText);

        int actionBarCardType = AdInfoUtils.getActionBarCardType(adInfo);
        // Type 8 shows the in-layout logo and plain description text. Every other type hides that
        // logo and fills the description only once a separately built logo view has loaded.
        if (actionBarCardType == 8) {
            kwaiLogoView.setVisibility(View.VISIBLE);
            kwaiLogoView.bindAdTemplate(adTemplate);
            String adDescription = AdInfoUtils.getAdDescription(adInfo);
            descView.setText(adDescription);
        } else {
            fallbackText = AdInfoUtils.getAdDescription(adInfo);
            Context context = rootContainer.getContext();
            boolean semiTransparent = false;
            // This view is never added to the hierarchy. It serves only to load the logo image
            // that logoLoadTask embeds in the text.
            logoView = new KsLogoView(context, semiTransparent);
            logoView.setLogoLoadFinishListener(new KsLogoView.LogoLoadFinishListener() {
                @Override
                public final void onLogoLoadFinish() {
                    // Posting queues the text update on descView's message queue instead of
                    // running it inside the load callback.
                    descView.post(logoLoadTask);
                }
            });
            logoView.bindAdTemplate(adTemplate);
            kwaiLogoView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void bind(LiveCardModel liveCardModel) {
        super.bind(liveCardModel);
        AdTemplate adTemplate = liveCardModel.getAdTemplate();
        bindTemplate(adTemplate);
    }

    /**
     * Mode 8 inflates the shop stub and any other value inflates the base stub; both use the same
     * root id. shopMode is set before initView because initView reads it.
     */
    public final void inflateForMode(ViewGroup container, int mode) {
        if (mode == 8) {
            super.inflateStub(
                    container,
                    R.id.ksad_reward_origin_live_shop_stub,
                    R.id.ksad_reward_origin_live_root
            );
            shopMode = true;
        } else {
            super.inflateStub(
                    container,
                    R.id.ksad_reward_origin_live_base_stub,
                    R.id.ksad_reward_origin_live_root
            );
            shopMode = false;
        }
        initView();
    }

    /**
     * Does nothing for a null view or for layout params that are not FrameLayout params. Otherwise
     * it sets the gravity and a 20 dp bottom margin, converted to pixels by dip2px, then requests
     * a new layout.
     */
    private static void applyBottomGravity(View view, int gravity) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
            frameLayoutParams.gravity = gravity;
            int ksad_live_subscribe_card_margin = 20;
            frameLayoutParams.bottomMargin = StorageUtil.dip2px(view.getContext(), (float) ksad_live_subscribe_card_margin);
            view.requestLayout();
        }
    }

    @Override
    public final void onScreenChanged(boolean landscape) {
        super.onScreenChanged(landscape);
        Context context = rootContainer.getContext();
        // The branch reads OrientationUtils.isPortrait() rather than the landscape argument. In
        // portrait nothing happens, so widths set by an earlier landscape call are not restored.
        if (!OrientationUtils.isPortrait()) {
            if (!shopMode) {
                // In the base layout, the base1 view is shown, and the relative layout and the
                // action button both get the same horizontal card width.
                rootContainer.findViewById(R.id.ksad_reward_origin_live_base1).setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams layoutParams = liveRelativeLayout.getLayoutParams();
                Resources resources = context.getResources();
                int lp_width_ = R.dimen.ksad_live_subscribe_card_width_horizontal;
                int pixelSize = resources.getDimensionPixelSize(lp_width_);
                layoutParams.width = pixelSize;
                liveRelativeLayout.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams layoutParams1 = actionButton.getLayoutParams();
                layoutParams1.width = context.getResources().getDimensionPixelSize(lp_width_);
                actionButton.setLayoutParams(layoutParams1);
            } else {
                // In shop mode, the whole root takes the horizontal width and is pinned to the
                // bottom-right corner with the bottom margin.
                ViewGroup.LayoutParams layoutParams = rootContainer.getLayoutParams();
                layoutParams.width = context.getResources().getDimensionPixelSize(
                        R.dimen.ksad_live_subscribe_card_width_horizontal
                );
                rootContainer.setLayoutParams(layoutParams);
                applyBottomGravity(rootContainer, Gravity.BOTTOM | Gravity.RIGHT);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // The first argument is always 1. The action button reports 29, author icon 30, name 31
        // and description 32, each with 1; the root reports 53 with 2. Clicks on any other view do
        // nothing.
        if (view.equals(actionButton)) {
            rewardHandler.handleAdClick(1, view.getContext(), 29, 1);
        } else if (view.equals(authorIconView)) {
            rewardHandler.handleAdClick(1, view.getContext(), 30, 1);
        } else if (view.equals(descView)) {
            rewardHandler.handleAdClick(1, view.getContext(), 32, 1);
        } else if (view.equals(nameView)) {
            rewardHandler.handleAdClick(1, view.getContext(), 31, 1);
        } else if (view.equals(rootContainer)) {
            rewardHandler.handleAdClick(1, view.getContext(), 53, 2);
        }
    }
}
