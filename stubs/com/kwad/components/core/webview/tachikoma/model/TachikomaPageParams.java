// stand-in for the ad SDK's TachikomaPageParams: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaPageParams extends com.kwad.components.core.webview.jshandler.JsBridgeHandler2.JsCallResult implements com.kwad.sdk.core.JsonModel {
    public int scene;
}
