// stand-in for the ad SDK's RewardStateJsHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class RewardStateJsHandler {
    public Object sendState(com.kwad.sdk.core.response.json.JsonModel a0) {
        return null;
    }
}
