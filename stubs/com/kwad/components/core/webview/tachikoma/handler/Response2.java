// stand-in for the ad SDK's Response2: only the members its callers use
package com.kwad.components.core.webview.tachikoma.handler;

public class Response2 {
    public void parseJson(org.json.JSONObject a0) {
    }
}
