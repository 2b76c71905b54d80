// Stand-in for the ad SDK's AdResponseParser: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdResponseParser {
    private static final AdResponseParser INSTANCE = new AdResponseParser();
    public static Object ParsedAdResponse;
    public static com.bytedance.sdk.openadsdk.core.AdResponseParser getInstance() { return INSTANCE; }
    public static class ParsedAdResponse {
    }
    public static class Result {
    }
}
