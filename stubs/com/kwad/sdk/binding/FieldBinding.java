// stand-in for the ad SDK's FieldBinding: only the members its callers use
package com.kwad.sdk.binding;

public class FieldBinding {
    public void parseJson(org.json.JSONObject a0) {
    }
}
