// stand-in for the ad SDK's TachikomaSwitchInfo: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaSwitchInfo {
    public boolean enabled;
    public void parseJson(org.json.JSONObject a0) {
    }
}
