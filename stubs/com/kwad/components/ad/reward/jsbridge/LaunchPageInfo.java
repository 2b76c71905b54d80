// stand-in for the ad SDK's LaunchPageInfo: only the members its callers use
package com.kwad.components.ad.reward.jsbridge;

public class LaunchPageInfo {
    public void parseJson(org.json.JSONObject a0) {
    }
}
