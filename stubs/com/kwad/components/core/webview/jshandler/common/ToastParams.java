// stand-in for the ad SDK's ToastParams: only the members its callers use
package com.kwad.components.core.webview.jshandler.common;

public class ToastParams {
    public void parseJson(org.json.JSONObject a0) {
    }
}
