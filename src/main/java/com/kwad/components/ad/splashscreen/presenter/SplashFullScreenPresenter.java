/*
 * Shows a full-screen click area on the splash ad when the ad info allows it, and turns clicks on
 * it into ad-click reports through the caller context. onCreate must run first to look up the
 * view, because onBind dereferences it. onBind reads the ad template, sets the view's visibility
 * and, only for a shown view, creates a click binder with this presenter as callback. onAdClick
 * forwards a click only when onBind set fullScreenEnabled.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.view.View;

import com.guard.strings.codec.StringDecoder;
import com.kwad.components.ad.splashscreen.SplashAdController;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper;
import com.kwad.sdk.core.response.adinfo.AdTemplateInfoHelper;
import com.kwad.sdk.widget.AppDownloadCallback;
import com.kwad.sdk.widget.ViewClickBinder;

import app.support.text.util.StringBuilderUtil;

/**
 * 进入全屏点击
 */
public final class SplashFullScreenPresenter extends SplashPresenter implements AppDownloadCallback {
    /**
     * Set only in onBind and read by onAdClick; it stays false when onBind returns early, so
     * clicks are then dropped.
     */
    private boolean fullScreenEnabled;

    private View fullScreenView;

    @Override
    public final void onBind() {
        super.onBind();
        // Without a caller context the view keeps its layout visibility and no click binder is
        // created.
        if (this.callerContext == null) {
            return;
        }
        this.fullScreenEnabled = AdTemplateHelper.isFullScreenEnabled(
                this.callerContext.mAdTemplate
        );
        boolean shouldShowFullScreen = SplashAdController.shouldShowFullScreen(
                AdTemplateInfoHelper.getAdInfo(
                        this.callerContext.mAdTemplate
                )
        );
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.fullScreenView.setVisibility(shouldShowFullScreen ? 0 : 8);
        if (shouldShowFullScreen) {
            new ViewClickBinder(
                    this.fullScreenView.getContext(),
                    this.fullScreenView,
                    this
            );
        }
    }

    @Override
    public final void onAdClick(View view) {
        String tag = StringDecoder.decodeString(
                new byte[]{}, 127
        );
        StringBuilderUtil.appendAndLog(
                new StringBuilder(
                        StringDecoder.decodeString(new byte[]{}, 49)
                ),
                this.fullScreenEnabled, tag
        );
        // The log call runs before this check, so clicks on a disabled area are still logged.
        if (!this.fullScreenEnabled) {
            return;
        }
        // Differs from the top-bar path below only in the third argument, 153 here and 53 there.
        this.callerContext.performAdClick(1, view.getContext(), 153, 2);
    }

    @Override
    public final void onTopBarClick(View view) {
        this.callerContext.performAdClick(1, view.getContext(), 53, 2);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.fullScreenView = findViewById(
                R.id.ksad_splash_actionbar_full_screen
        );
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
    }
}
