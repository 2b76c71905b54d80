// Stand-in for the ad SDK's AdResponseParser: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import org.json.JSONObject;

public class AdResponseParser {
    private static final AdResponseParser INSTANCE = new AdResponseParser();
    public static com.bytedance.sdk.openadsdk.core.AdResponseParser getInstance() { return INSTANCE; }
    public static class ParsedAdResponse {
        public Object adResponse;
        public static Object fromJson(JSONObject p0) { return null; }
        public static Parse parse(JSONObject p0) { return null; }
    }
    public static class Result {
        public Object rewardResponse;
    }
}
