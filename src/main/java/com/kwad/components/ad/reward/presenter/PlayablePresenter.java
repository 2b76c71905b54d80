/*
 * Binds the reward page's playable controller to the ad and relays show and hide requests from the
 * shared PlayableEventManager to it. onBind binds the controller and starts loading, reports load
 * timings through JS and web-page callbacks, and then registers the listener; onUnbind releases
 * the controller and unregisters it. On a show request the listener displays the playable and
 * pauses the video when the controller is ready. Otherwise it hides the playable and falls back to
 * the request's callback or, for trial ads, a download landing page.
 */
package com.kwad.components.ad.reward.presenter;

import android.view.View;

import androidx.annotation.Nullable;

import com.shield.strings.codec.StringDecoder;
import com.kwad.components.ad.reward.PlayableEventManager;
import com.kwad.components.ad.reward.listener.PlayableListener;
import com.kwad.components.ad.reward.listener.PlayableListenerAdapter;
import com.kwad.components.ad.reward.listener.PlayableShowCallback;
import com.kwad.components.ad.reward.monitor.RewardMonitor;
import com.kwad.components.core.page.DownloadLandPageActivity;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.components.core.webview.jshandler.JsBridgeHandler2;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.mvp.BaseCallerContext;

import app.support.text.codec.impl.StringDecrypter;

public final class PlayablePresenter extends BasePresenter {
    private PlayableController playable;
    private PlayableSource currentSource;

    /**
     * Registered only after onBind has found a non-null controller, which is why onHidePlayable
     * can call playable without a null check.
     */
    private final PlayableListener playableListener = new PlayableListenerAdapter() {

        @Override
        public final void onShowPlayable(PlayableSource playableSource, @Nullable PlayableShowCallback callback) {
            // The source is stored even when the show fails, so a later setPlayableSource(null)
            // retries the last requested source.
            PlayablePresenter.this.currentSource = playableSource;

            boolean shouldPlay;
            shouldPlay = playable != null && playable.isPlayableReady();

            if (shouldPlay) {
                playable.showPlayable(playableSource);
                if (callerContext != null) {
                    callerContext.setShowingPlayableSource(playableSource);
                    callerContext.setPlayableShowing(true);
                    // The video pauses while the playable covers it and resumes in onHidePlayable.
                    if (callerContext.playModule.hasPlayer()) {
                        callerContext.playModule.getPlayer().pause();
                    }
                }
                PlayableEventManager.getInstance().notifyPlayableShown(playableSource);
            } else {
                if (playable != null) {
                    playable.hidePlayable();
                }
                // A caller-supplied callback takes precedence; the trial-ad landing page opens
                // only when no callback was given.
                if (callback != null) {
                    callback.onPlayableUnavailable();
                    Logger2.d(StringDecrypter.decrypt(new byte[]{}, 42),
                            StringDecoder.decodeString(new byte[]{}, 55));
                } else {
                    AdInfo info = AdTemplateHelper2.getAdInfo(((BaseCallerContext) callerContext).mAdTemplate);
                    boolean isTrial = AdInfoUtils.isTrialAd(info);
                    if (isTrial) {
                        DownloadLandPageActivity.launch(getActivity(), ((BaseCallerContext) callerContext).mAdTemplate, true);
                    }
                }
            }
        }

        @Override
        public final void onHidePlayable() {
            playable.hidePlayable();
            if (callerContext != null) {
                callerContext.setShowingPlayableSource((PlayableSource) null);
                if (callerContext.playModule.hasPlayer()) {
                    callerContext.playModule.getPlayer().resume();
                }
            }
        }
    };

    public PlayablePresenter() {
    }

    /**
     * Static setter that returns the source it stored.
     */
    public static PlayableSource setCurrentSource(PlayablePresenter presenter, PlayableSource source) {
        presenter.currentSource = source;
        return source;
    }

    @Override
    public final void onBind() {
        super.onBind();
        // With no controller, nothing loads, no listener is registered, and onUnbind also returns
        // early.
        playable = callerContext.playableController;
        if (playable == null) {
            return;
        }

        playable.bind(callerContext.mAdTemplate, callerContext.mRootContainer, callerContext.mApkDownloadHelper);

        RewardMonitor.recordStage(callerContext.monitorInfo, StringDecrypter.decrypt(new byte[]{}, 86));
        AdInfo adInfo = AdTemplateHelper2.getAdInfo(((BaseCallerContext) callerContext).mAdTemplate);

        RewardMonitor.reportLoadStart(callerContext.mAdTemplate, callerContext.monitorInfo, StringDecoder.decodeString(new byte[]{}, 25),
                AdInfoUtils.getPlayableUrl(adInfo));
        // Loading starts right after the load-start report, and the callbacks below measure
        // elapsed time from the controller's load time.
        playable.loadPlayable();

        playable.setJsCallListener(new JsBridgeHandler2.JsCallListener() {
            @Override
            public final void onJsCallResult(JsBridgeHandler2.JsCallResult result) {
                // Only failed JS calls are reported, with code 3; a load time of -1 is skipped
                // because there is no start to measure from.
                if (!result.isSuccess()) {
                    AdInfo adInfo = AdTemplateHelper2.getAdInfo(((BaseCallerContext) callerContext).mAdTemplate);
                    long loadTime = callerContext.playableController.getLoadTime();
                    if (loadTime == -1) {
                        return;
                    }

                    RewardMonitor.reportLoadError(callerContext.mAdTemplate, callerContext.monitorInfo, StringDecrypter.decrypt(new byte[]{}, 102),
                            AdInfoUtils.getPlayableUrl(adInfo), System.currentTimeMillis() - loadTime, 3);
                }
            }
        });

        playable.setWebLoadListener(new KsAdWebView.PageLoadListener() {
            @Override
            public final void onPageStart() {
            }

            @Override
            public final void onPageFinished() {
                AdInfo adInfo = AdTemplateHelper2.getAdInfo(((BaseCallerContext) callerContext).mAdTemplate);
                long loadTime = callerContext.playableController.getLoadTime();
                if (loadTime == -1) {
                    return;
                }
                // Elapsed time is now minus the load time; for example, a load time of 1000 and a
                // current time of 3500 report 2500 ms.
                RewardMonitor.reportLoadFinish(callerContext.monitorInfo, StringDecoder.decodeString(new byte[]{}, 202),
                        AdInfoUtils.getPlayableUrl(adInfo), System.currentTimeMillis() - loadTime);
            }

            @Override
            public final void onReceivedHttpError(int statusCode, String statusMessage, String errorUrl) {
                // HTTP errors are reported with code 2, which separates them from JS call
                // failures.
                RewardMonitor.reportLoadError(callerContext.mAdTemplate, callerContext.monitorInfo, StringDecrypter.decrypt(new byte[]{}, 204),
                        AdInfoUtils.getPlayableUrl(AdTemplateHelper2.getAdInfo(((BaseCallerContext) callerContext).mAdTemplate)),
                        System.currentTimeMillis() - callerContext.playableController.getLoadTime(), 2);
            }
        });

        PlayableEventManager.getInstance().addPlayableListener(playableListener);
    }

    /**
     * A null argument replays currentSource, the last source set by the listener or the static
     * setter.
     */
    public final void setPlayableSource(@Nullable PlayableSource source) {
        if (playable == null) {
            return;
        }

        if (source != null) {
            playable.showPlayable(source);
        } else {
            playable.showPlayable(currentSource);
        }
    }

    public final void stopPlayable() {
        if (playable != null) {
            playable.hidePlayable();
        }
    }

    /**
     * The playable web view starts INVISIBLE, so it keeps its layout space until the controller
     * shows it.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        ((KsAdWebView) findViewById(R.id.ksad_playable_webview)).setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        if (playable == null) {
            return;
        }

        // The controller is released and hidden before the listener is removed; afterwards no
        // further show requests reach this presenter.
        playable.release();
        playable.hidePlayable();
        PlayableEventManager.getInstance().removePlayableListener(playableListener);
    }

    /**
     * Static accessor for the controller captured in onBind; it stays null until a bind finds one.
     */
    public static PlayableController getPlayable(PlayablePresenter presenter) {
        return presenter.playable;
    }
}
