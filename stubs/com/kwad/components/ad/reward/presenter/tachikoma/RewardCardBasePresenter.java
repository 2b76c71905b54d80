// stand-in for the ad SDK's RewardCardBasePresenter: only the members its callers use
package com.kwad.components.ad.reward.presenter.tachikoma;

public class RewardCardBasePresenter {
    public com.kwad.components.ad.reward.RewardActionHandler callerContext;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.ad.reward.presenter.tachikoma.TkReader tkReader;
    public void fillContainerSize(com.kwad.components.core.webview.jshandler.ContainerSizeHandler.ContainerSize a0) {
    }
    public android.content.Context getContext() {
        return null;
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
    public boolean isFullScreen() {
        return false;
    }
    public void onAdTemplateUpdate(com.kwad.sdk.core.response.model.AdTemplate a0) {
    }
    public void onBind() {
    }
    public void onCreate() {
    }
    public void onTkRenderFail(com.kwad.components.core.webview.tachikoma.TKRenderFailReason a0) {
    }
    public void onTkSkipToEnd(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo a0) {
    }
    public void registerJsHandlers(com.kwad.sdk.components.JsHandlerRegistry a0, com.kwad.sdk.core.webview.JsBridgeContext a1) {
    }
}
