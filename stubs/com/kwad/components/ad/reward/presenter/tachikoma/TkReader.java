// stand-in for the ad SDK's TkReader: only the members its callers use
package com.kwad.components.ad.reward.presenter.tachikoma;

public class TkReader {
    public com.kwad.sdk.core.webview.JsBridgeContext getJsBridgeContext() {
        return null;
    }
    public com.kwad.components.ad.reward.jsbridge.TemplateListBridge getTemplateListBridge() {
        return null;
    }
    public com.kwad.components.ad.reward.page.BackPressHandleResult handleBackPress() {
        return null;
    }
    public void setAdTemplates(java.util.List<com.kwad.sdk.core.response.model.AdTemplate> a0) {
    }
}
