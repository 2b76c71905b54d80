// stand-in for the ad SDK's RequestItem: only the members its callers use
package com.kwad.sdk.core.request.model;

public class RequestItem {
    public int adStyle;
    public int count;
    public long extraValue;
    public int taskType;
    public void parseJson(org.json.JSONObject a0) {
    }
}
