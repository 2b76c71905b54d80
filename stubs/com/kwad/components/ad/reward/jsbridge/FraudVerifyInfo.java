// stand-in for the ad SDK's FraudVerifyInfo: only the members its callers use
package com.kwad.components.ad.reward.jsbridge;

public class FraudVerifyInfo {
    public void parseJson(org.json.JSONObject a0) {
    }
}
