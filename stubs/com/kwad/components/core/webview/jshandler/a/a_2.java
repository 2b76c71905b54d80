// stand-in for the ad SDK's a_2: only the members its callers use
package com.kwad.components.core.webview.jshandler.a;

public class a_2 {
    public void parseJson(org.json.JSONObject a0) {
    }
}
