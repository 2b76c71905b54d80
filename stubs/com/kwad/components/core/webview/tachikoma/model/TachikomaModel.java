// stand-in for the ad SDK's TachikomaModel: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaModel {
    public void parseJson(org.json.JSONObject a0) {
    }
}
