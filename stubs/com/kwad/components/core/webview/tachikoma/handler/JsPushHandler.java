// stand-in for the ad SDK's JsPushHandler: only the members its callers use
package com.kwad.components.core.webview.tachikoma.handler;

public class JsPushHandler {
    public void callJs(com.kwad.sdk.core.response.base.BaseJsonParse a0) {
    }
    public String getKey() {
        return null;
    }
    public void onDestroy() {
    }
}
