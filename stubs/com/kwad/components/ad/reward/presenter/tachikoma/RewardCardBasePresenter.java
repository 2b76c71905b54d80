// stand-in for the ad SDK's RewardCardBasePresenter: only the members its callers use
package com.kwad.components.ad.reward.presenter.tachikoma;

public class RewardCardBasePresenter {
    // the view this presenter was bound to
    public android.view.View rootView;
    public <T extends android.view.View> T findViewById(int id) {
        return rootView == null ? null : rootView.<T>findViewById(id);
    }
    public com.kwad.components.ad.reward.RewardActionHandler callerContext;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.ad.reward.presenter.tachikoma.TkReader tkReader;
    public void fillContainerSize(com.kwad.components.core.webview.jshandler.ContainerSizeHandler.ContainerSize a0) {
    }
    public android.content.Context getContext() {
        return rootView == null ? null : rootView.getContext();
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
