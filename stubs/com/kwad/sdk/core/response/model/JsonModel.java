// stand-in for the ad SDK's JsonModel: only the members its callers use
package com.kwad.sdk.core.response.model;

public class JsonModel {
    public void afterParseJson(org.json.JSONObject a0) {
    }
}
