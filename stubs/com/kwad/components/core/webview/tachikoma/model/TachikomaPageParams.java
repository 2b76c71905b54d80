// stand-in for the ad SDK's TachikomaPageParams: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaPageParams extends com.kwad.components.core.webview.jshandler.JsBridgeHandler2.JsCallResult implements com.kwad.sdk.core.JsonModel {
    public int scene;
    public void parseJson(org.json.JSONObject a0) {
    }
    public org.json.JSONObject toJson() {
        return null;
    }
}
