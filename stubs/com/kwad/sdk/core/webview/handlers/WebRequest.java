// stand-in for the ad SDK's WebRequest: only the members its callers use
package com.kwad.sdk.core.webview.handlers;

public class WebRequest {
    public void parseJson(org.json.JSONObject a0) {
    }
}
