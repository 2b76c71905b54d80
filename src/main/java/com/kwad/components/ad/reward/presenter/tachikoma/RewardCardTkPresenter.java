/*
 * Hosts the reward-card Tachikoma view in a full-screen FrameLayout and registers JS handlers for
 * it. The handlers answer the script's ad-info query with current reward info, and relay its
 * reward and video playback events to the caller's video listener, monitors and download handling.
 * onCreate looks up the container, so it must run before onBind or onTkRenderFail, both of which
 * change the container's visibility. renderFailed is the shared state here: once onTkRenderFail
 * sets it, later onBind calls leave the container hidden. A skip-to-end from the script is
 * forwarded through CloseUtils.postOnUiThread, with played seconds converted to milliseconds.
 */
package com.kwad.components.ad.reward.presenter.tachikoma;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.OOoO.ooO.oo.oO;
import com.kwad.components.ad.reward.model.RewardInfoModel;
import com.kwad.components.ad.reward.monitor.RewardMonitor;
import com.kwad.components.ad.reward.monitor.RewardTkMonitor;
import com.kwad.components.ad.reward.page.BackPressHandleResult;
import com.kwad.components.ad.reward.presenter.RewardPresenterHelper;
import com.kwad.components.core.webview.jshandler.ContainerSizeHandler;
import com.kwad.components.core.webview.jshandler.TkVideoEventHandler;
import com.kwad.components.core.webview.tachikoma.TKRenderFailReason;
import com.kwad.components.core.webview.tachikoma.TkAdInfoHandler;
import com.kwad.components.core.webview.tachikoma.TkRewardEventHandler;
import com.kwad.components.core.webview.tachikoma.model.SceneCodeModel;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.components.core.webview.tachikoma.model.TkResult;
import com.kwad.sdk.R;
import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.adinfo.AdLiveHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.core.webview.callback.CallBackFunction;
import com.kwad.sdk.ui.screen.StorageUtil;
import com.kwad.sdk.utils.CloseUtils;
import com.kwad.sdk.utils.Task;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

public class RewardCardTkPresenter extends RewardCardBasePresenter {
    private FrameLayout tkContainer;
    /**
     * Set only by onTkRenderFail and never cleared in this class, so a failed render stays hidden
     * across rebinds.
     */
    private boolean renderFailed = false;

    @Override
    public final void onBind() {
        super.onBind();
        // After a render failure the container keeps the GONE state that onTkRenderFail gave it.
        if (!renderFailed) {
            setTkContainerVisible(true);
        }
    }

    @IdRes
    public int getRewardCardViewId() {
        return R.id.ksad_js_reward_card;
    }

    /**
     * Runs the base handler first, then replies with a SceneCodeModel whose rewardInfo comes from
     * RewardInfoModel at call time.
     */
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
     * With no reader yet, the back press is reported as not handled so the caller deals with it;
     * otherwise the reader decides.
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
        return oO.oO0Ooo(new byte[]{}, 253);
    }

    @Override
    public String getTkTemplateId() {
        return AdLiveHelper.getRewardCardTkTemplateId(callerContext.mAdTemplate);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Cached for getTKContainer and setTkContainerVisible, which both dereference it and so
        // depend on onCreate having run.
        tkContainer = (FrameLayout) this.findViewById(getRewardCardViewId());
    }

    @Override
    public final void registerJsHandlers(JsHandlerRegistry controller, JsBridgeContext builder) {
        super.registerJsHandlers(controller, builder);
        controller.registerHandler(createAdInfoHandler());
        // Each reward event raised by the script is passed to RewardInfoModel with the caller's
        // Android context.
        controller.registerHandler(new TkRewardEventHandler(new TkRewardEventHandler.Listener() {
            @Override
            public final void onEvent() {
                RewardInfoModel.onRewardEvent(callerContext.mContext);
            }
        }));

        controller.registerHandler(new TkVideoEventHandler() {
            @Override
            public final void onPlayError(TkResult result) {
                super.onPlayError(result);
                // The reason code is a long: it is narrowed to int for the video listener but
                // passed whole to RewardMonitor.
                long reasonCode = result.getErrorReasonCode();
                callerContext.videoPlayListener.onVideoPlayError(result.errorCode, (int) reasonCode);
                RewardMonitor.reportVideoPlayError(callerContext.monitorScene, callerContext.mAdTemplate,
                        callerContext.playerInfo, result.errorCode, reasonCode);
                RewardTkMonitor.reportVideoError(callerContext.monitorScene, RewardCardTkPresenter.this.mAdTemplate);
            }

            @Override
            public final void onPlayStart(TkResult result) {
                super.onPlayStart(result);
                callerContext.videoPlayListener.onVideoPlayStart();
                RewardMonitor.reportVideoPlayStart(callerContext.monitorScene, callerContext.mAdTemplate,
                        callerContext.mPageEnterTime);
            }

            @Override
            public final void onPlayEnd(TkResult result) {
                super.onPlayEnd(result);
                callerContext.videoPlayListener.onVideoPlayEnd();
                // Sets the current play time to -1 once playback ends, so the last progress value
                // no longer stands as the position.
                callerContext.mAdTemplate.setmCurPlayTime(-1L);
                // Playback end also triggers the same download-click handling used on skip-to-end.
                RewardPresenterHelper.handleDownloadClick(callerContext);
            }

            @Override
            public final void onPlayProgress(TkResult result) {
                super.onPlayProgress(result);
                // For progress events the statusCode field carries the position, which is stored
                // as the template's current play time.
                callerContext.mAdTemplate.setmCurPlayTime(result.statusCode);
            }
        });
    }

    @Override
    public final void onTkSkipToEnd(TachikomaInfo tachikomaInfo) {
        Logger2.d(oO0Ooo.oO0Ooo(new byte[]{}, 25), oO0Ooo.oO0Ooo(new byte[]{}, 185) + tachikomaInfo.playedSeconds);
        // Listener and download handling run through CloseUtils.postOnUiThread instead of directly
        // on the calling thread.
        CloseUtils.postOnUiThread(new Task() {
            @Override
            public final void doTask() {
                // The null checks guard only the listener call; download handling below runs in
                // either case.
                if (callerContext != null && callerContext.videoPlayListener != null) {
                    // Seconds are widened to long before scaling, e.g. 15 played seconds become
                    // 15000 ms.
                    long skipTimeMs = tachikomaInfo.playedSeconds * 1000L;
                    callerContext.videoPlayListener.onVideoSkipToEnd(skipTimeMs);
                }
                RewardPresenterHelper.handleDownloadClick(callerContext);
            }
        });
    }

    @Override
    public final void onTkRenderFail(TKRenderFailReason reason) {
        super.onTkRenderFail(reason);
        RewardTkMonitor.reportRenderFail(mAdTemplate, reason);
        // The flag is set before hiding, so a later onBind sees the failure and does not show the
        // container again.
        renderFailed = true;
        setTkContainerVisible(false);
    }

    @Override
    public final void onAdTemplateUpdate(AdTemplate adTemplate) {
    }

    @Override
    public final boolean isFullScreen() {
        // Always reports full screen; fillContainerSize accordingly gives the whole screen size.
        return true;
    }

    @Override
    public final void fillContainerSize(ContainerSizeHandler.ContainerSize paramsHelper) {
        // Converts screen pixels to density-independent units rounded to nearest, e.g. 1080 px at
        // density 2.75 gives 392.7 + 0.5 = 393.2, truncated to 393.
        float density = StorageUtil.getDensity(getContext());
        float screenHeight = StorageUtil.getScreenHeight(this.getContext());
        paramsHelper.width = (int) (StorageUtil.getScreenWidth(this.getContext()) / density + 0.5f);
        paramsHelper.height = (int) (screenHeight / density + 0.5f);
    }

    private void setTkContainerVisible(boolean visible) {
        // Hidden uses GONE, not INVISIBLE, so the container takes no layout space.
        int visibility = visible ? View.VISIBLE : View.GONE;
        tkContainer.setVisibility(visibility);
    }
}
