// stand-in for the ad SDK's HeadData: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class HeadData extends com.kwad.components.core.webview.jshandler.JsBridgeHandler2.JsCallResult {
}
