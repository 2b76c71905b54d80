// stand-in for the ad SDK's FilterConfig: only the members its callers use
package com.kwad.sdk.context;

public class FilterConfig {
    public Object parseJson(org.json.JSONObject a0) {
        return null;
    }
}
