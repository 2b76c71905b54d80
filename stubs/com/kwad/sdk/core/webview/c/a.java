// stand-in for the ad SDK's a: only the members its callers use
package com.kwad.sdk.core.webview.c;

public class a {
    public void a(String a0, com.kwad.sdk.core.webview.c.c a1) {
    }
    public void a(String a0, com.kwad.sdk.core.webview.responses.c a1) {
    }
    public String getKey() {
        return null;
    }
    public void onDestroy() {
    }
    public void parseJson(org.json.JSONObject a0) {
    }
}
