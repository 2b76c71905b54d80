// stand-in for the ad SDK's a: only the members its callers use
package com.kwad.sdk.core.response.a;

public class a {
    public void afterParseJson(org.json.JSONObject a0) {
    }
}
