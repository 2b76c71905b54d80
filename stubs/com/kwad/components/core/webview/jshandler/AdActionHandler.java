// stand-in for the ad SDK's AdActionHandler (the web page's "ad action" JS call): only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class AdActionHandler {
    public AdActionHandler(com.kwad.sdk.core.webview.JsBridgeContext a0) {
    }
    public AdActionHandler() {}
    public void onAction(com.kwad.components.core.webview.jshandler.AdActionHandler.ActionParams a0) {
    }
    public void reportAction(boolean actionResult, com.kwad.sdk.core.response.model.AdTemplate adTemplate, org.json.JSONObject extra, com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder logParams) {
    }
    public void fillLogParams(com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder logParams) {
    }
    public static class ActionParams {
        private int actionType;
        private String extraData;
        public int getActionType() {
            return actionType;
        }
        public String getExtraData() {
            return extraData;
        }
    }
}
