/*
 * Hosts the main reward Tachikoma view, listens for preloaded ads and playable state, and exposes
 * action, status, reward, ad-info and config handlers to the script. onBind registers it with the
 * caller context's preload callbacks and with PlayableListenerManager, and onUnbind removes both,
 * so the two calls must stay paired. Preloaded ads are merged with the current ad into one list
 * and pushed to the reader. The script's later ad template choice then either closes the page or
 * switches to the matching preloaded ad. renderFailed and callerContext.tkAvailable record a
 * render failure, which keeps the container hidden. Status changes in the caller context are
 * pushed to the script through tkStatusHandler.
 */
package com.kwad.components.ad.reward.presenter.tachikoma;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.OOoO.ooO.oo.oO;
import com.kwad.components.ad.reward.PlayableListenerManager;
import com.kwad.components.ad.reward.RewardActionHandler;
import com.kwad.components.ad.reward.extrareward.ActionJsHandler;
import com.kwad.components.ad.reward.extrareward.RewardCallback;
import com.kwad.components.ad.reward.extrareward.RewardCountInfo;
import com.kwad.components.ad.reward.jsbridge.TemplateListBridge;
import com.kwad.components.ad.reward.jsbridge.VideoSkipListener;
import com.kwad.components.ad.reward.listener.PlayableShowInfo;
import com.kwad.components.ad.reward.listener.PlayableStateListener;
import com.kwad.components.ad.reward.listener.VideoPlayListener;
import com.kwad.components.ad.reward.model.RewardInfoModel;
import com.kwad.components.ad.reward.monitor.RewardTkMonitor;
import com.kwad.components.ad.reward.page.BackPressHandleResult;
import com.kwad.components.ad.reward.presenter.RewardPresenterHelper;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.components.core.preload.PreloadedAd;
import com.kwad.components.core.preload.SceneAdPreloader.PreloadCallback;
import com.kwad.components.core.webview.jshandler.ConfigQueryHandler;
import com.kwad.components.core.webview.jshandler.ConfigQueryListener;
import com.kwad.components.core.webview.tachikoma.TKRenderFailReason;
import com.kwad.components.core.webview.tachikoma.TkAdInfoHandler;
import com.kwad.components.core.webview.tachikoma.TkRewardEventHandler;
import com.kwad.components.core.webview.tachikoma.TkStatusHandler;
import com.kwad.components.core.webview.tachikoma.listener.TkStateListener;
import com.kwad.components.core.webview.tachikoma.model.SceneCodeModel;
import com.kwad.components.core.webview.tachikoma.model.TachikomaConfigInfo;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.local.LocalConfig;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.adinfo.AdLiveHelper;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.core.webview.callback.CallBackFunction;
import com.kwad.sdk.core.webview.models.AdTemplateResponse;
import com.kwad.sdk.function.Consumer;

import java.util.ArrayList;
import java.util.List;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

public class RewardTkPresenter extends RewardTkBasePresenter implements PlayableStateListener, PreloadCallback {
    /**
     * Created in registerJsHandlers; until then tkStateListener sends nothing.
     */
    private TkStatusHandler tkStatusHandler;

    public FrameLayout tkContainer;
    private boolean renderFailed = false;
    /**
     * Last non-empty list given to onAdsLoaded, searched by creative id in onAdTemplateResponse;
     * stays null until one arrives.
     */
    private List<PreloadedAd> cards;

    /**
     * Pushes callerContext.tkStatusEnabled to the script as 1 or 0 on every state change, the same
     * encoding the status handler uses for pull requests.
     */
    private final TkStateListener tkStateListener = new TkStateListener() {
        @Override
        public final void onStateChanged() {
            if (tkStatusHandler != null) {
                TachikomaConfigInfo configInfo = new TachikomaConfigInfo();
                configInfo.status = callerContext.tkStatusEnabled ? 1 : 0;
                tkStatusHandler.sendStatus(configInfo);
            }
        }
    };

    @Override
    public final void onBind() {
        super.onBind();
        if (!renderFailed) {
            setTkContainerVisible(true);
        }
        // Publishes the render outcome so far to the shared caller context; onTkRenderFail later
        // sets it false.
        callerContext.tkAvailable = !renderFailed;
        // These two registrations are undone in onUnbind; skipping that would leave this presenter
        // receiving callbacks after unbinding.
        callerContext.addPreloadCallback(this);
        PlayableListenerManager.getInstance().addListener(this);
    }

    @Override
    public final void showTkContainer() {
        // Does nothing after a render failure or before onCreate has found the container.
        if (!renderFailed && tkContainer != null) {
            tkContainer.setVisibility(View.VISIBLE);
        }
    }

    @IdRes
    public int getRewardCardViewId() {
        return R.id.ksad_js_reward_card;
    }

    private TkAdInfoHandler createAdInfoHandler() {
        return new TkAdInfoHandler() {
            @Override
            public final void handleJsCall(String methodName, @NonNull CallBackFunction response) {
                super.handleJsCall(methodName, response);
                SceneCodeModel sceneCodeModel = new SceneCodeModel();
                sceneCodeModel.rewardInfo = RewardInfoModel.getRewardInfo();
                response.onSuccess(sceneCodeModel);
            }
        };
    }

    /**
     * Answers the script's status query with tkStatusEnabled encoded as 1 or 0, read at call time.
     */
    private TkStatusHandler createStatusHandler() {
        return new TkStatusHandler() {
            @Override
            public final void handleJsCall(String methodName, @NonNull CallBackFunction response) {
                super.handleJsCall(methodName, response);
                TachikomaConfigInfo configInfo = new TachikomaConfigInfo();
                configInfo.status = callerContext.tkStatusEnabled ? 1 : 0;
                response.onSuccess(configInfo);
            }
        };
    }

    /**
     * With no reader yet, the back press is reported as not handled; otherwise the reader's result
     * is returned.
     */
    public final BackPressHandleResult getBackPressHandleResult() {
        if (tkReader == null) {
            return BackPressHandleResult.NOT_HANDLED;
        } else {
            return tkReader.handleBackPress();
        }
    }

    @Override
    public FrameLayout getTKContainer() {
        return tkContainer;
    }

    @Override
    public String getTKReaderScene() {
        return oO.oO0Ooo(new byte[]{}, 228);
    }

    @Override
    public String getTkTemplateId() {
        return AdLiveHelper.getRewardTkTemplateId(callerContext.mAdTemplate);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        tkContainer = (FrameLayout) findViewById(getRewardCardViewId());
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        callerContext.removePreloadCallback(this);
        PlayableListenerManager.getInstance().removeListener(this);
    }

    @Override
    public final void onAdTemplateResponse(@Nullable AdTemplateResponse response) {
        // Page closes when the response is null or its creative id and style are already in the
        // proceed list. For a new, non-full-screen template the page also closes; otherwise the
        // matching preloaded ad is switched to, and nothing happens if none matches.
        if (response != null && !AdTemplateHelper2.containsTemplate(callerContext.mAdResultData.getProceedTemplateList(),
                response.creativeId, response.adStyle)) {
            if (response.adTemplate != null && !response.fullScreen) {
                callerContext.videoPlayListener.onPageClose();
                return;
            }
            PreloadedAd cardInfo = RewardActionHandler.findAdByCreativeId(cards, response.creativeId);
            if (cardInfo != null) {
                callerContext.switchToAd(cardInfo);
            }
            return;
        }
        callerContext.videoPlayListener.onPageClose();
    }

    @Override
    public final void onAdsLoaded(@Nullable List<PreloadedAd> list) {
        // Null or empty lists, and calls before the reader exists, are ignored and leave cards
        // unchanged.
        if (list == null || list.size() == 0 || tkReader == null) {
            return;
        }
        cards = list;
        // The current ad comes first, followed by the preloaded ones, e.g. two preloaded ads give
        // a three-entry list.
        List<AdTemplate> ads = buildTemplateList(list, callerContext.mAdTemplate);
        JsBridgeContext jsBridgeContext = tkReader.getJsBridgeContext();
        if (jsBridgeContext != null) {
            // The bridge context keeps its own copy of the list, set before the templates are
            // delivered.
            jsBridgeContext.setAdTemplateList(ads);
        }
        // Prefers sending through the template list bridge and falls back to handing the list to
        // the reader directly.
        TemplateListBridge jsBridge2 = tkReader.getTemplateListBridge();
        if (jsBridge2 != null) {
            jsBridge2.sendAdTemplates(ads);
        } else {
            tkReader.setAdTemplates(ads);
        }
    }

    /**
     * Preload errors and request counts are ignored here.
     */
    @Override
    public final void onError(int code, String msg) {

    }

    @Override
    public final void onRequestResult(int adNumber) {

    }

    /**
     * Logs the requested visibility, then applies it; a null container (before onCreate) skips the
     * change.
     */
    private void setTkContainerVisible(boolean visible) {
        String tag = oO0Ooo.oO0Ooo(new byte[]{}, 170);
        oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.o0O0o0O(new StringBuilder(oO0Ooo.oO0Ooo(new byte[]{}, 1)), visible, tag);
        if (tkContainer == null) {
            return;
        }
        int visibility = visible ? View.VISIBLE : View.GONE;
        tkContainer.setVisibility(visibility);
    }

    private static List<AdTemplate> buildTemplateList(List<PreloadedAd> cards,
                                                      AdTemplate adTemplate) {
        List<AdTemplate> adTemplateList = new ArrayList<>();
        // Index 0 is always the ad currently shown, which the script can rely on.
        adTemplateList.add(adTemplate);

        List<AdTemplate> cardTplList = PreloadedAd.toAdTemplateList(cards);
        adTemplateList.addAll(cardTplList);

        return adTemplateList;
    }

    @Override
    public final void registerJsHandlers(JsHandlerRegistry controller, JsBridgeContext builder) {
        super.registerJsHandlers(controller, builder);
        // Reward count info received from the script is logged and passed to handleRewardAction.
        controller.registerHandler(new ActionJsHandler(new RewardCallback() {
            @Override
            public final void onRewardInfoReceived(RewardCountInfo countInfo) {
                Logger2.d(oO0Ooo.oO0Ooo(new byte[]{}, 233), oO.oO0Ooo(new byte[]{}, 165) + countInfo.describe());
                RewardTkPresenter.this.handleRewardAction(countInfo);
            }
        }));
        // The handler is created before the state listener is added, so pushed status changes have
        // a handler to go through.
        tkStatusHandler = createStatusHandler();
        callerContext.addTkStateListener(tkStateListener);
        controller.registerHandler(tkStatusHandler);
        controller.registerHandler(new TkRewardEventHandler(
                new TkRewardEventHandler.Listener() {
                    @Override
                    public final void onEvent() {
                        RewardInfoModel.onRewardEvent(callerContext.mContext);
                    }
                }));
        controller.registerHandler(createAdInfoHandler());

        controller.registerHandler(new ConfigQueryHandler(new ConfigQueryListener() {
            @Override
            public final void onQuery(ConfigQueryHandler handler, String key) {
                // Only one key is answered; for any other key this listener sends no response.
                if (TextUtils.equals(key, oO0Ooo.oO0Ooo(new byte[]{}, 212))) {
                    // Enabled only when content is enabled for this ad's info, the local config
                    // allows it and screen orientation equals 0.
                    boolean enabled = RewardActionHandler.isContentEnabled(AdTemplateHelper2.getAdInfo(callerContext.mAdTemplate))
                            && LocalConfig.isEnabled() && callerContext.mScreenOrientation == 0;
                    handler.respond(enabled);
                }
            }
        }));
    }

    @Override
    public final void onPlayableShow(PlayableSource source, @Nullable PlayableShowInfo show) {
        // Hides the container whenever a playable shows; after a render failure it is already
        // hidden.
        if (!renderFailed && tkContainer != null) {
            tkContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onTkSkipToEnd(TachikomaInfo tachikomaInfo) {
        // Unlike the card presenter, skip handling runs on the calling thread.
        Logger2.d(oO.oO0Ooo(new byte[]{}, 28), oO0Ooo.oO0Ooo(new byte[]{}, 23) + tachikomaInfo.playedSeconds);
        if (callerContext != null) {
            VideoPlayListener videoPlayListener = callerContext.videoPlayListener;
            if (videoPlayListener != null) {
                // Played seconds are scaled to milliseconds as a long, e.g. 8 seconds become 8000
                // ms.
                videoPlayListener.onVideoSkipToEnd(tachikomaInfo.playedSeconds * 1000L);
            }
        }
        RewardPresenterHelper.handleDownloadClick(callerContext);
        // After the video listener and download handling, every registered skip listener is told
        // the video was skipped to the end.
        RewardActionHandler.forEachListener(callerContext.skipListeners, new Consumer<VideoSkipListener>() {
            @Override
            public final void accept(VideoSkipListener rewardListener) {
                rewardListener.onSkipToEnd();
            }
        });
    }

    @Override
    public final void onWebClose(WebCloseStatus status) {
        // Adds nothing to the base close handling.
        super.onWebClose(status);
    }

    @Override
    public final void onTkRenderFail(TKRenderFailReason reason) {
        super.onTkRenderFail(reason);
        RewardTkMonitor.reportRenderFail(mAdTemplate, reason);
        Logger2.d(oO.oO0Ooo(new byte[]{}, 0), oO0Ooo.oO0Ooo(new byte[]{}, 162));
        // Both flags are updated before hiding so onBind and other readers of tkAvailable see the
        // failure.
        renderFailed = true;
        callerContext.tkAvailable = false;
        setTkContainerVisible(false);
    }

    @Override
    public final void onAdTemplateUpdate(AdTemplate adTemplate) {
    }

    @Override
    public final void onPlayableEvent() {

    }

}
