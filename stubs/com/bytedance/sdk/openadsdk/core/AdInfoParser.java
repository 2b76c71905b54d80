// Stand-in for the ad SDK's AdInfoParser: parse keeps the ad's JSON as its record's raw JSON (no first-commit field parser exists); other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdReward;
import org.json.JSONObject;

public class AdInfoParser {
    public static int checkStatus(AdModel p0, int p1) { return 0; }
    public static AdModel parse(JSONObject p0) {
        if (p0 == null) return null;
        AdModel ad = new AdModel();
        ad.setRawJson(p0.toString());
        return ad;
    }
    public static AdModel parseAd(JSONObject p0) { return null; }
    public static AdReward parseReward(JSONObject p0) { return null; }
}
