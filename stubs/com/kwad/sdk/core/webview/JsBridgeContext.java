// stand-in for the ad SDK's JsBridgeContext: only the members its callers use
package com.kwad.sdk.core.webview;

public class JsBridgeContext {
    public int mScreenOrientation;
    public Object mWebView;
    public void setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
    }
    public void setAdTemplateList(java.util.List<com.kwad.sdk.core.response.model.AdTemplate> a0) {
    }
}
