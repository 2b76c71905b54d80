/*
 * Sets up the landing page title bar from the shared page context: it picks the title text, routes
 * back and close clicks, and decides visibility. Back clicks go to the context's handleBack with a
 * flag telling whether the current page URL is the ad's own H5 URL; close clicks go to the
 * context's close listener when one is set. Initial visibility comes from the ad template, and a
 * mode-change listener later overrides it. onBind computes the flag before building the bar, since
 * the back click reads it.
 */
package com.kwad.components.core.page.landing.reward;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.components.core.page.listener.PageCloseListener;
import com.kwad.components.core.titlebar.TitleBarHelper;
import com.kwad.components.core.titlebar.TitleInfo;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdLiveHelper;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

import stringguard.runtime.internal.codec.text.StringDecoder;

public final class LandingTitleBarPresenter extends LandingPagePresenter {
    private TitleBarHelper mTitleBarHelper;
    /**
     * True when the context's page URL equals the ad's H5 URL; set on every bind.
     */
    private boolean mIsLandingUrl;

    private void onBackClick(View view) {
        final LandingPageContext pageContext = mPageContext;
        if (pageContext != null) {
            pageContext.handleBack(mIsLandingUrl, view);
        }
    }

    private void onCloseClick(View view) {
        PageCloseListener closeListener = mPageContext.mPageCloseListener;
        if (closeListener != null) {
            closeListener.onPageClose();
        }
    }

    /**
     * Order of preference: a non-empty page title, then the ad's display name when adInfoList has
     * a non-null first entry, otherwise the decoded default string.
     */
    private String getTitle() {
        String title = StringDecoder.decodeString(new byte[]{}, 73);

        if (!TextUtils.isEmpty(mPageContext.mPageTitle)) {
            title = mPageContext.mPageTitle;
        } else {
            List<AdInfo> adInfos = mPageContext.mAdTemplate.adInfoList;
            // Guards against a null or empty list, or a null first entry, before asking for the ad
            // info.
            if (adInfos != null && adInfos.size() > 0 && mPageContext.mAdTemplate.adInfoList.get(0) != null) {
                title = AdInfoUtils.getDisplayName(AdTemplateHelper.getAdInfo(mPageContext.mAdTemplate));
            }
        }
        return title;
    }

    private void initTitleBar() {
        mTitleBarHelper = new TitleBarHelper(mPageContext.mRootView);
        mTitleBarHelper.setTitleInfo(new TitleInfo(getTitle()));
        mTitleBarHelper.setCloseButtonVisible(true);
        mTitleBarHelper.setClickListener(new TitleBarHelper.ClickListener() {
            @Override
            public final void onBackButtonClick(View v) {
                onBackClick(v);

            }

            @Override
            public final void onCloseButtonClick(View v) {
                onCloseClick(v);
            }
        });

        ViewGroup titleBar = mTitleBarHelper.getTitleBarView();

        AdTemplate adTemplate = mPageContext.mAdTemplate;
        // Shown if any of three holds: the template forces a landing page jump, the middle-page
        // show path is enabled, or the live helper asks for a title bar; otherwise the bar is
        // GONE.
        titleBar.setVisibility(adTemplate.mIsForceJumpLandingPage
                || AdInfoUtils.isMiddlePageShowPathEnabled(adTemplate)
                || AdLiveHelper.shouldShowTitleBar(AdTemplateHelper.getAdInfo(mPageContext.mAdTemplate)) ? View.VISIBLE : View.GONE);

        mPageContext.addModeChangeListener(new OnModeChangeListener() {
            @Override
            public final void onModeChanged(int mode) {
                // Mode 1 shows the bar and any other mode hides it, replacing the visibility
                // chosen at setup.
                mTitleBarHelper.getTitleBarView().setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onBind() {
        super.onBind();
        mIsLandingUrl = TextUtils.equals(mPageContext.mPageUrl,
                AdInfoUtils.getH5Url(AdTemplateHelper.getAdInfo(mPageContext.mAdTemplate)));

        initTitleBar();
    }

    /**
     * Receives the page mode as an int; the title bar treats 1 as visible and every other value as
     * hidden.
     */
    public interface OnModeChangeListener {
        void onModeChanged(int mode);
    }
}
