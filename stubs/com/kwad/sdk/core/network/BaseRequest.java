// stand-in for the ad SDK's BaseRequest: only the members its callers use
package com.kwad.sdk.core.network;

public class BaseRequest {
    public org.json.JSONObject mBodyParams;
    public void addHeader(String a0, String a1) {
    }
    public void buildBaseBody() {
    }
    public void buildBaseHeader() {
    }
    public String getApiVersion() {
        return null;
    }
    public int getApiVersionCode() {
        return 0;
    }
    public org.json.JSONObject getBody() {
        return null;
    }
    public String getUrl() {
        return null;
    }
    public void putBody(String a0, String a1) {
    }
    public void putBody(String a0, int a1) {
    }
    public void putBody(String a0, org.json.JSONArray a1) {
    }
    public void reportSdkCaughtException(Throwable a0) {
    }
}
