// stand-in for the ad SDK's JsonUtils: only the members its callers use
package com.kwad.sdk.core.json.parser;

public class JsonUtils {
    public void putValue(org.json.JSONObject a0, String a1, java.util.List<String> a2) {
    }
}
