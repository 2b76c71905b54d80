// stand-in for the ad SDK's FlagInfo: only the members its callers use
package com.kwad.components.ad.reward.jsbridge;

public class FlagInfo {
    public void parseJson(org.json.JSONObject a0) {
    }
}
