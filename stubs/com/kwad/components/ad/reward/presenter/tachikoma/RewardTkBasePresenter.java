// stand-in for the ad SDK's RewardTkBasePresenter: only the members its callers use
package com.kwad.components.ad.reward.presenter.tachikoma;

public class RewardTkBasePresenter {
    // the view this presenter was bound to
    public android.view.View rootView;
    public com.kwad.components.ad.reward.RewardActionHandler callerContext;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.ad.reward.presenter.tachikoma.TkReader tkReader;
    public <T extends android.view.View> T findViewById(int id) {
        return rootView == null ? null : rootView.<T>findViewById(id);
    }
    public android.widget.FrameLayout getTKContainer() {
        return null;
    }
    public String getTKReaderScene() {
        return null;
    }
    public String getTkTemplateId() {
        return null;
    }
    public void onAdTemplateResponse(com.kwad.sdk.core.webview.models.AdTemplateResponse a0) {
    }
    public void onAdTemplateUpdate(com.kwad.sdk.core.response.model.AdTemplate a0) {
    }
    public void onAdsLoaded(java.util.List<com.kwad.components.core.preload.PreloadedAd> a0) {
    }
    public void onBind() {
    }
    public void onCreate() {
    }
    public void onPlayableEvent() {
    }
    public void onPlayableShow(com.kwad.components.core.playable.PlayableSource a0, com.kwad.components.ad.reward.listener.PlayableShowInfo a1) {
    }
    public void onTkRenderFail(com.kwad.components.core.webview.tachikoma.TKRenderFailReason a0) {
    }
    public void onTkSkipToEnd(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo a0) {
    }
    public void onUnbind() {
    }
    public void onWebClose(com.kwad.sdk.commercial.model.WebCloseStatus a0) {
    }
    public void registerJsHandlers(com.kwad.sdk.components.JsHandlerRegistry a0, com.kwad.sdk.core.webview.JsBridgeContext a1) {
    }
    public void showTkContainer() {
    }
    // the reward state that the page sent becomes the reward's state
    public void handleRewardAction(com.kwad.components.ad.reward.extrareward.RewardCountInfo info) {
        com.kwad.components.ad.reward.extrareward.RewardStateManager.getInstance().updateState(mAdTemplate, info);
    }
}
