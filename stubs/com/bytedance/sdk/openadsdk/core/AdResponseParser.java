// Stand-in for the ad SDK's ad response parser: no response format of the ad service is known here, so nothing parses to an ad response.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.config.AdResponse;
import com.bytedance.sdk.openadsdk.core.config.RewardAdResponse;
import org.json.JSONObject;

public class AdResponseParser {
    private static final AdResponseParser INSTANCE = new AdResponseParser();
    public static com.bytedance.sdk.openadsdk.core.AdResponseParser getInstance() { return INSTANCE; }
    public static class ParsedAdResponse {
        public AdResponse adResponse;
        public AdResponse ads;
        public static ParsedAdResponse fromJson(JSONObject json) { return null; }
        public static ParsedAdResponse parse(JSONObject json) { return fromJson(json); }
    }
    public static class Result {
        public RewardAdResponse rewardResponse;
    }
}
