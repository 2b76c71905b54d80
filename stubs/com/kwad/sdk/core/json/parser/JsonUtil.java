// stand-in for the ad SDK's JsonUtil: only the members its callers use
package com.kwad.sdk.core.json.parser;

public class JsonUtil {
    public void putModel(org.json.JSONObject a0, String a1, Object a2) {
    }
    public void putValue(org.json.JSONObject a0, String a1, String a2) {
    }
    public void putValue(org.json.JSONObject a0, String a1, boolean a2) {
    }
    public void putValue(org.json.JSONObject a0, String a1, long a2) {
    }
}
